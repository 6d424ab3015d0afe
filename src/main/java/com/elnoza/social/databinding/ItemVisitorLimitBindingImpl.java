/*
 * Implements the visitor-limit card binding with one dirty bit per value, plus 0x8 for a full
 * refresh. Each setter stores its value, sets its bit under the lock, notifies listeners by
 * variable id and requests a rebind. executeBindings then copies the bits and rewrites only the
 * text views whose inputs changed. The operation label view is private here, because only this
 * binding writes to it.
 */
package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemVisitorLimitBindingImpl extends ItemVisitorLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIcon and llOperation are found by id and fill slots 4 and 5. No value is bound to
        // them, so their tags are not cleared.
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.llOperation, 5);
    }
    /**
     * All bits start set, so the binding is pending from creation. The bits are 0x1 operation, 0x2
     * count, 0x4 hint and 0x8 refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView tvOperation;

    public ItemVisitorLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVisitorLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llVip.setTag(null);
        this.tvOperation = (android.widget.TextView) bindings[3];
        this.tvOperation.setTag(null);
        this.tvHint.setTag(null);
        this.tvVisitorCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the refresh bit alone; every update test in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Ids 35, 19 and 28 match the ids each setter passes to notifyPropertyChanged. Unknown ids
        // return false, and a value of the wrong type fails the cast.
        if (35 == variableId) {
            setOperation((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCount((java.lang.CharSequence) variable);
        }
        else if (28 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOperation(@Nullable java.lang.String Operation) {
        this.mOperation = Operation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setCount(@Nullable java.lang.CharSequence Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter running now may have its new
        // value shown in this pass and also schedule one more pass.
        java.lang.String operation = mOperation;
        java.lang.CharSequence count = mCount;
        java.lang.String hint = mHint;

        // Each mask pairs one value bit with 0x8. Example: after only setHint, dirtyFlags is 0x4;
        // 0x4 & 0x9 and 0x4 & 0xa are 0, while 0x4 & 0xc is 4, so only tvHint is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperation, operation);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hint);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitorCount, count);
        }
    }
    /* flag mapping
        flag 0 (0x1L): operation
        flag 1 (0x2L): count
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
