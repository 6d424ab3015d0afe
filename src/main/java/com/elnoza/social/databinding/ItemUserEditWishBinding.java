/*
 * Gives typed access to the edit-wish text, a spacer view and the wish-info text of the
 * item_user_edit_wish layout, and holds a UserBean variable. The static factories inflate this
 * layout or attach to an inflated view. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take one, which hand the layout id to the base class. setUser
 * is left to the subclass, and getUser returns whatever it stored.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;

public abstract class ItemUserEditWishBinding extends ViewDataBinding {
  @NonNull
  public final TextView editWish;

  @NonNull
  public final View vSpace;

  @NonNull
  public final TextView wishInfo;

  /**
   * Set only through the subclass's setUser. No view reads it, so it does not affect what is
   * shown.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * The three views arrive already cast from the subclass's mapped bindings array.
   */
  protected ItemUserEditWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editWish, View vSpace, TextView wishInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editWish = editWish;
    this.vSpace = vSpace;
    this.wishInfo = wishInfo;
  }

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static ItemUserEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserEditWishBinding>inflateInternal(inflater, R.layout.item_user_edit_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserEditWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false for attachToRoot returns a view that is not yet added to
    // any parent.
    return ViewDataBinding.<ItemUserEditWishBinding>inflateInternal(inflater, R.layout.item_user_edit_wish, null, false, component);
  }

  @NonNull
  public static ItemUserEditWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserEditWishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserEditWishBinding)bind(component, view, R.layout.item_user_edit_wish);
  }

  /**
   * The subclass only stores the value, so calling this schedules no refresh of the views.
   */
  public abstract void setUser(@Nullable UserBean User);
}
