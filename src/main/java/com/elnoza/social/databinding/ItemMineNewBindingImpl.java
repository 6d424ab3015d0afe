/*
 * Fills an item_mine_new row from a MineItem: icon, name, the text from getAll, and the text from
 * getNew, which is shown only when getNewTotal is above zero. flHeads is found by id and is never
 * written here. setItem and invalidateAll set dirty bits and request a rebind. executeBindings
 * takes the bits under the lock, reads every item value once and writes all bound views when
 * either bit is set. The constructor maps six views, passes flHeads and the icon to the base
 * class, and keeps the three TextViews itself.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemMineNewBindingImpl extends ItemMineNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // flHeads carries no expression, so it is reached by id and placed in slot 5.
        sViewsWithIds.put(R.id.flHeads, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMineNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 icon, 2 name, 3 getAll text, 4 getNew text, 5 flHeads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the tags mapBindings used to find each bound view, then tags the root with this
        // binding so bind can recover it.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the rebind-all bit, which still passes the
                // 0x3 test.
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
        // Id 18 selects the item; any other id returns false. A value of another type throws
        // ClassCastException.
        if (18 == variableId) {
            setItem((com.elnoza.social.model.MineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elnoza.social.model.MineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit 0x1. Several calls before a pass lead to one pass that uses the
            // last item stored.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter called during the writes
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.model.MineItem item = mItem;
        int itemIcon = 0;
        java.lang.String itemName = null;
        java.lang.String itemAll = null;
        java.lang.String itemNew = null;
        int itemNewTotal = 0;
        // A null item leaves newTotal at 0 and every text null, so the new-count text is hidden.
        if (item != null) {
            // read item.icon
            itemIcon = item.getIcon();
            // read item.name
            itemName = item.getName();
            // read item.all
            itemAll = item.getAll();
            // read item.new
            itemNew = item.getNew();
            // read item.newTotal
            itemNewTotal = item.getNewTotal();
        }
        // read item.newTotal > 0 ? View.VISIBLE : View.GONE
        int itemNewTotalInt0ViewVISIBLEViewGONE = ((itemNewTotal > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if ((dirtyFlags & 0x3L) != 0) {
            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNew);
            // For example, a newTotal of 3 gives VISIBLE, while 0 or a negative value gives GONE,
            // so the hidden text takes no space. The visibility is computed on every pass but
            // applied only when a bit is set.
            this.mboundView4.setVisibility(itemNewTotalInt0ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
