/*
 * Gives callers typed ways to create the binding for the item_space layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_space. Each bind overload ends in
 * ViewDataBinding.bind with that same layout id. No views or variables are declared here, so a
 * subclass such as ItemSpaceBindingImpl does all of the bookkeeping.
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
 * Binding for R.layout.item_space, an empty spacer row sized by its caller.
 */
public abstract class ItemSpaceBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; ItemSpaceBindingImpl passes 0 because
   * nothing in this layout is observed.
   */
  protected ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers of the non-deprecated overloads
    // never have to choose a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies the layout params,
    // and true also adds the new view to root.
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, null, false, component);
  }

  public static ItemSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only if the view was inflated from
    // item_space.
    return (ItemSpaceBinding)bind(component, view, R.layout.item_space);
  }
}
