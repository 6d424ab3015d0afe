/*
 * Declares a binding for the item_load_more layout that exposes no views and no variables. Its
 * static inflate and bind overloads route to ViewDataBinding with the item_load_more layout id,
 * using DataBindingUtil's default component where none is given. The resulting binding mainly
 * gives access to the inflated root view.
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

public abstract class ItemLoadMoreBinding extends ViewDataBinding {
  /**
   * No view fields are kept, so the constructor only forwards its arguments.
   */
  protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, null, false, component);
  }

  public static ItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an item_load_more layout.
    return (ItemLoadMoreBinding)bind(component, view, R.layout.item_load_more);
  }
}
