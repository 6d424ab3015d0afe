/*
 * Gives typed access to the four views of the item_strike_user layout (a rounded head image, a VIP
 * icon, an age-scope text and a nickname text) and holds the UserBean they show. The static
 * factories either inflate that layout or attach to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the ones that take one, which
 * hand the layout id to the base class. setModel is left to the subclass, which stores the model
 * and schedules the views to be refreshed.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemStrikeUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAgeScope;

  @NonNull
  public final TextView tvNick;

  /**
   * Written only by the subclass's setModel and returned as is by getModel, so it stays null until
   * a model is set.
   */
  @Bindable
  protected UserBean mModel;

  /**
   * The four views arrive already cast from the subclass's mapped bindings array, and
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ItemStrikeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHead, ImageView ivVip, TextView tvAgeScope, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.tvAgeScope = tvAgeScope;
    this.tvNick = tvNick;
  }

  public abstract void setModel(@Nullable UserBean model);

  @Nullable
  public UserBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStrikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrikeUserBinding>inflateInternal(inflater, R.layout.item_strike_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStrikeUserBinding>inflateInternal(inflater, R.layout.item_strike_user, null, false, component);
  }

  @NonNull
  public static ItemStrikeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrikeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ItemStrikeUserBinding)bind(component, view, R.layout.item_strike_user);
  }
}
