/*
 * Fills the item_label_selected views from a ChildBean, using a two-bit dirty mask guarded by
 * synchronized(this). Setting the bean raises bit 0x1, and invalidateAll sets the mask to 0x2;
 * both then call requestRebind. executeBindings later takes and clears the mask under the lock. If
 * either bit was set, it reads the bean's title and writes it into tvLabel. The constructor
 * resolves the views through mapBindings and then calls invalidateAll, so every new binding starts
 * with a rebind pending.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemLabelSelectedBindingImpl extends ItemLabelSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only views to binding slots 2 and 3. Slot 0 is the root, and slot 1 is
        // tvLabel, which mapBindings finds by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.space, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLabelSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the slot array, one entry for each view index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLabelSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views. setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes the title even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bean bit is replaced. 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15, the same id setBean reports through notifyPropertyChanged, is accepted. Any
        // other id returns false and leaves the bean unchanged. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (15 == variableId) {
            setBean((com.elnoza.social.bean.LabelsHttpBean.ChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elnoza.social.bean.LabelsHttpBean.ChildBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and zeroes the mask in one step, so
            // a bean set during a rebind keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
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
            // Takes a snapshot and then clears, so changes arriving after this point set fresh
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.elnoza.social.bean.LabelsHttpBean.ChildBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, beanTitle stays null and tvLabel gets null text. Example:
                // after setBean(b) the mask is 0x1, and 0x1 & 0x3 is nonzero, so b.getTitle() is
                // shown.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
