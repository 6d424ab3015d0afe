/*
 * Drives the item_strike_up_count row. setModel stores a StrikeUpCountModel, and executeBindings
 * registers that model's selected ObservableBoolean in slot 0, so flipping it sets a dirty bit and
 * brings a rebind. Each rebind that handles a model change or a selected change picks a highlight
 * or normal background, and white or textcolor_99 text. The count text is reset only when the
 * model itself changed or everything was invalidated. Dirty bits are read and cleared under the
 * lock before any view is touched.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemStrikeUpCountBindingImpl extends ItemStrikeUpCountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemStrikeUpCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A one-slot array is enough because the root TextView is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemStrikeUpCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: slot 0 watches model.selected. tvCount is bindings[0], the root itself.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    // Clears the binding tag on the root before setRootTag links the binding to it.
    this.tvCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is invalidate-all, 0x2 is model and 0x1 is model.selected.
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
    // 14 is the model's property id; every other id returns false.
    if (14 == variableId) {
      setModel((com.elnoza.social.model.StrikeUpCountModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.elnoza.social.model.StrikeUpCountModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x2 passes both the 0x6 text mask and the 0x7 style mask, so a new model refreshes
      // everything.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 always holds the selected observable registered in executeBindings.
        return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets 0x1. Returning true asks the base class to schedule a rebind, and any
      // other id is ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elnoza.social.model.StrikeUpCountModel model = mModel;
    java.lang.String modelStrikeUpCount = null;
    androidx.databinding.ObservableBoolean modelSelected = null;
    boolean modelSelectedGet = false;
    android.graphics.drawable.Drawable modelSelectedDrawable = null;
    int modelSelectedColor = 0;

    // 0x7 covers every bit, so any change at all recomputes the selected-dependent values.
    if ((dirtyFlags & 0x7L) != 0) {
      // The count text is read only for a model change (0x2) or invalidate-all (0x4). A flags
      // value of 0x1 alone skips it.
      if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                // read model.getStrikeUpCount()
                modelStrikeUpCount = model.getStrikeUpCount();
            }
      }
            if (model != null) {
                // read model.selected
                modelSelected = model.getSelected();
            }
            // Re-points slot 0 at the current model's selected observable; a null model
            // unregisters the slot.
            updateRegistration(0, modelSelected);

            // Without a model or observable, selected counts as false, which gives
            // shape_label_normal and textcolor_99.
            if (modelSelected != null) {
                // read model.selected.get()
                modelSelectedGet = modelSelected.get();
            }
            // read model.selected.get() ? @drawable/shape_label_highlight : @drawable/shape_label_normal
            modelSelectedDrawable = modelSelectedGet ? getDrawableFromResource(tvCount, R.drawable.shape_label_highlight) : getDrawableFromResource(tvCount, R.drawable.shape_label_normal);
            modelSelectedColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvCount, modelSelectedGet ? R.color.white : R.color.textcolor_99);
    }
    // Same mask as above, so background and color follow every change, including a selected-only
    // flip.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCount, modelSelectedDrawable);
        this.tvCount.setTextColor(modelSelectedColor);
    }
    // Example: selected flips, so flags are 0x1, 0x1 & 0x6 is 0, and the text is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, modelStrikeUpCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
