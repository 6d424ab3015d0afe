/*
 * Declares the typed handle for a menu header, with one bindable MenuItem and no exposed child
 * views. The inflate overloads create R.layout.item_more_head, either under a given parent or with
 * none. bind wraps a view already built from that layout. Overloads without a component use the
 * default binding component.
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
 * Binding for R.layout.item_more_head with one variable, menuItem, whose name is the title.
 */
public abstract class ItemMoreHeadBinding extends ViewDataBinding {
  /**
   * Null until setMenuItem runs. getMenuItem returns the stored reference.
   */
  @Bindable
  protected com.elnoza.social.fragment.SimpleMoreDialog.MenuItem mMenuItem;

  protected ItemMoreHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemMoreHeadBindingImpl stores the item, sets bit 0x1 and requests a rebind, so the title
   * changes on the next pass.
   */
  public abstract void setMenuItem(@Nullable com.elnoza.social.fragment.SimpleMoreDialog.MenuItem menuItem);

  @Nullable
  public com.elnoza.social.fragment.SimpleMoreDialog.MenuItem getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static ItemMoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new view its layout params. attachToRoot decides whether the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreHeadBinding>inflateInternal(inflater, R.layout.item_more_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is built without parent layout params.
    return ViewDataBinding.<ItemMoreHeadBinding>inflateInternal(inflater, R.layout.item_more_head, null, false, component);
  }

  public static ItemMoreHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreHeadBinding)bind(component, view, R.layout.item_more_head);
  }
}
