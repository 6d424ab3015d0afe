/*
 * Declares the binding for the item_label_selected layout. Three views resolved during inflation
 * are exposed as final fields, and one LabelsHttpBean.ChildBean is held as the bindable bean.
 * Callers get an instance from one of the static inflate or bind methods, all of which end in
 * ViewDataBinding's inflateInternal or bind with the item_label_selected layout id. They then
 * assign the bean through setBean, whose body lives in a subclass. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.LabelsHttpBean;

public abstract class ItemLabelSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLabel;

  /**
   * The subclass reads this bean when it rebinds. getBean returns it as last set, which is null
   * until setBean is first called.
   */
  @Bindable
  protected LabelsHttpBean.ChildBean mBean;

  /**
   * Stores the views resolved by the caller. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemLabelSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, Space space, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.space = space;
    this.tvLabel = tvLabel;
  }

  /**
   * The subclass implements this, and it also schedules the rebind that writes the bean into the
   * views.
   */
  public abstract void setBean(@Nullable LabelsHttpBean.ChildBean bean);

  @Nullable
  public LabelsHttpBean.ChildBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. root may be null, and the
    // two-argument overloads always pass null and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelSelectedBinding>inflateInternal(inflater, R.layout.item_label_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelSelectedBinding>inflateInternal(inflater, R.layout.item_label_selected, null, false, component);
  }

  public static ItemLabelSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_label_selected layout.
    return (ItemLabelSelectedBinding)bind(component, view, R.layout.item_label_selected);
  }
}
