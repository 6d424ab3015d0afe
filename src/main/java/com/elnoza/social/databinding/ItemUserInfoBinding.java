/*
 * Exposes typed references to the views of the item_user_info layout and the two values it binds,
 * a UserInfoItem and an image URL. Static factories either inflate that layout or attach to a view
 * already inflated from it. Callers then push data through the abstract setters, which a subclass
 * implements to refresh the views. Each getter returns the last value stored in its protected
 * field.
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
import com.elnoza.social.model.UserInfoItem;

public abstract class ItemUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView textView2;

  /**
   * Holds the last item passed to setUserInfo, or null until one is set; the subclass reads it on
   * each rebind.
   */
  @Bindable
  protected UserInfoItem mUserInfo;

  @Bindable
  protected String mImageUrl;

  protected ItemUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.textView2 = textView2;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; a null item clears the
   * bound texts.
   */
  public abstract void setUserInfo(@Nullable UserInfoItem userInfo);

  @Nullable
  public UserInfoItem getUserInfo() {
    return mUserInfo;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true the inflated root is added
   * to root at once.
   */
  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoBinding>inflateInternal(inflater, R.layout.item_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ params that need a parent are not applied and the caller
   * must add the root itself.
   */
  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoBinding>inflateInternal(inflater, R.layout.item_user_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_user_info instead of inflating a new one.
   */
  public static ItemUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserInfoBinding)bind(component, view, R.layout.item_user_info);
  }
}
