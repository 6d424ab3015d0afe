/*
 * Declares the contract for a wish-group row that shows a WishGroupBean and carries a nullable
 * check id. It exposes the row background, group icon and group name views and leaves both setters
 * to a subclass. It also offers inflate and bind helpers tied to layout item_wish_group2, which
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.WishGroupBean;

public abstract class ItemWishGroup2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final TextView tvGroup;

  @Bindable
  protected WishGroupBean mBean;

  /**
   * A boxed Integer, so it may be null. Compare values with equals, because == compares Integer
   * references.
   */
  @Bindable
  protected Integer mCheckId;

  protected ItemWishGroup2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemBg, ImageView ivGroup, TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.ivGroup = ivGroup;
    this.tvGroup = tvGroup;
  }

  public abstract void setBean(@Nullable WishGroupBean bean);

  @Nullable
  public WishGroupBean getBean() {
    return mBean;
  }

  /**
   * ItemWishGroup2BindingImpl only stores this value; no view is refreshed when it changes.
   */
  public abstract void setCheckId(@Nullable Integer checkId);

  @Nullable
  public Integer getCheckId() {
    return mCheckId;
  }

  @NonNull
  public static ItemWishGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishGroup2Binding>inflateInternal(inflater, R.layout.item_wish_group2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<ItemWishGroup2Binding>inflateInternal(inflater, R.layout.item_wish_group2, null, false, component);
  }

  @NonNull
  public static ItemWishGroup2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishGroup2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_wish_group2; the result is cast to this type.
    return (ItemWishGroup2Binding) ViewDataBinding.bind(component, view, R.layout.item_wish_group2);
  }
}
