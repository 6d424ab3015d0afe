/*
 * Declares the binding for the item_mine_head layout. It holds final references to fifteen views,
 * a bindable UserBean, and static factories that inflate the layout or bind an existing view. The
 * concrete subclass supplies the views from its mapped bindings array and implements setUser. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated siblings, which hand off to ViewDataBinding with R.layout.item_mine_head.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMineHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvLeft;

  @NonNull
  public final ConstraintLayout cvRight;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final RoundedImageView ivTou;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGirlAge;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Returned by getUser. The subclass's setUser writes it and also marks the binding dirty.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * The views must arrive in exactly this order. The subclass passes them by array index, so
   * reordering parameters of the same type would swap views without any compile error.
   */
  protected ItemMineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvLeft, ConstraintLayout cvRight, Guideline glCenter, ImageView ivCert,
      ImageView ivNameEdit, RoundedImageView ivTou, ImageView ivVip, TextView tvBalance,
      TextView tvCharge, TextView tvCoin, TextView tvExchange, TextView tvGirlAge,
      TextView tvIntegral, TextView tvNickName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLeft = cvLeft;
    this.cvRight = cvRight;
    this.glCenter = glCenter;
    this.ivCert = ivCert;
    this.ivNameEdit = ivNameEdit;
    this.ivTou = ivTou;
    this.ivVip = ivVip;
    this.tvBalance = tvBalance;
    this.tvCharge = tvCharge;
    this.tvCoin = tvCoin;
    this.tvExchange = tvExchange;
    this.tvGirlAge = tvGirlAge;
    this.tvIntegral = tvIntegral;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
  }

  /**
   * The concrete binding stores the user here and queues a rebind.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mine_head into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemMineHeadBinding>inflateInternal(inflater, R.layout.item_mine_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is returned unattached.
    return ViewDataBinding.<ItemMineHeadBinding>inflateInternal(inflater, R.layout.item_mine_head, null, false, component);
  }

  public static ItemMineHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was already inflated from item_mine_head.
    return (ItemMineHeadBinding)bind(component, view, R.layout.item_mine_head);
  }
}
