/*
 * Binds the title of a ChildBean onto tvLabel, which is also the layout's root view. setBean
 * stores the bean, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and rewrites the text whenever the bean changed or a full rebind is
 * pending.
 */
package com.elnoza.social.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserLabelBindingImpl extends ItemUserLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemUserLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // A single slot, because the root view is tvLabel itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ItemUserLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[0]
      );
    // Clears the binding tag that mapBindings used to find the view.
    this.tvLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; the 0x3 mask below covers both it and a bean change (0x1).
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
    // 15 is the id that setBean also passes to notifyPropertyChanged; any other id returns false.
    if (15 == variableId) {
      setBean((com.elnoza.social.bean.LabelsHttpBean.ChildBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.elnoza.social.bean.LabelsHttpBean.ChildBean Bean) {
    // The field is written before the dirty bit is set, so the scheduled pass reads the new bean.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot, then clear, under the lock, so that bits set by a setter during the pass survive
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elnoza.social.bean.LabelsHttpBean.ChildBean bean = mBean;
    java.lang.String beanTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanTitle null, so the label text is cleared.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, beanTitle);
    }
  }
  // bit 0: bean changed, bit 1: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
