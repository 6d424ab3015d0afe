/*
 * Binds a wish-group row to a WishGroupBean. setBean sets bit 0x2 and requests a rebind, and
 * executeBindings loads the bean's icon into ivGroup and puts its cname on tvGroup. The check id
 * is kept but drives no view, so it never sets a flag. No view is mapped by id, so all three are
 * found by their binding tags.
 */
package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWishGroup2BindingImpl extends ItemWishGroup2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every bound view carries a binding tag, so none needs an id lookup.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 belongs to checkId but is never set, 0x2 marks the bean and 0x4 a full refresh. The
     * starting value -1L keeps the binding pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemWishGroup2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWishGroup2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemBg.setTag(null);
        this.ivGroup.setTag(null);
        this.tvGroup.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setCheckId((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setBean((com.elnoza.social.bean.WishGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckId(@Nullable java.lang.Integer CheckId) {
        // Stored only: no dirty bit, no property notification and no rebind. No expression in
        // executeBindings reads this value either.
        this.mCheckId = CheckId;
    }
    public void setBean(@Nullable com.elnoza.social.bean.WishGroupBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        java.lang.String beanCname = null;
        java.lang.String beanIcon = null;
        com.elnoza.social.bean.WishGroupBean bean = mBean;

        // The mask 0x6 covers the bean and refresh bits. With a null bean both strings stay null
        // and are still passed to loadImage and setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.cname
                    beanCname = bean.getCname();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.loadImage(this.ivGroup, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, beanCname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkId
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
