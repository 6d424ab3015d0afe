/*
 * Binds the item_upload_continue layout, which exposes no views and no variables, so this type
 * offers only static factories. The inflate overloads without a component pass DataBindingUtil's
 * default component to the ones that take one. Those call the base class's inflateInternal with
 * this layout's id, and bind likewise passes that id to the base class's bind.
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

public abstract class ItemUploadContinueBinding extends ViewDataBinding {
  /**
   * With no views or variables there is nothing to keep, so the arguments are passed straight to
   * the base class.
   */
  protected ItemUploadContinueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUploadContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadContinueBinding>inflateInternal(inflater, R.layout.item_upload_continue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false for attachToRoot returns a view that is not yet added to
    // any parent.
    return ViewDataBinding.<ItemUploadContinueBinding>inflateInternal(inflater, R.layout.item_upload_continue, null, false, component);
  }

  @NonNull
  public static ItemUploadContinueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadContinueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (ItemUploadContinueBinding)bind(component, view, R.layout.item_upload_continue);
  }
}
