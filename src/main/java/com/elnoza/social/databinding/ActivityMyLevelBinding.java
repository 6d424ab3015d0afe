/*
 * Declares the typed view holder for the level screen layout, exposing its views as public final
 * fields and keeping the UserBean last passed to setUser in mUser. Every inflate overload routes
 * to inflateInternal with R.layout.activity_my_level, and bind wraps an already inflated view of
 * that layout. The shorter forms supply DataBindingUtil's default component.
 * ActivityMyLevelBindingImpl implements setUser and copies the user's values into the views.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;

public abstract class ActivityMyLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvUserLevel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatSeekBar sbLevel;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelInfo;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UserBean mUser;

  /**
   * Fields are assigned in parameter order, so the subclass must pass views in this exact
   * sequence; their types are checked only by the casts the subclass makes.
   */
  protected ActivityMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, CardView cvUserLevel, ImageView ivBack, AppCompatSeekBar sbLevel,
      Space space, TextView tvHelp, TextView tvLevel, TextView tvLevelInfo, TextView tvNick,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.cvUserLevel = cvUserLevel;
    this.ivBack = ivBack;
    this.sbLevel = sbLevel;
    this.space = space;
    this.tvHelp = tvHelp;
    this.tvLevel = tvLevel;
    this.tvLevelInfo = tvLevelInfo;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  /**
   * Only this setter schedules a rebind; assigning mUser alone changes no view.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    // Returns null until setUser has been called with a user.
    return mUser;
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters, and the caller
    // adds the root view itself.
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, null, false, component);
  }

  @NonNull
  public static ActivityMyLevelBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, the same one the non-deprecated inflate
    // overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast for this layout id.
    return (ActivityMyLevelBinding)bind(component, view, R.layout.activity_my_level);
  }
}
