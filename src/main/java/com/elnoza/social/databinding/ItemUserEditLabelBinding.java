/*
 * Gives typed access to the arrow icon, label component, spacer and title text of the
 * item_user_edit_label layout, and holds two variables: a nullable Boolean that controls the
 * labels and a UserInfoItem. Both setters are left to the subclass, which stores the value and
 * marks its own dirty bit so the views are refreshed on the next pass. The inflate overloads
 * without a component pass DataBindingUtil's default component to the ones that take one, which
 * hand the layout id to the base class. bind does the same for a view that is already inflated.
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
import com.elnoza.social.model.UserInfoItem;
import com.elnoza.social.view.LabelsComponent;

public abstract class ItemUserEditLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LabelsComponent lcLabels;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView2;

  /**
   * Kept as a nullable Boolean. The subclass unboxes null as false, which hides the labels.
   */
  @Bindable
  protected Boolean mShowLabels;

  /**
   * When this is null, the subclass shows no arrow and clears the title text.
   */
  @Bindable
  protected UserInfoItem mUserInfo;

  /**
   * The views arrive already cast from the subclass's mapped bindings array, in the order the
   * fields are declared.
   */
  protected ItemUserEditLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LabelsComponent lcLabels, Space space, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.lcLabels = lcLabels;
    this.space = space;
    this.textView2 = textView2;
  }

  @Nullable
  public UserInfoItem getUserInfo() {
    return mUserInfo;
  }

  @Nullable
  public Boolean getShowLabels() {
    return mShowLabels;
  }

  @NonNull
  public static ItemUserEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserEditLabelBinding>inflateInternal(inflater, R.layout.item_user_edit_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserEditLabelBinding>inflateInternal(inflater, R.layout.item_user_edit_label, null, false, component);
  }

  @NonNull
  public static ItemUserEditLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserEditLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserEditLabelBinding)bind(component, view, R.layout.item_user_edit_label);
  }

  /**
   * The subclass sets dirty bit 0x2, so only the arrow and title are recomputed.
   */
  public abstract void setUserInfo(@Nullable UserInfoItem userInfo);

  /**
   * The subclass sets dirty bit 0x1, so only the label visibility is recomputed.
   */
  public abstract void setShowLabels(@Nullable Boolean showLabels);
}
