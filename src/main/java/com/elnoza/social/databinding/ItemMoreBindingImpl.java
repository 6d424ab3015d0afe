/*
 * Shows a MenuItem's name in a row and toggles a plain View below it: the View is GONE when isLast
 * is true and VISIBLE otherwise. Each setter owns one dirty bit, menu 0x1 and isLast 0x2, and 0x4
 * means rebind everything. executeBindings reads both inputs and rewrites both views if any of the
 * three bits is set. The row's three views are the LinearLayout root, the TextView and the View,
 * all reached through expression tags.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemMoreBindingImpl extends ItemMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the name text, 2 the View toggled by isLast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the rebind-all bit is 0x4, because bits 0x1 and 0x2 belong to the two
                // variables.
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
        // Id 21 selects the menu and id 4 the isLast flag; other ids return false. For id 4 the
        // value is unboxed, so it must be a non-null Boolean, or the call throws
        // NullPointerException.
        if (21 == variableId) {
            setMenu((com.elnoza.social.fragment.SimpleMoreDialog.MenuItem) variable);
        }
        else if (4 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable com.elnoza.social.fragment.SimpleMoreDialog.MenuItem Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Sets only the isLast bit. For example, flags of 0x1 from a pending setMenu become
            // 0x3, and one pass then applies both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // mark a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.fragment.SimpleMoreDialog.MenuItem menu = mMenu;
        boolean isLast = mIsLast;
        java.lang.String menuName = null;
        // A null menu leaves the name null, which is then written to the text.
        if (menu != null) {
            // read menu.name
            menuName = menu.getName();
        }
        // read isLast ? View.GONE : View.VISIBLE
        int isLastViewGONEViewVISIBLE = ((isLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // The 0x7 mask covers both variable bits and the rebind-all bit, so a change to either
        // input rewrites both views. For example, isLast true gives GONE, and false, the default,
        // gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, menuName);
            this.mboundView2.setVisibility(isLastViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): isLast
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
