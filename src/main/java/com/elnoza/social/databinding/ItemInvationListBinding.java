/*
 * Abstract binding for the item_invation_list row. It holds typed references to sixteen views:
 * head, auth, sex, VIP and more images, a photo grid, an info container and text fields for name,
 * theme, age, address, date, group size, want, join and hidden-info text. It also holds the
 * bindable InvationBean. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and delegate to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_invation_list, casting the result to
 * this type. The subclass supplies setData and passes every view in through the protected
 * constructor.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.InvationBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemInvationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnIsjoin;

  @NonNull
  public final ImageView ivAuth;

  /**
   * Rounded image for the head picture; the subclass binds nothing to it, so it is filled by
   * caller code.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  /**
   * Grid for photos; its adapter is not set by this binding.
   */
  @NonNull
  public final GridView listPhoto;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroupSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnshowInfo;

  @NonNull
  public final TextView tvWant;

  /**
   * Container for the age and related info row.
   */
  @NonNull
  public final LinearLayout vInfo;

  /**
   * Invitation last passed to setData; the subclass reads its icon and text getters, and getData
   * returns it, null until set.
   */
  @Bindable
  protected InvationBean mData;

  /**
   * The sixteen views must be passed in exactly this order, because each parameter is assigned to
   * the field of the same name.
   */
  protected ItemInvationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnIsjoin, ImageView ivAuth, RoundedImageView ivHead, ImageView ivMore,
      ImageView ivSex, ImageView ivVip, GridView listPhoto, TextView themeName, TextView tvAddress,
      TextView tvAge, TextView tvDate, TextView tvGroupSize, TextView tvName, TextView tvUnshowInfo,
      TextView tvWant, LinearLayout vInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIsjoin = btnIsjoin;
    this.ivAuth = ivAuth;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.listPhoto = listPhoto;
    this.themeName = themeName;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvDate = tvDate;
    this.tvGroupSize = tvGroupSize;
    this.tvName = tvName;
    this.tvUnshowInfo = tvUnshowInfo;
    this.tvWant = tvWant;
    this.vInfo = vInfo;
  }

  /**
   * The subclass marks the data bit dirty and requests a rebind.
   */
  public abstract void setData(@Nullable InvationBean data);

  @Nullable
  public InvationBean getData() {
    return mData;
  }

  @NonNull
  public static ItemInvationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so any binding adapters tied to it are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInvationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is added to root only when attachToRoot is true.
    return (ItemInvationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInvationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the row gets no parent layout params.
    return (ItemInvationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invation_list, null, false, component);
  }

  public static ItemInvationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemInvationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_invation_list for the cast to succeed.
    return (ItemInvationListBinding)bind(component, view, R.layout.item_invation_list);
  }
}
