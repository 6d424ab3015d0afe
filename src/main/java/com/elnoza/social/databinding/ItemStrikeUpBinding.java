/*
 * Exposes the item_strike_up layout as a typed binding. It offers three public views, a rounded
 * head image and two text views, plus a UserBean kept in mUser. Callers inflate or bind through
 * the static factories, then call setUser. ItemStrikeUpBindingImpl implements setUser: it stores
 * the bean, marks it dirty, and copies its fields into these views on the next rebind.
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
 * Binding for R.layout.item_strike_up with one variable, user (UserBean).
 */
public abstract class ItemStrikeUpBinding extends ViewDataBinding {
  /**
   * Receives the user's head_url and sex through DataBindingAdapters.loadHeadImage in the
   * subclass.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivHead;

  /**
   * Shows the user's age_scope text; it is set to null when no user is bound.
   */
  @NonNull
  public final android.widget.TextView tvAgeScope;

  /**
   * Shows the user's nick_name text; it is set to null when no user is bound.
   */
  @NonNull
  public final android.widget.TextView tvNick;

  /**
   * Written only by setUser in the subclass; it stays null until then.
   */
  @Bindable
  protected com.elnoza.social.bean.UserBean mUser;

  /**
   * The views come from the subclass's mapped bindings array: ivHead is slot 1, tvNick is slot 2
   * and tvAgeScope is slot 3.
   */
  protected ItemStrikeUpBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivHead, android.widget.TextView tvAgeScope, android.widget.TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvAgeScope = tvAgeScope;
    this.tvNick = tvNick;
  }

  /**
   * Left abstract so the implementation can mark the dirty bit, notify property 33 and request a
   * rebind.
   */
  public abstract void setUser(@Nullable com.elnoza.social.bean.UserBean user);

  @Nullable
  public com.elnoza.social.bean.UserBean getUser() {
    // Returns the stored bean as it is; it is null until setUser is called.
    return mUser;
  }

  @NonNull
  public static ItemStrikeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as every non-deprecated factory here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrikeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate semantics.
    return ViewDataBinding.<ItemStrikeUpBinding>inflateInternal(inflater, R.layout.item_strike_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrikeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrikeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, with no parent layout params.
    return ViewDataBinding.<ItemStrikeUpBinding>inflateInternal(inflater, R.layout.item_strike_up, null, false, component);
  }

  public static ItemStrikeUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrikeUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_strike_up.
    return (ItemStrikeUpBinding)bind(component, view, R.layout.item_strike_up);
  }
}
