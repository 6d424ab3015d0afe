/*
 * Concrete binding for item_info_process whose whole layout is one TextView that shows the process
 * string. setProcess stores the value, ORs dirty bit 0x1 under the instance lock, notifies
 * listeners of property 17 and requests a rebind. executeBindings later copies and clears the
 * flags, then writes the text whenever either the process bit or the invalidate bit 0x2 is set.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInfoProcessBindingImpl extends ItemInfoProcessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null means no view is looked up by id; the only slot is the root.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.TextView mboundView0;

  public ItemInfoProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root TextView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemInfoProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The root doubles as the only bound view, so it is kept here to receive the text.
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 so the next pass rewrites the text even if setProcess was
        // never called.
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
    // 17 is the process variable id; the cast throws ClassCastException if a non-String arrives
    // under it.
    if (17 == variableId) {
      setProcess((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProcess(@Nullable java.lang.String Process) {
    this.mProcess = Process;
    synchronized(this) {
      // OR keeps any invalidate bit already pending; e.g. 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 17 are told first, and the rebind request follows.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so nothing here can mark the layout dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing inside the lock means a setProcess that lands after this point schedules another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released, so a value set mid-pass is still picked up by the rebind
    // that the setter requests.
    java.lang.String process = mProcess;

    // 0x3 covers both bits. A fresh binding after setProcess holds 0x2|0x1 = 0x3, and the text is
    // written once; a null process is handed to setText unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, process);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): process
      flag 1 (0x2L): null
    flag mapping end*/
}
