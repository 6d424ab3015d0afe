/*
 * Abstract binding for the item_setting layout. It exposes the arrow image and divider views and
 * holds two bindable values, a SettingItem and a nullable Boolean isLast. Each value has an
 * abstract setter and a plain getter. The static inflate and bind methods pass
 * R.layout.item_setting to the library, using DataBindingUtil.getDefaultComponent() unless a
 * component is given.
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

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.view.View vDivider;

  @Bindable
  protected com.elnoza.social.model.SettingItem mSetting;

  /**
   * A Boolean object, so it can be null; the binding pass unboxes null as false.
   */
  @Bindable
  protected java.lang.Boolean mIsLast;

  /**
   * Stores the two views found by the subclass; the title and extra text views are not exposed
   * here.
   */
  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrow, android.view.View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.vDivider = vDivider;
  }

  public abstract void setSetting(@Nullable com.elnoza.social.model.SettingItem Setting);

  @Nullable
  public com.elnoza.social.model.SettingItem getSetting() {
    return mSetting;
  }

  public abstract void setIsLast(@Nullable java.lang.Boolean IsLast);

  @Nullable
  public java.lang.Boolean getIsLast() {
    return mIsLast;
  }

  /**
   * attachToParent false still lets the parent supply layout params to the root.
   */
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, parent, attachToParent, component);
  }

  /**
   * Without a parent the root's XML layout params are not applied.
   */
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  /**
   * Wraps an already inflated item_setting view tree.
   */
  @NonNull
  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
