/*
 * Shows one notification setting: title, extra text and a checked state from a NotificationItem,
 * plus a View hidden when isLast is true. Each setter sets its own dirty bit (item 0x1, isLast
 * 0x2) and requests a rebind, and invalidateAll sets 0x4. executeBindings reads and clears the
 * bits under the lock and updates only the views whose inputs changed. The item views and the
 * isLast view sit in separate blocks, so a change to one variable does not rewrite the other's
 * views.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationManageBindingImpl extends ItemNotificationManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNotificationManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 covers slots 0 to 4: root, title, extra text, checkbox and the view toggled by
        // isLast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cbNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 18 and 4 are the ones setItem and setIsLast report through notifyPropertyChanged;
        // other ids return false.
        if (18 == variableId) {
            setItem((com.elnoza.social.model.NotificationItem) variable);
        }
        else if (4 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elnoza.social.model.NotificationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem and mIsLast are read after the flags are cleared, so a setter that runs later sets
        // a fresh bit and its value is bound on the next pass.
        com.elnoza.social.model.NotificationItem item = mItem;
        boolean itemOpen = false;
        boolean isLast = false;
        java.lang.String itemTitle = null;
        java.lang.String itemExtra = null;
        int isLastViewGONEViewVISIBLE = 0;
        java.lang.Boolean isLast_ = mIsLast;

        // Mask 0x5 is the item bit or the invalidateAll bit; a null item leaves open false and
        // both texts null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.open
                    itemOpen = item.getOpen();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.extra
                    itemExtra = item.getExtra();
                }
        }
        // Mask 0x6 is the isLast bit or the invalidateAll bit. Example: null or false unboxes to
        // false and the view stays VISIBLE; true hides it with GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isLast)
                isLast = androidx.databinding.ViewDataBinding.safeUnbox(isLast_);
            // Bits 0x8 and 0x10 record the branch in this local copy only.
            if((dirtyFlags & 0x6L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isLast) ? View.GONE : View.VISIBLE
                isLastViewGONEViewVISIBLE = ((isLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only sets the checked state from item.open; nothing in this binding writes a user's
            // change back to the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotification, itemOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemExtra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only this view depends on isLast, so calling setIsLast alone leaves the texts and
            // checkbox untouched.
            this.mboundView4.setVisibility(isLastViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits set initially; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
