/*
 * Abstract binding for the item_single_post_image layout, holding one RoundedImageView and a
 * bindable image URL string. setUrl is left to the concrete class, and getUrl returns the last
 * stored value. The static inflate and bind overloads all end in the library with
 * R.layout.item_single_post_image. They use DataBindingUtil.getDefaultComponent() unless a
 * component is passed.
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

public abstract class ItemSinglePostImageBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivBg;

  /**
   * Nullable; it holds whatever setUrl last stored and is null before any call.
   */
  @Bindable
  protected java.lang.String mUrl;

  /**
   * Keeps the image view found by the subclass; _localFieldCount is the number of observable
   * fields watched.
   */
  protected ItemSinglePostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
  }

  public abstract void setUrl(@Nullable java.lang.String Url);

  @Nullable
  public java.lang.String getUrl() {
    return mUrl;
  }

  /**
   * The parent supplies layout params even when the view is not attached.
   */
  @NonNull
  public static ItemSinglePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglePostImageBinding>inflateInternal(inflater, R.layout.item_single_post_image, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's XML layout params are not applied.
   */
  @NonNull
  public static ItemSinglePostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglePostImageBinding>inflateInternal(inflater, R.layout.item_single_post_image, null, false, component);
  }

  /**
   * Wraps an existing item_single_post_image view tree using the default component.
   */
  @NonNull
  public static ItemSinglePostImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglePostImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglePostImageBinding)bind(component, view, R.layout.item_single_post_image);
  }
}
