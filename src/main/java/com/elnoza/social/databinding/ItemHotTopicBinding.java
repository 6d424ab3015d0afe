/*
 * Abstract binding for the item_hot_topic layout. It holds typed references to a rounded
 * background image and two text views, plus a bindable bean slot, and offers static factories. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that do. Those call ViewDataBinding.inflateInternal with R.layout.item_hot_topic, or bind for a
 * view that is already inflated, and cast the result to this type. A subclass supplies setBean and
 * hands the views in through the protected constructor.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.TopIcBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHotTopicBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicAll;

  /**
   * Last bean given to the subclass's setBean; getBean returns it and it stays null until one is
   * set.
   */
  @Bindable
  protected TopIcBean.ListBean.ModelsBean mBean;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable fields it
   * tracks; the views must arrive in the declared parameter order.
   */
  protected ItemHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivBackground, TextView tvTopic, TextView tvTopicAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.tvTopic = tvTopic;
    this.tvTopicAll = tvTopicAll;
  }

  /**
   * Each subclass decides whether a new bean also schedules a rebind.
   */
  public abstract void setBean(@Nullable TopIcBean.ListBean.ModelsBean bean);

  @Nullable
  public TopIcBean.ListBean.ModelsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here root serves as the parent for layout params and receives the view only when
    // attachToRoot is true; the cast holds only while this layout maps to this binding type.
    return (ItemHotTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without parent layout params.
    return (ItemHotTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_topic, null, false, component);
  }

  public static ItemHotTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} with {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemHotTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_hot_topic; a view from another layout cannot be cast
    // to this type.
    return (ItemHotTopicBinding)bind(component, view, R.layout.item_hot_topic);
  }
}
