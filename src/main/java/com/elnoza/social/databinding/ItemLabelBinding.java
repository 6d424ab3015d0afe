/*
 * Abstract binding for the item_label layout: a single TextView label plus a bindable
 * LabelsHttpBean.ChildBean. The static inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() when no component is passed and delegate to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_label, casting the result to this
 * type. The subclass supplies setBean, which drives the label's text, background and color.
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

public abstract class ItemLabelBinding extends ViewDataBinding {
  /**
   * The label is both the root of the layout and its only view.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Bean last passed to setBean; its title and selected state feed the label, and getBean returns
   * null until one is set.
   */
  @Bindable
  protected LabelsHttpBean.ChildBean mBean;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observables can be
   * registered.
   */
  protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * The subclass marks the bean dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable LabelsHttpBean.ChildBean bean);

  @Nullable
  public LabelsHttpBean.ChildBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root view is added to root only when attachToRoot is true.
    return (ItemLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view without parent layout params.
    return (ItemLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_label, null, false, component);
  }

  public static ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_label, or the cast fails.
    return (ItemLabelBinding)bind(component, view, R.layout.item_label);
  }
}
