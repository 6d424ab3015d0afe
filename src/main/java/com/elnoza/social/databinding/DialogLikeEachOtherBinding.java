/*
 * Gives typed access to the views of the dialog_like_each_other layout and holds two TaInfoBean
 * slots for it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the base bind, always with R.layout.dialog_like_each_other. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass finds the views,
 * passes them to the constructor and implements the two setters, while the getters here just
 * return the stored fields.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.TaInfoBean;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogLikeEachOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrivateChat;

  @NonNull
  public final SVGAImageView svaGift;

  @NonNull
  public final SVGAImageView svaGift2;

  /**
   * Returned unchanged by getTaInfo1, and stays null until a subclass setter stores a value.
   */
  @Bindable
  protected TaInfoBean mTaInfo1;

  @Bindable
  protected TaInfoBean mTaInfo2;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged as the number of observable fields the subclass watches.
   */
  protected DialogLikeEachOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPrivateChat, SVGAImageView svaGift, SVGAImageView svaGift2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPrivateChat = ivPrivateChat;
    this.svaGift = svaGift;
    this.svaGift2 = svaGift2;
  }

  public abstract void setTaInfo1(@Nullable TaInfoBean taInfo1);

  @Nullable
  public TaInfoBean getTaInfo1() {
    return mTaInfo1;
  }

  public abstract void setTaInfo2(@Nullable TaInfoBean taInfo2);

  @Nullable
  public TaInfoBean getTaInfo2() {
    return mTaInfo2;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must still add the
   * returned root view to it.
   */
  @NonNull
  public static DialogLikeEachOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLikeEachOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLikeEachOtherBinding>inflateInternal(inflater, R.layout.dialog_like_each_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static DialogLikeEachOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLikeEachOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLikeEachOtherBinding>inflateInternal(inflater, R.layout.dialog_like_each_other, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static DialogLikeEachOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLikeEachOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLikeEachOtherBinding)bind(component, view, R.layout.dialog_like_each_other);
  }
}
