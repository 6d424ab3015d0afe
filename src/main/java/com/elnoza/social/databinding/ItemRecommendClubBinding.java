/*
 * Declares the binding type for item_recommend_club, with ivGift as its one id-bearing view and a
 * bindable ClubBean held in mClub. ItemRecommendClubBindingImpl implements setClub, and it keeps
 * the views driven by club as private fields of its own, so they have no public field here.
 * getClub returns the last stored bean, or null. The inflate and bind overloads resolve the layout
 * id and default component as in the other item bindings.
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
 * Binding for R.layout.item_recommend_club with one variable, club (ClubBean): icon, name,
 * member count and description.
 */
public abstract class ItemRecommendClubBinding extends ViewDataBinding {
  /**
   * Set once from slot 5 of the subclass's binding array; no binding expression writes to it.
   */
  @NonNull
  public final android.widget.ImageView ivGift;

  @Bindable
  protected com.elnoza.social.bean.ClubBean mClub;

  protected ItemRecommendClubBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
  }

  /**
   * ItemRecommendClubBindingImpl stores club, sets dirty bit 0x1, notifies variable 12 and queues
   * a rebind.
   */
  public abstract void setClub(@Nullable com.elnoza.social.bean.ClubBean club);

  @Nullable
  public com.elnoza.social.bean.ClubBean getClub() {
    return mClub;
  }

  @NonNull
  public static ItemRecommendClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false sizes the row from root without adding it to root.
    return ViewDataBinding.<ItemRecommendClubBinding>inflateInternal(inflater, R.layout.item_recommend_club, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendClubBinding>inflateInternal(inflater, R.layout.item_recommend_club, null, false, component);
  }

  public static ItemRecommendClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an inflated item_recommend_club layout.
    return (ItemRecommendClubBinding)bind(component, view, R.layout.item_recommend_club);
  }
}
