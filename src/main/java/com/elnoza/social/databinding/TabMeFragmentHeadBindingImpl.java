/*
 * Fills the profile header from a UserBean. setUser marks a dirty bit and schedules a rebind, and
 * executeBindings later reads the avatar URL, VIP icon, nickname, age range, gold and integral and
 * writes them into the header views. The constructor resolves the layout's views into a 19-slot
 * array, hands them to the base class, clears their binding tags and calls invalidateAll so the
 * first frame is bound. mDirtyFlags is shared by setUser, invalidateAll and executeBindings, and
 * each of them touches it only under the instance lock.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.utils.DataBindingAdapters;

public class TabMeFragmentHeadBindingImpl extends TabMeFragmentHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings; slots 0 to 7 hold the
        // views carrying expressions, which are found through their binding tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_setting, 8);
        sViewsWithIds.put(R.id.ivNameEdit, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.ivAuth, 11);
        sViewsWithIds.put(R.id.tvUnAuth, 12);
        sViewsWithIds.put(R.id.item_auth, 13);
        sViewsWithIds.put(R.id.btn_vip, 14);
        sViewsWithIds.put(R.id.cvLeft, 15);
        sViewsWithIds.put(R.id.tvCoin, 16);
        sViewsWithIds.put(R.id.cvRight, 17);
        sViewsWithIds.put(R.id.tvNumber, 18);
    }
    /**
     * The root layout and the image at slot 2 have no id in the mapping, so they are held
     * privately rather than as public fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public TabMeFragmentHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TabMeFragmentHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // The binding tags used to locate these views are removed once the references are stored.
        this.ivTou.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAge.setTag(null);
        this.tvBalance.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the views are filled even if setUser is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value; bit 0x2
                // alone is enough because executeBindings acts on either bit in mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after a setUser or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the binding id of the "user" variable
        if (33 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 records a changed user; notifyPropertyChanged then alerts observers of
            // property 33, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given a local field count of 0), so no
        // change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setUser arriving while views
        // are written sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maleVipIcon = 0;
        java.lang.String headUrl = null;
        java.lang.String userNickName = null;
        boolean viewVisible = false;
        int userIntegral = 0;
        int userGold = 0;
        java.lang.String stringValueOfGold = null;
        java.lang.String userAgeScope = null;
        java.lang.String stringValueOfIntegral = null;
        com.elnoza.social.bean.UserBean user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every value keeps its default: null strings, zero numbers and a
                // hidden check image.
                if (user != null) {
                    // read user.maleVipIcon
                    maleVipIcon = user.getMaleVipIcon();
                    // read user.head_url
                    headUrl = user.getHead_url();
                    // read user.nick_name
                    userNickName = user.getNick_name();
                    // read user.showHeadCheck()
                    viewVisible = user.showHeadCheck();
                    // read user.integral
                    userIntegral = user.getIntegral();
                    // read user.gold
                    userGold = user.getGold();
                    // read user.age_scope
                    userAgeScope = user.getAge_scope();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(user.integral)
                stringValueOfIntegral = java.lang.String.valueOf(userIntegral);
                // read String.valueOf(user.gold)
                stringValueOfGold = java.lang.String.valueOf(userGold);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading and the local icon resource are delegated to the app's
            // DataBindingAdapters; a maleVipIcon of 0 is passed on unchanged.
            DataBindingAdapters.loadImage(this.ivTou, headUrl);
            DataBindingAdapters.setLocalImageRecourse(this.ivVip, maleVipIcon);
            // The check image is shown only when showHeadCheck() returns true and is removed from
            // layout otherwise.
            this.mboundView2.setVisibility(viewVisible ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.tvAge, userAgeScope);
            TextViewBindingAdapter.setText(this.tvBalance, stringValueOfGold);
            TextViewBindingAdapter.setText(this.tvIntegral, stringValueOfIntegral);
            TextViewBindingAdapter.setText(this.tvNickName, userNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.showHeadCheck() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): user.showHeadCheck() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
