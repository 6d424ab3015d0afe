/*
 * Offers the same inflate and bind overloads for the item_error_indicator layout. All of them
 * resolve through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * variants without a component fall back to DataBindingUtil's default component.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

/**
 * Binding for R.layout.item_error_indicator, the row a list shows when loading failed.
 */
public abstract class ItemErrorIndicatorBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 local fields, as it observes none.
   */
  protected ItemErrorIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemErrorIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the row is also added
    // to it.
    return ViewDataBinding.<ItemErrorIndicatorBinding>inflateInternal(inflater, R.layout.item_error_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached.
    return ViewDataBinding.<ItemErrorIndicatorBinding>inflateInternal(inflater, R.layout.item_error_indicator, null, false, component);
  }

  public static ItemErrorIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_error_indicator, since the layout id picks
    // the binding class.
    return (ItemErrorIndicatorBinding)bind(component, view, R.layout.item_error_indicator);
  }
}
