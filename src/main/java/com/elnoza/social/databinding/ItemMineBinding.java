/*
 * Declares the binding for the item_mine layout: the icon view, a bindable MineItem, and static
 * factories that inflate the layout or attach to an existing view and return the concrete binding.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated sibling, so every path ends in ViewDataBinding with
 * R.layout.item_mine.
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

public abstract class ItemMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Returned by getItem. The subclass's setItem writes it and also queues the rebind.
   */
  @Bindable
  protected MineItem mItem;

  /**
   * The concrete binding passes the view taken from its mapped bindings array.
   */
  protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable MineItem item);

  @Nullable
  public MineItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mine into root, attaching only when attachToRoot is true, and returns
    // the binding tied to the new view.
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new view is returned unattached, and it gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, null, false, component);
  }

  public static ItemMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was already inflated from item_mine, instead of
    // inflating a new one.
    return (ItemMineBinding)bind(component, view, R.layout.item_mine);
  }
}
