/*
 * Provides inflate and bind entry points for the item_club_recommend_title layout. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those calls
 * build the concrete binding class and return it as this type.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

/**
 * Binding for R.layout.item_club_recommend_title: a plain title row. No variables, no named views.
 */
public abstract class ItemClubRecommendTitleBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected ItemClubRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClubRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers without a custom component use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. When it is false,
    // LayoutInflater uses root only to build layout params.
    return ViewDataBinding.<ItemClubRecommendTitleBinding>inflateInternal(inflater, R.layout.item_club_recommend_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores the layout_ attributes on the row's root until
    // the row is added to a container.
    return ViewDataBinding.<ItemClubRecommendTitleBinding>inflateInternal(inflater, R.layout.item_club_recommend_title, null, false, component);
  }

  public static ItemClubRecommendTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubRecommendTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_club_recommend_title. The layout id decides
    // which binding class is built.
    return (ItemClubRecommendTitleBinding)bind(component, view, R.layout.item_club_recommend_title);
  }
}
