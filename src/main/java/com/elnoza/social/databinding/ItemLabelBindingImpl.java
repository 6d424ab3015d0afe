/*
 * Concrete binding for item_label that shows a ChildBean's title and restyles the label from the
 * bean's ObservableBoolean selected. Three dirty bits drive it: 0x1 when selected changes, 0x2
 * when setBean runs and 0x4 from invalidateAll. executeBindings re-reads the title only for 0x2 or
 * 0x4, but re-registers selected and recomputes background and text color for any of the three.
 * The selected observable is registered as local field 0, so toggling it reaches
 * onChangeBeanSelected and schedules a pass without setBean being called again.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemLabelBindingImpl extends ItemLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null: nothing is looked up by id, because the root TextView is the only slot.
    sViewsWithIds = null;
  }

  public ItemLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root label at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the selected observable registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    this.tvLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate bit; the mask 0x7 used later includes it, so the first pass sets
        // title, background and color.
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
    // 15 is the bean variable id; other ids return false.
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
      // Bit 0x2 is also in mask 0x6, so a new bean re-reads its title as well as its selected
      // state; e.g. 0x4|0x2 = 0x6 after setBean on a fresh binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the selected observable registered in executeBindings.
      case 0 :
        return onChangeBeanSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBeanSelected(androidx.databinding.ObservableBoolean BeanSelected, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // fieldId 0 is what an ObservableBoolean reports when its value changes; setting bit 0x1
          // alone means the next pass, with 0x1 & 0x6 = 0, restyles the label without touching its
          // text.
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
    // Starts at 0, but it is always overwritten inside the 0x7 block before the view uses it.
    int beanSelectedGetColorInt0 = 0;
    com.elnoza.social.bean.LabelsHttpBean.ChildBean bean = mBean;
    // Will hold shape_label_highlight when selected, else shape_label_normal.
    android.graphics.drawable.Drawable beanSelectedIsTvLabelAndroidDrawableShapeLabelHighlightTvLabelAndroidDrawableShapeLabelNormal = null;
    java.lang.String beanTitle = null;
    boolean beanSelectedGet = false;
    androidx.databinding.ObservableBoolean beanSelected = null;

    // Mask 0x7 covers all three source bits, so any change enters this block.
    if ((dirtyFlags & 0x7L) != 0) {


      // The title matters only when the bean itself changed or everything was invalidated, i.e.
      // bits 0x2 or 0x4.
      if ((dirtyFlags & 0x6L) != 0) {

            if (bean != null) {
                // read bean.title
                beanTitle = bean.getTitle();
            }
      }
      // Same mask as the outer test, so selected handling runs on every pass that gets this far.
      if ((dirtyFlags & 0x7L) != 0) {

            if (bean != null) {
                // read bean.selected
                beanSelected = bean.getSelected();
            }
            // Points local field 0 at the current selected observable, or at null when bean or
            // selected is null, so a replaced bean's old observable no longer triggers passes.
            updateRegistration(0, beanSelected);


            // If selected is null, beanSelectedGet stays false and the normal drawable with
            // textcolor_99 is used.
            if (beanSelected != null) {
                // read bean.selected.get()
                beanSelectedGet = beanSelected.get();
            }
        // Bits 0x8 to 0x40 are set only on the local copy and record which branch of the two
        // choices below applies.
        if((dirtyFlags & 0x7L) != 0) {
            if(beanSelectedGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

                // read bean.selected.get() ? @drawable/shape_label_highlight : @drawable/shape_label_normal
                beanSelectedIsTvLabelAndroidDrawableShapeLabelHighlightTvLabelAndroidDrawableShapeLabelNormal = beanSelectedGet ? getDrawableFromResource(tvLabel, R.drawable.shape_label_highlight) : getDrawableFromResource(tvLabel, R.drawable.shape_label_normal);


                // read beanSelectedGetColorInt
                beanSelectedGetColorInt0 = androidx.databinding.ViewDataBinding.getColorFromResource(tvLabel, beanSelectedGet ? R.color.white : R.color.textcolor_99);
      }
    }
    // Background and color are applied together on every pass, so they always agree with the same
    // selected value.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLabel, beanSelectedIsTvLabelAndroidDrawableShapeLabelHighlightTvLabelAndroidDrawableShapeLabelNormal);
        // Resolved from R.color.white when selected and R.color.textcolor_99 otherwise.
        this.tvLabel.setTextColor(beanSelectedGetColorInt0);
    }
    // Text is rewritten only for bits 0x2 or 0x4; a selection toggle alone (flags 0x1) leaves the
    // title untouched.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, beanTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
