/*
 * Abstract binding for item_info_process that holds only a bindable process string and exposes no
 * view fields, so any view is reached through the subclass. The static inflate and bind overloads
 * route through DataBindingUtil.getDefaultComponent() into ViewDataBinding.inflateInternal or bind
 * with R.layout.item_info_process, and cast the result to this type.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public abstract class ItemInfoProcessBinding extends ViewDataBinding {

  /**
   * Value last passed to the subclass's setProcess; null until set.
   */
  @Bindable
  protected String mProcess;

  /**
   * No views are passed in, because the layout declares no id-mapped views for this type.
   */
  protected ItemInfoProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the string and schedules the text update.
   */
  public abstract void setProcess(@Nullable String process);

  @Nullable
  public String getProcess() {
    return mProcess;
  }

  @NonNull
  public static ItemInfoProcessBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemInfoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return (ItemInfoProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_info_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInfoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached and without parent layout params.
    return (ItemInfoProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_info_process, null, false, component);
  }

  public static ItemInfoProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemInfoProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_info_process, or the cast fails.
    return (ItemInfoProcessBinding)bind(component, view, R.layout.item_info_process);
  }
}
