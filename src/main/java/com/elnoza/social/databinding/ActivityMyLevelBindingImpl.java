/*
 * Shows a UserBean on the level screen. setUser stores the user, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads seven values from the user and writes them into the growth
 * and next-level texts, the avatar, the level badge, the seek bar, and the level and nickname
 * texts. No observable fields are watched, so a change inside the same UserBean reaches the views
 * only after setUser or invalidateAll is called again. invalidateAll uses bit 0x2, and both bits
 * lead to the same full update.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ActivityMyLevelBindingImpl extends ActivityMyLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven views have no binding expression and are looked up by id into slots 8 to 14,
        // after slots 0 to 7, which are found by tag.
        sViewsWithIds.put(R.id.cvUserLevel, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.tvLevel, 10);
        sViewsWithIds.put(R.id.tv_help, 11);
        sViewsWithIds.put(R.id.cl_title, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ActivityMyLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are kept, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.sbLevel.setTag(null);
        this.tvLevelInfo.setTag(null);
        this.tvNick.setTag(null);
        // Lets a later lookup on the root view return this binding.
        setRootTag(root);
        // Runs a first pass so the views get default values before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; 0x2 is enough because executeBindings tests
                // only the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is handled; any other is ignored and false is returned.
        if (33 == variableId) {
            setUser((com.elnoza.social.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.elnoza.social.bean.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reuses the id checked in setVariable, telling property listeners on this binding that
        // the user changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setUser racing with this pass sets a bit for
            // the next one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGetGrowthInfo = null;
        java.lang.String userGetNickName = null;
        java.lang.String userNextLevelInfo = null;
        com.elnoza.social.bean.UserBean user = mUser;
        int userPercent = 0;
        int userGetLevelBg = 0;
        java.lang.String userGetHeadUrl = null;
        java.lang.String userGetCurrentLevel = null;

        // 0x3 is user (0x1) or invalidation (0x2); either one triggers all seven reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every string null and both ints 0, so the texts are set to
                // null, progress to 0 and the level image to resource id 0.
                if (user != null) {
                    // read user.getGrowthInfo()
                    userGetGrowthInfo = user.getGrowthInfo();
                    // read user.getNick_name()
                    userGetNickName = user.getNick_name();
                    // read user.nextLevelInfo()
                    userNextLevelInfo = user.nextLevelInfo();
                    // read user.percent()
                    userPercent = user.percent();
                    // read user.getLevelBg()
                    userGetLevelBg = user.getLevelBg();
                    // read user.getHead_url()
                    userGetHeadUrl = user.getHead_url();
                    // read user.getCurrentLevel()
                    userGetCurrentLevel = user.getCurrentLevel();
                }
        }
        // All seven setters run together whenever either bit is set, since every value comes from
        // the one user object.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userGetGrowthInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userNextLevelInfo);
            com.elnoza.social.utils.DataBindingAdapters.loadImage(this.mboundView6, userGetHeadUrl);
            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.mboundView7, userGetLevelBg);
            // The value from percent() is applied as raw progress against the seek bar's max.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbLevel, userPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelInfo, userGetCurrentLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userGetNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
