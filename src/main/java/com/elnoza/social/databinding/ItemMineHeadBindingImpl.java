/*
 * Fills the header views from one UserBean. setUser stores it and marks bit 0x1, and invalidateAll
 * marks 0x2. executeBindings then runs its whole body when either bit is set. It reads each needed
 * user field once, derives visibilities from sex, showHeadCheck and age_scope, turns gold and
 * integral into text, and applies everything in one block. Bits from 0x4 upward are set during the
 * pass to record branch results; 0x100 (user not male) decides whether age_scope must be checked
 * for emptiness.
 */
package com.elnoza.social.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemMineHeadBindingImpl extends ItemMineHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by resource id, each mapped to its bindings slot; for example
        // tvExchange at 16 becomes the superclass's tvExchange. These views get no bound values
        // and keep their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNameEdit, 9);
        sViewsWithIds.put(R.id.glCenter, 10);
        sViewsWithIds.put(R.id.cvLeft, 11);
        sViewsWithIds.put(R.id.tvCoin, 12);
        sViewsWithIds.put(R.id.tvCharge, 13);
        sViewsWithIds.put(R.id.cvRight, 14);
        sViewsWithIds.put(R.id.tvNumber, 15);
        sViewsWithIds.put(R.id.tvExchange, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemMineHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 17 slots: 0 is the root, 1 to 8 are tagged views that receive bound values, and 9
        // to 16 are the id-located views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMineHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters: ivTou is 1, tvNickName 3, tvGirlAge
        // 4, ivCert 5, ivVip 6, tvBalance 7 and tvIntegral 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags on the tag-located views now that they are mapped.
        this.ivCert.setTag(null);
        this.ivTou.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no public field; its visibility follows user.showHeadCheck().
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBalance.setTag(null);
        this.tvGirlAge.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside every 0x3 mask below, so a full invalidation redoes the whole
                // header.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is recognised; any other id returns false.
        if (33 == variableId) {
            setUser((com.elnoza.social.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, then notifies listeners and queues the rebind.
     */
    public void setUser(@Nullable com.elnoza.social.bean.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setUser during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.bean.UserBean user = mUser;
        java.lang.String userHeadUrl = null;
        int userVipIcon = 0;
        int userCertIcon = 0;
        boolean userShowHeadCheck = false;
        int userSex = 0;
        int userIntegral = 0;
        int userGold = 0;
        java.lang.String userNick_name = null;
        java.lang.String userAge_scope = null;
        java.lang.String stringValueOfUserIntegral = null;
        java.lang.String stringValueOfUserGold = null;
        boolean isWoman = false;
        boolean isMan = false;
        int isWomanViewVISIBLEViewGONE = 0;
        int isManViewVISIBLEViewGONE = 0;
        int userShowHeadCheckViewVISIBLEViewGONE = 0;
        boolean hideGirlAge = false;
        int hideGirlAgeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user keeps every default. Sex 0 makes isWoman and isMan both false, gold
                // and integral show as "0", and the null age_scope later hides tvGirlAge.
                if (user != null) {
                    // read user.maleVipIcon
                    userVipIcon = user.getMaleVipIcon();
                    // read user.head_url
                    userHeadUrl = user.getHead_url();
                    // read user.nick_name
                    userNick_name = user.getNick_name();
                    // read user.certIcon
                    userCertIcon = user.getCertIcon();
                    // read user.showHeadCheck()
                    userShowHeadCheck = user.showHeadCheck();
                    // read user.sex
                    userSex = user.getSex();
                    // read user.integral
                    userIntegral = user.getIntegral();
                    // read user.gold
                    userGold = user.getGold();
                    // read user.age_scope
                    userAge_scope = user.getAge_scope();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // A true showHeadCheck makes slot 2 VISIBLE; false makes it GONE.
                if(userShowHeadCheck) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read user.showHeadCheck() ? View.VISIBLE : View.GONE
                userShowHeadCheckViewVISIBLEViewGONE = ((userShowHeadCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read user.sex == 2
                isWoman = (userSex) == (2);
                // read user.sex == 1
                isMan = (userSex) == (1);

                // read String.valueOf(user.integral)
                stringValueOfUserIntegral = java.lang.String.valueOf(userIntegral);
                // read String.valueOf(user.gold)
                stringValueOfUserGold = java.lang.String.valueOf(userGold);
        // Sex 2 shows ivCert below. Any other value, including 0 from a null user, hides it.
        if((dirtyFlags & 0x3L) != 0) {
            if(isWoman) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // For sex 1 this sets 0x200 and 0x800, otherwise 0x100 and 0x400. 0x100 is read next as
        // the sign that age_scope still matters.
        if((dirtyFlags & 0x3L) != 0) {
            if(isMan) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }


                // read user.sex == 2 ? View.VISIBLE : View.GONE
                isWomanViewVISIBLEViewGONE = ((isWoman) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read user.sex == 1 ? View.VISIBLE : View.GONE
                isManViewVISIBLEViewGONE = ((isMan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only for a user who is not male. For a male user hideGirlAge stays false here and
        // is forced to true below, so isEmpty is skipped.
        if ((dirtyFlags & 0x100L) != 0) {
                // read TextUtils.isEmpty(user.age_scope)
                hideGirlAge = TextUtils.isEmpty(userAge_scope);
        }
        // Worked cases: sex 1 gives GONE whatever age_scope is. Sex 2 with a null or empty
        // age_scope gives GONE. Sex 2 with "20" gives VISIBLE. Sex 0 behaves like sex 2 here.
        if ((dirtyFlags & 0x3L) != 0) {
                // read user.sex == 1 ? true : TextUtils.isEmpty(user.age_scope)
                hideGirlAge = ((isMan) ? (true) : (hideGirlAge));
            if((dirtyFlags & 0x3L) != 0) {
                if(hideGirlAge) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                hideGirlAgeViewGONEViewVISIBLE = ((hideGirlAge) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every value depends only on user, so all views are updated in one block. tvGirlAge still
        // receives its text while hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivCert, userCertIcon);
            this.ivCert.setVisibility(isWomanViewVISIBLEViewGONE);
            com.elnoza.social.utils.DataBindingAdapters.loadImage(this.ivTou, userHeadUrl);
            this.ivVip.setVisibility(isManViewVISIBLEViewGONE);
            // ivVip is visible only for sex 1, but its image from maleVipIcon is set either way.
            com.elnoza.social.utils.DataBindingAdapters.setLocalImageRecourse(this.ivVip, userVipIcon);
            this.mboundView2.setVisibility(userShowHeadCheckViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, stringValueOfUserGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGirlAge, userAge_scope);
            this.tvGirlAge.setVisibility(hideGirlAgeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, stringValueOfUserIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userNick_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
