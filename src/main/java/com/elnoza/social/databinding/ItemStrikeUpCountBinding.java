/*
 * Typed entry point for the item_strike_up_count layout. The static inflate and bind overloads
 * resolve to a binding whose only view, tvCount, is exposed publicly. The StrikeUpCountModel set
 * on it is kept in mModel and returned by getModel. ItemStrikeUpCountBindingImpl provides setModel
 * and the rebinding logic.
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
import com.elnoza.social.model.StrikeUpCountModel;

/**
 * Binding for R.layout.item_strike_up_count: one TextView, which is also the root, showing a
 * strike-up count option; its selected flag is observed.
 */
public abstract class ItemStrikeUpCountBinding extends ViewDataBinding {
  /**
   * Receives the model's count text, background drawable and text color.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * Bindable under property id 14.
   */
  @Bindable
  protected StrikeUpCountModel mModel;

  /**
   * The local field count is the number of observable slots; the implementation passes 1.
   */
  protected ItemStrikeUpCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  /**
   * Left abstract; the implementation sets dirty bit 0x2, notifies property 14 and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable StrikeUpCountModel model);

  @Nullable
  public StrikeUpCountModel getModel() {
    // Returns the stored model as it is; it is null until setModel is called.
    return mModel;
  }

  @NonNull
  public static ItemStrikeUpCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrikeUpCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the explicit cast gives the same result as a type argument.
    return (ItemStrikeUpCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strike_up_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrikeUpCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrikeUpCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the TextView comes back detached.
    return (ItemStrikeUpCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strike_up_count, null, false, component);
  }

  public static ItemStrikeUpCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrikeUpCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_strike_up_count.
    return (ItemStrikeUpCountBinding)bind(component, view, R.layout.item_strike_up_count);
  }
}
