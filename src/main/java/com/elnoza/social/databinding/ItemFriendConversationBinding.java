/*
 * Declares the public views ivHead, tvAgeScope and tvNick, plus the bindable model field that the
 * concrete binding fills. Static helpers inflate or bind item_friend_conversation. Callers set the
 * model through setModel, which the concrete class implements, and read it back through getModel.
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
 * Binding for R.layout.item_friend_conversation with one variable, model (a friend of the
 * friends list): head, nick name and age bracket.
 */
public abstract class ItemFriendConversationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from a mapped slot and final, so the reference does not
   * change for the binding's lifetime.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivHead;

  @NonNull
  public final android.widget.TextView tvAgeScope;

  @NonNull
  public final android.widget.TextView tvNick;

  @Bindable
  protected com.elnoza.social.bean.ChatFriendsBean.ListBean.ModelsBean mModel;

  /**
   * The concrete class hands in views already cast, in the order ivHead, tvAgeScope, tvNick.
   * Swapping arguments would put the wrong views in these fields.
   */
  protected ItemFriendConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivHead, android.widget.TextView tvAgeScope, android.widget.TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvAgeScope = tvAgeScope;
    this.tvNick = tvNick;
  }

  /**
   * The concrete implementation stores the model, marks it dirty and schedules a rebind, so the
   * views update later rather than during the call.
   */
  public abstract void setModel(@Nullable com.elnoza.social.bean.ChatFriendsBean.ListBean.ModelsBean model);

  @Nullable
  public com.elnoza.social.bean.ChatFriendsBean.ListBean.ModelsBean getModel() {
    // Returns the last value given to setModel, or null if setModel has not been called.
    return mModel;
  }

  @NonNull
  public static ItemFriendConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for item_friend_conversation. attachToRoot decides whether the
    // row is added to root or only takes layout params from it.
    return ViewDataBinding.<ItemFriendConversationBinding>inflateInternal(inflater, R.layout.item_friend_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached.
    return ViewDataBinding.<ItemFriendConversationBinding>inflateInternal(inflater, R.layout.item_friend_conversation, null, false, component);
  }

  public static ItemFriendConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from item_friend_conversation, since the layout id
    // selects the binding class.
    return (ItemFriendConversationBinding)bind(component, view, R.layout.item_friend_conversation);
  }
}
