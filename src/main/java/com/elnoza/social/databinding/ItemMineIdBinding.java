/*
 * Declares the binding for the item_mine_id layout: its arrow and icon image views, a bindable
 * MineItem, and static factories that inflate the layout or bind an existing view. The factories
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated siblings. Every path ends in ViewDataBinding with R.layout.item_mine_id, which
 * returns the concrete binding as this type.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.model.MineItem;

public abstract class ItemMineIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Returned by getItem. Being protected, it can be assigned directly only by subclasses or code
   * in this package.
   */
  @Bindable
  protected MineItem mItem;

  /**
   * The views must arrive in this order. Both are ImageViews, so swapping the arguments would
   * compile and silently exchange arrow and icon.
   */
  protected ItemMineIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable MineItem item);

  @Nullable
  public MineItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMineIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mine_id into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemMineIdBinding>inflateInternal(inflater, R.layout.item_mine_id, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is returned unattached.
    return ViewDataBinding.<ItemMineIdBinding>inflateInternal(inflater, R.layout.item_mine_id, null, false, component);
  }

  public static ItemMineIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was already inflated from item_mine_id.
    return (ItemMineIdBinding)bind(component, view, R.layout.item_mine_id);
  }
}
