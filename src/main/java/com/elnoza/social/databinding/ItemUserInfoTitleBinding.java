/*
 * Exposes the vSpace view of the item_user_info_title layout, along with static factories that
 * inflate that layout or attach to a view already inflated from it. The class holds no bindable
 * variables, so a binding offers only view access.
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

public abstract class ItemUserInfoTitleBinding extends ViewDataBinding {
  @NonNull
  public final View vSpace;

  /**
   * The subclass supplies vSpace after finding it by its id.
   */
  protected ItemUserInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSpace = vSpace;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new root is added to root at
   * once.
   */
  @NonNull
  public static ItemUserInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoTitleBinding>inflateInternal(inflater, R.layout.item_user_info_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemUserInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoTitleBinding>inflateInternal(inflater, R.layout.item_user_info_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_user_info_title rather than inflating a new one.
   */
  public static ItemUserInfoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserInfoTitleBinding)bind(component, view, R.layout.item_user_info_title);
  }
}
