/*
 * Exposes typed references to the fourteen views of the item_user_meet layout and one bindable
 * value, a TaInfoBean. The constructor receives every view from a subclass and stores each in a
 * final field. Static factories either inflate that layout or attach to a view already inflated
 * from it. Callers then hand a bean to the abstract setBean, which a subclass implements to push
 * its data into the views. getBean returns the last bean stored.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.TaInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Two of the views are RoundedImageView and one is a Space; every other field is a plain ImageView
 * or TextView.
 */
public abstract class ItemUserMeetBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomCard;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivPrivateChat;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSuperLove;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFakeInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrivateChat;

  @NonNull
  public final TextView tvRemark;

  /**
   * Holds the last bean passed to setBean, or null until one is set.
   */
  @Bindable
  protected TaInfoBean mBean;

  /**
   * Arguments are assigned to fields by position, and many share a type, so swapping two ImageView
   * or TextView arguments still compiles but binds the wrong view.
   */
  protected ItemUserMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomCard, RoundedImageView ivBackground, ImageView ivCert,
      RoundedImageView ivHead, ImageView ivPrivateChat, ImageView ivSex, ImageView ivSuperLove,
      ImageView ivVip, Space space, TextView tvFakeInfo, TextView tvInfo, TextView tvNick,
      TextView tvPrivateChat, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.ivBackground = ivBackground;
    this.ivCert = ivCert;
    this.ivHead = ivHead;
    this.ivPrivateChat = ivPrivateChat;
    this.ivSex = ivSex;
    this.ivSuperLove = ivSuperLove;
    this.ivVip = ivVip;
    this.space = space;
    this.tvFakeInfo = tvFakeInfo;
    this.tvInfo = tvInfo;
    this.tvNick = tvNick;
    this.tvPrivateChat = tvPrivateChat;
    this.tvRemark = tvRemark;
  }

  /**
   * Implementations store the bean and schedule a rebind of the views it drives.
   */
  public abstract void setBean(@Nullable TaInfoBean bean);

  @Nullable
  public TaInfoBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root
   * at once.
   */
  @NonNull
  public static ItemUserMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal in place of the default.
   */
  @NonNull
  @Deprecated
  public static ItemUserMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserMeetBinding>inflateInternal(inflater, R.layout.item_user_meet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemUserMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserMeetBinding>inflateInternal(inflater, R.layout.item_user_meet, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_user_meet instead of inflating a new one.
   */
  public static ItemUserMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view against R.layout.item_user_meet and casts the result to this
   * type.
   */
  @Deprecated
  public static ItemUserMeetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserMeetBinding)bind(component, view, R.layout.item_user_meet);
  }
}
