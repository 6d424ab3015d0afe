/*
 * Holds the public view fields and the bindable user for the item_grid_vistorer layout, along with
 * static helpers that inflate or bind it. The concrete class passes the seven views in constructor
 * order and implements setUser. getUser returns whatever was last set.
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
 * Binding for R.layout.item_grid_vistorer with one variable, user (UserBean). Only the vip badge
 * is bound; the caller loads the head and fills nick and count by the user's lock state.
 */
public abstract class ItemGridVistorerBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, like the other six view fields.
   */
  @NonNull
  public final android.widget.ImageView btnChat;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivFansHead;

  @NonNull
  public final android.widget.ImageView ivLikeStatus;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvFansNick;

  @NonNull
  public final android.view.View vUnSee;

  @Bindable
  protected com.elnoza.social.bean.UserBean mUser;

  /**
   * Arguments follow alphabetical field order, not slot order; the concrete class picks each slot
   * to match.
   */
  protected ItemGridVistorerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnChat, com.makeramen.roundedimageview.RoundedImageView ivFansHead, android.widget.ImageView ivLikeStatus, android.widget.ImageView ivVip, android.widget.TextView tvCount, android.widget.TextView tvFansNick, android.view.View vUnSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.ivFansHead = ivFansHead;
    this.ivLikeStatus = ivLikeStatus;
    this.ivVip = ivVip;
    this.tvCount = tvCount;
    this.tvFansNick = tvFansNick;
    this.vUnSee = vUnSee;
  }

  /**
   * The concrete setUser marks the user dirty and schedules a rebind; only ivVip is driven by the
   * user.
   */
  public abstract void setUser(@Nullable com.elnoza.social.bean.UserBean user);

  @Nullable
  public com.elnoza.social.bean.UserBean getUser() {
    // Null until setUser is called.
    return mUser;
  }

  @NonNull
  public static ItemGridVistorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridVistorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for item_grid_vistorer, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemGridVistorerBinding>inflateInternal(inflater, R.layout.item_grid_vistorer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridVistorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridVistorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<ItemGridVistorerBinding>inflateInternal(inflater, R.layout.item_grid_vistorer, null, false, component);
  }

  public static ItemGridVistorerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridVistorerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_grid_vistorer, because the layout id selects the binding class
    // the result is cast to.
    return (ItemGridVistorerBinding)bind(component, view, R.layout.item_grid_vistorer);
  }
}
