/*
 * Abstract binding for the item_setting_logout layout. Its only exposed view is the logout
 * TextView, and it declares no bindable variables. The static inflate and bind methods hand
 * R.layout.item_setting_logout to the library's inflateInternal or bind. The non-deprecated ones
 * supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemSettingLogoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLogout;

  /**
   * Keeps the TextView found by the subclass; _localFieldCount is the number of observable fields
   * watched.
   */
  protected ItemSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogout = tvLogout;
  }

  /**
   * The parent provides layout params even when attachToParent is false.
   */
  @NonNull
  public static ItemSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingLogoutBinding>inflateInternal(inflater, R.layout.item_setting_logout, parent, attachToParent, component);
  }

  /**
   * Without a parent the root's XML layout params are not applied.
   */
  @NonNull
  public static ItemSettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingLogoutBinding>inflateInternal(inflater, R.layout.item_setting_logout, null, false, component);
  }

  /**
   * Wraps an existing item_setting_logout view tree using the default component.
   */
  @NonNull
  public static ItemSettingLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingLogoutBinding)bind(component, view, R.layout.item_setting_logout);
  }
}
