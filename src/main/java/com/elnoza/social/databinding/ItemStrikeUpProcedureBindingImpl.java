package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemStrikeUpProcedureBindingImpl extends ItemStrikeUpProcedureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemStrikeUpProcedureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemStrikeUpProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: slot 0 watches procedure.selected, slot 1 procedure.enabled.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[0]
        );
    this.tvProcedure.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is invalidate-all, 0x4 is procedure, 0x2 procedure.enabled and 0x1 procedure.selected.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setProcedure((com.elnoza.social.bean.StrikeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProcedure(@Nullable com.elnoza.social.bean.StrikeBean Procedure) {
    this.mProcedure = Procedure;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
      }
      return true;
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
    com.elnoza.social.bean.StrikeBean procedure = mProcedure;
    java.lang.String procedureStrikeProcedure = null;
    androidx.databinding.ObservableBoolean procedureSelected = null;
    androidx.databinding.ObservableBoolean procedureEnabled = null;
    boolean procedureSelectedGet = false;
    boolean procedureEnabledGet = false;

    if ((dirtyFlags & 0xfL) != 0) {
        if (procedure != null) {
            // read procedure.getStrikeProcedure(), procedure.selected and procedure.enabled
            procedureStrikeProcedure = procedure.getStrikeProcedure();
            procedureSelected = procedure.getSelected();
            procedureEnabled = procedure.getEnabled();
        }
        updateRegistration(0, procedureSelected);
        updateRegistration(1, procedureEnabled);
        if (procedureSelected != null) {
            procedureSelectedGet = procedureSelected.get();
        }
        if (procedureEnabled != null) {
            procedureEnabledGet = procedureEnabled.get();
        }
        // read procedure.selected.get() ? @drawable/shape_label_highlight : @drawable/shape_label_normal
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvProcedure, procedureSelectedGet ? getDrawableFromResource(tvProcedure, R.drawable.shape_label_highlight) : getDrawableFromResource(tvProcedure, R.drawable.shape_label_normal));
        this.tvProcedure.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(tvProcedure, procedureSelectedGet ? R.color.white : R.color.textcolor_99));
        this.tvProcedure.setEnabled(procedureEnabledGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcedure, procedureStrikeProcedure);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
