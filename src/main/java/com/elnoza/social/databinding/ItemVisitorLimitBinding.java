/*
 * Declares the contract for the visitor-limit card: five child views fixed at construction, and
 * three bindable values (a CharSequence count, a hint and an operation label) whose setters a
 * subclass supplies. Every static inflate and bind helper resolves to layout item_visitor_limit
 * through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public abstract class ItemVisitorLimitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final ConstraintLayout llVip;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvVisitorCount;

  /**
   * A CharSequence rather than a String, so text with spans can be passed straight to the count
   * view's setText.
   */
  @Bindable
  protected CharSequence mCount;

  /**
   * Read by executeBindings in the subclass; set it through setHint, because assigning the field
   * directly marks nothing dirty.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected String mOperation;

  protected ItemVisitorLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llOperation, ConstraintLayout llVip, TextView tvHint,
      TextView tvVisitorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llOperation = llOperation;
    this.llVip = llVip;
    this.tvHint = tvHint;
    this.tvVisitorCount = tvVisitorCount;
  }

  /**
   * ItemVisitorLimitBindingImpl stores the value, sets its own dirty bit and requests a rebind;
   * the getter below only returns the stored field.
   */
  public abstract void setCount(@Nullable CharSequence count);

  @Nullable
  public CharSequence getCount() {
    return mCount;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setOperation(@Nullable String operation);

  @Nullable
  public String getOperation() {
    return mOperation;
  }

  @NonNull
  public static ItemVisitorLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorLimitBinding>inflateInternal(inflater, R.layout.item_visitor_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ItemVisitorLimitBinding>inflateInternal(inflater, R.layout.item_visitor_limit, null, false, component);
  }

  @NonNull
  public static ItemVisitorLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_visitor_limit; the cast assumes the view came
    // from that layout.
    return (ItemVisitorLimitBinding) ViewDataBinding.bind(component, view, R.layout.item_visitor_limit);
  }
}
