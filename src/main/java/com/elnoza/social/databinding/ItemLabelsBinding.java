/*
 * Declares the binding for the item_labels layout, exposing a LabelsComponent container, a title
 * TextView and a divider View, plus one bindable LabelsHttpBean. The static inflate and bind
 * overloads all route to ViewDataBinding with the item_labels layout id; those without a component
 * use DataBindingUtil's default. Callers then pass the bean to setBean, which a subclass
 * implements to push the bean's data into the views.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.LabelsHttpBean;
import com.elnoza.social.view.LabelsComponent;

public abstract class ItemLabelsBinding extends ViewDataBinding {
  @NonNull
  public final LabelsComponent lbContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Holds whatever setBean last received. It is null before the first call, and getBean returns it
   * unchanged.
   */
  @Bindable
  protected LabelsHttpBean mBean;

  /**
   * Keeps the resolved views. _localFieldCount is handed to ViewDataBinding as is.
   */
  protected ItemLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsComponent lbContainer, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbContainer = lbContainer;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * The subclass implementation stores the bean and requests a rebind.
   */
  public abstract void setBean(@Nullable LabelsHttpBean bean);

  @Nullable
  public LabelsHttpBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root is used only for layout parameters and
    // the view is not added.
    return ViewDataBinding.<ItemLabelsBinding>inflateInternal(inflater, R.layout.item_labels, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelsBinding>inflateInternal(inflater, R.layout.item_labels, null, false, component);
  }

  public static ItemLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of an item_labels layout.
    return (ItemLabelsBinding)bind(component, view, R.layout.item_labels);
  }
}
