/*
 * Declares the view fields of item_card_user and the bindable bean, leaving setBean to a concrete
 * subclass. The constructor only stores the views it is given, in the order of its parameters. The
 * factories match those of the other bindings: the inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_card_user, and bind attaches to an existing
 * view.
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
 * Binding for R.layout.item_card_user with one variable, bean (UserMeetBean). The name and age
 * are bound; the caller fills the background, badges, distance line and bottom card.
 */
public abstract class ItemCardUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomCard;

  @NonNull
  public final android.widget.TextView bottomCardInfo;

  @NonNull
  public final android.widget.TextView bottomCardTitle;

  @NonNull
  public final android.widget.ImageView ivAuth;

  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivPrivateChat;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.TextView tvAgeScope;

  @NonNull
  public final android.widget.TextView tvGps;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.LinearLayout vInfo;

  @Bindable
  protected com.elnoza.social.bean.UserMeetBean mBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch. The
   * views are stored without checks.
   */
  protected ItemCardUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomCard, android.widget.TextView bottomCardInfo, android.widget.TextView bottomCardTitle, android.widget.ImageView ivAuth, android.widget.ImageView ivBackground, android.widget.ImageView ivPrivateChat, android.widget.ImageView ivVip, android.widget.TextView tvAgeScope, android.widget.TextView tvGps, android.widget.TextView tvNick, android.widget.LinearLayout vInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.bottomCardInfo = bottomCardInfo;
    this.bottomCardTitle = bottomCardTitle;
    this.ivAuth = ivAuth;
    this.ivBackground = ivBackground;
    this.ivPrivateChat = ivPrivateChat;
    this.ivVip = ivVip;
    this.tvAgeScope = tvAgeScope;
    this.tvGps = tvGps;
    this.tvNick = tvNick;
    this.vInfo = vInfo;
  }

  /**
   * Declared abstract, so the concrete binding decides how a new bean triggers a rebind.
   */
  public abstract void setBean(@Nullable com.elnoza.social.bean.UserMeetBean bean);

  @Nullable
  public com.elnoza.social.bean.UserMeetBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardUserBinding>inflateInternal(inflater, R.layout.item_card_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemCardUserBinding>inflateInternal(inflater, R.layout.item_card_user, null, false, component);
  }

  public static ItemCardUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_card_user for the cast to hold.
    return (ItemCardUserBinding)bind(component, view, R.layout.item_card_user);
  }
}
