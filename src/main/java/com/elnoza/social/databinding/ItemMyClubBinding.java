package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.view.IndicatorRecyclerView;

/**
 * Base type for item_my_club: the horizontal list of my clubs (the view with id rvHead).
 */
public abstract class ItemMyClubBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorRecyclerView rvContent;

  protected ItemMyClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
