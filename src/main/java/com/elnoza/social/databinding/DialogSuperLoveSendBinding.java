/*
 * Exposes the nine views of the dialog_super_love_send layout as final fields and stores a
 * SuperLikeGiftBean and a TaInfoBean for them. The inflate and bind overloads all resolve the
 * layout through R.layout.dialog_super_love_send, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views, passes them in constructor
 * order and implements setGift and setBean. In DialogSuperLoveSendBindingImpl those setters
 * schedule a rebind that fills the flower icon, price, gift name, hint and head image.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.SuperLikeGiftBean;
import com.elnoza.social.bean.TaInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogSuperLoveSendBinding extends ViewDataBinding {
  @NonNull
  public final Button btScore;

  @NonNull
  public final ImageView ivFlower;

  /**
   * A RoundedImageView from the makeramen library; the subclass loads the TaInfoBean's head image
   * into it.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSuperLove;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFlowers;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View vBackground;

  /**
   * Source of the icon, price, name and hint text. The subclass's executeBindings reads it, and it
   * stays null until setGift runs.
   */
  @Bindable
  protected SuperLikeGiftBean mGift;

  /**
   * Supplies the head URL and sex that the subclass passes to the head-image loader for ivHead.
   */
  @Bindable
  protected TaInfoBean mBean;

  /**
   * The argument order must match the subclass's call, which passes views by slot. Swapping two
   * parameters of the same type, such as the three TextViews, would still compile but bind the
   * wrong views.
   */
  protected DialogSuperLoveSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btScore, ImageView ivFlower, RoundedImageView ivHead, ImageView ivSuperLove,
      Space space, TextView tvCoin, TextView tvFlowers, TextView tvHint, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScore = btScore;
    this.ivFlower = ivFlower;
    this.ivHead = ivHead;
    this.ivSuperLove = ivSuperLove;
    this.space = space;
    this.tvCoin = tvCoin;
    this.tvFlowers = tvFlowers;
    this.tvHint = tvHint;
    this.vBackground = vBackground;
  }

  public abstract void setGift(@Nullable SuperLikeGiftBean gift);

  @Nullable
  public SuperLikeGiftBean getGift() {
    return mGift;
  }

  public abstract void setBean(@Nullable TaInfoBean bean);

  @Nullable
  public TaInfoBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root at once; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static DialogSuperLoveSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperLoveSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuperLoveSendBinding>inflateInternal(inflater, R.layout.dialog_super_love_send, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller places the returned root itself.
   */
  @NonNull
  public static DialogSuperLoveSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperLoveSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuperLoveSendBinding>inflateInternal(inflater, R.layout.dialog_super_love_send, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static DialogSuperLoveSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuperLoveSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuperLoveSendBinding)bind(component, view, R.layout.dialog_super_love_send);
  }
}
