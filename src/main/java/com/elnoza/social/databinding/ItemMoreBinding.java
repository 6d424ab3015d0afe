/*
 * Declares the typed handle for one menu row, with two bindable inputs, a nullable MenuItem and a
 * boolean, and no child view fields. ItemMoreBindingImpl supplies the setters. The inflate
 * overloads build R.layout.item_more, and bind wraps an existing view of that layout. Overloads
 * without a component use the default binding component.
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

/**
 * Binding for R.layout.item_more with two variables: menu (the row's MenuItem) and isLast, which
 * hides the divider under the last row.
 */
public abstract class ItemMoreBinding extends ViewDataBinding {
  @Bindable
  protected com.elnoza.social.fragment.SimpleMoreDialog.MenuItem mMenu;

  /**
   * Defaults to false until setIsLast runs, so a row counts as not last unless told otherwise.
   */
  @Bindable
  protected boolean mIsLast;

  /**
   * There are no view fields; the bound views are held privately by ItemMoreBindingImpl.
   */
  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenu(@Nullable com.elnoza.social.fragment.SimpleMoreDialog.MenuItem menu);

  @Nullable
  public com.elnoza.social.fragment.SimpleMoreDialog.MenuItem getMenu() {
    return mMenu;
  }

  /**
   * ItemMoreBindingImpl stores the flag, sets bit 0x2 and requests a rebind, so the view changes
   * on the next pass.
   */
  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout params. attachToRoot decides whether the view is also
    // added to root.
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is built without parent layout params.
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
  }

  public static ItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreBinding)bind(component, view, R.layout.item_more);
  }
}
