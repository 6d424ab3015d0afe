/*
 * Declares the binding type for item_relationship: five id-bearing views and a bindable UserBean
 * held in mModel. The concrete subclass, chosen by inflate or bind through the layout id, supplies
 * the views in the constructor's parameter order and implements setModel. getModel returns the
 * last stored bean, or null before any call. The overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for R.layout.item_relationship with one variable, model (UserBean): a row of the
 * relationship lists.
 */
public abstract class ItemRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnFlag;

  /**
   * A RoundedImageView, whereas ivVip is a plain ImageView.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.TextView tvAgeScope;

  @NonNull
  public final android.widget.TextView tvNick;

  /**
   * Protected so the subclass's setModel can assign it directly.
   */
  @Bindable
  protected com.elnoza.social.bean.UserBean mModel;

  /**
   * The view parameters come alphabetically by id (btnFlag, ivHead, ivVip, tvAgeScope, tvNick),
   * and the subclass must pass its slots in this same order or views end up in the wrong fields.
   */
  protected ItemRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnFlag, com.makeramen.roundedimageview.RoundedImageView ivHead, android.widget.ImageView ivVip, android.widget.TextView tvAgeScope, android.widget.TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlag = btnFlag;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.tvAgeScope = tvAgeScope;
    this.tvNick = tvNick;
  }

  /**
   * The subclass stores the bean in mModel and schedules the views to be rebound.
   */
  public abstract void setModel(@Nullable com.elnoza.social.bean.UserBean model);

  @Nullable
  public com.elnoza.social.bean.UserBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false takes layout params from root but leaves the row unattached, as a
    // RecyclerView adapter expects.
    return ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied.
    return ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, null, false, component);
  }

  public static ItemRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an inflated item_relationship layout casts to this type.
    return (ItemRelationshipBinding)bind(component, view, R.layout.item_relationship);
  }
}
