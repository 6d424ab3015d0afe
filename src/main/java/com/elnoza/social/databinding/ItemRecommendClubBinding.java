package com.elnoza.social.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.bean.ClubBean;

/**
 * Base type for item_recommend_club: one recommended club with its picture, name, people count and
 * gift count. It holds one ClubBean.
 */
public abstract class ItemRecommendClubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvPersonCount;

  @Bindable
  protected ClubBean mClub;

  protected ItemRecommendClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClub, ImageView ivGift, TextView tvClubName, TextView tvGifts, TextView tvPersonCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClub = ivClub;
    this.ivGift = ivGift;
    this.tvClubName = tvClubName;
    this.tvGifts = tvGifts;
    this.tvPersonCount = tvPersonCount;
  }

  public abstract void setClub(@Nullable ClubBean club);

  @Nullable
  public ClubBean getClub() {
    return mClub;
  }
}
