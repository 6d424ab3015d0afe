/*
 * Inflates or attaches the item_my_club layout and exposes its one id-bearing view, rvContent, as
 * a final field. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, which return the concrete subclass that fills in the view.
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
 * Binding for R.layout.item_my_club: the row holding the horizontal list of my clubs. No variables.
 */
public abstract class ItemMyClubBinding extends ViewDataBinding {
  @NonNull
  public final com.elnoza.social.view.IndicatorRecyclerView rvContent;

  /**
   * The subclass passes in the view it located in the inflated tree; _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected ItemMyClubBinding(Object _bindingComponent, View _root, int _localFieldCount, com.elnoza.social.view.IndicatorRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static ItemMyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes its layout params from root but is not added to it,
    // which is what a RecyclerView adapter needs.
    return ViewDataBinding.<ItemMyClubBinding>inflateInternal(inflater, R.layout.item_my_club, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params from a container and is never attached.
    return ViewDataBinding.<ItemMyClubBinding>inflateInternal(inflater, R.layout.item_my_club, null, false, component);
  }

  public static ItemMyClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated item_my_club layout, because bind
    // resolves the binding class from the layout id passed here.
    return (ItemMyClubBinding)bind(component, view, R.layout.item_my_club);
  }
}
