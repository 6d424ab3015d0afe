/*
 * Binds a UserBean to the item_grid_vistorer row, where only the vip icon is driven by data.
 * setUser sets dirty bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings sets ivVip's image from the user's maleVipIcon value. The remaining six views
 * are found by id and exposed through the superclass fields.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemGridVistorerBindingImpl extends ItemGridVistorerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 come from this id map. Slot 1, ivVip, is found by its binding tag, and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFansHead, 2);
        sViewsWithIds.put(R.id.vUnSee, 3);
        sViewsWithIds.put(R.id.btnChat, 4);
        sViewsWithIds.put(R.id.ivLikeStatus, 5);
        sViewsWithIds.put(R.id.tvFansNick, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGridVistorerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the highest slot, 7 for tvCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGridVistorerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order: 4 to btnChat, 2 to ivFansHead, 5 to ivLikeStatus, 1 to
        // ivVip, 7 to tvCount, 6 to tvFansNick and 3 to vUnSee.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and ivVip carried binding tags, so only those two markers are cleared.
        this.ivVip.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, so the first pass sets the icon
                // even before any user is given.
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
        // Id 33 goes to setUser; other ids return false.
        if (33 == variableId) {
            setUser((com.elnoza.social.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the user, even null, sets bit 0x1, notifies id 33 and schedules a rebind.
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
        // UserBean fields are not observed, so a changed maleVipIcon shows only after setUser or
        // invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock the setter uses, so a concurrent setUser
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.bean.UserBean user = mUser;
        // With a null user, 0 is what setLocalImageRecourse receives.
        int userMaleVipIcon = 0;
        if (user != null) {
            // read user.maleVipIcon
            userMaleVipIcon = user.getMaleVipIcon();
        }
        // Example: after invalidateAll, 0x2 & 0x3 = 2. After setUser alone, 0x1 & 0x3 = 1. Both
        // take this path, and flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elnoza.social.utils.DataBindingAdapters.setLocalImageRecourse(this.ivVip, userMaleVipIcon);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
