/*
 * Concrete binding for item_hot_topic that finds its views by id and keeps a dirty-flag word
 * guarded by the instance lock. It accepts one variable, the bean, under variable id 15.
 * Construction maps four slots, the root plus three id-mapped views, passes the views to the
 * abstract parent, tags the root and calls invalidateAll to schedule a first pass. setBean only
 * stores the bean, and executeBindings only reads and clears the flags.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemHotTopicBindingImpl extends ItemHotTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by the
    // root FrameLayout, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBackground, 1);
    sViewsWithIds.put(R.id.tvTopicAll, 2);
    sViewsWithIds.put(R.id.tvTopic, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemHotTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root at index 0 and the three id-mapped views at indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHotTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable is tracked. The casts follow sViewsWithIds, so
    // tvTopic comes from index 3 and tvTopicAll from index 2, the reverse of their order in the
    // parameter list.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Resets the root's tag to null; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the single full-rebind bit
        // 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending, including the all-ones value the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 15 leaves the binding untouched and returns false.
    if (15 == variableId) {
      setBean((com.elnoza.social.bean.TopIcBean.ListBean.ModelsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.elnoza.social.bean.TopIcBean.ListBean.ModelsBean Bean) {
    // Sets no dirty bit and requests no rebind, so the new bean takes effect only through whatever
    // rebind is next scheduled.
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: with no tracked observable, every change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock lets a setter that runs at the same time start a fresh
    // set of bits; nothing more is done with the copy.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
