/*
 * Maps the root LinearLayout and three child views, which are found by their view ids, and keeps a
 * UserBean variable. setVariable sends id 33 to setUser, which only stores the user. invalidateAll
 * sets a single dirty bit and requests a rebind, and executeBindings only clears the flags, so
 * nothing in these views is driven by the user. hasPendingBindings is true until a pass has run.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;

public class ItemUserEditWishBindingImpl extends ItemUserEditWishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id is mapped to the slot the private constructor casts from: 1 is the spacer,
        // 2 is the edit text and 3 is the info text.
        sViewsWithIds.put(R.id.vSpace, 1);
        sViewsWithIds.put(R.id.edit_wish, 2);
        sViewsWithIds.put(R.id.wish_info, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemUserEditWishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserEditWishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted. Any other id returns false and changes nothing.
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
        // Only stores the value. No dirty bit, property notification or rebind follows, and
        // executeBindings never reads it, so the views stay as they are.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, which makes hasPendingBindings return
        // false. No view is written here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
