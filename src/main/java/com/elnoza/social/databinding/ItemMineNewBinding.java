/*
 * Declares the typed handle for a mine-list row. It exposes two child views, the flHeads container
 * and the ivIcon image, plus a nullable MineItem applied by ItemMineNewBindingImpl. Instances come
 * from the inflate overloads, which build R.layout.item_mine_new, or from bind, which wraps an
 * existing view of that layout. The overloads that take no component pass the default binding
 * component.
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
 * Binding for R.layout.item_mine_new with one variable, item (MineItem): icon, name, the
 * "n people like me" line and the "+n" new count. The caller adds the head images to flHeads.
 */
public abstract class ItemMineNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flHeads;

  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * Last item given to setItem. getItem returns it unchanged, and it is null until then.
   */
  @Bindable
  protected com.elnoza.social.model.MineItem mItem;

  protected ItemMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flHeads, android.widget.ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeads = flHeads;
    this.ivIcon = ivIcon;
  }

  /**
   * ItemMineNewBindingImpl stores the item, sets its dirty bit and requests a rebind, so the views
   * update on the next binding pass.
   */
  public abstract void setItem(@Nullable com.elnoza.social.model.MineItem item);

  @Nullable
  public com.elnoza.social.model.MineItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the new view. attachToRoot decides whether the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineNewBinding>inflateInternal(inflater, R.layout.item_mine_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is built without parent layout params and is left
    // unattached.
    return ViewDataBinding.<ItemMineNewBinding>inflateInternal(inflater, R.layout.item_mine_new, null, false, component);
  }

  public static ItemMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineNewBinding)bind(component, view, R.layout.item_mine_new);
  }
}
