/*
 * Keeps the notification title TextView in step with the item set on the binding. setItem stores
 * the item, sets bit 0x1 in mDirtyFlags and asks for a rebind, and invalidateAll sets bit 0x2 and
 * does the same. executeBindings later takes and clears those bits under the object's lock, and if
 * either was set it copies item.getTitle() into the text view. hasPendingBindings reports whether
 * any bit is still waiting.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationTitleBindingImpl extends ItemNotificationTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is mapped by id alone; both views come through the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemNotificationTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots from the root: slot 0 is the ConstraintLayout root
        // and slot 1 is the title TextView, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNotificationTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view, which leaves
        // the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so the bind methods can find it later.
        setRootTag(root);
        // Schedules the first full bind, so the title is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 alone forces a full refresh, and a
                // pending 0x1 bit adds nothing because 0x3 is the only mask tested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id compared here is the same one setItem passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this binding has no such variable. A value that is
        // not a NotificationItem fails the cast with ClassCastException.
        if (18 == variableId) {
            setItem((com.elnoza.social.model.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elnoza.social.model.NotificationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, and the lock is the same one executeBindings takes
            // when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together. A setItem arriving during the bind therefore
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.elnoza.social.model.NotificationItem item = mItem;

        // The 0x3 mask covers both the item bit and the full-refresh bit. For example, after
        // setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null, so the text view is given null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
