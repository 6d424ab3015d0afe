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
import com.elnoza.social.bean.StrikeBean;

/**
 * Binding for R.layout.item_strike_up_procedure: one TextView, which is also the root, showing a
 * strike-up greeting; its selected and enabled flags are observed.
 */
public abstract class ItemStrikeUpProcedureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProcedure;

  /**
   * Bindable under property id 20.
   */
  @Bindable
  protected StrikeBean mProcedure;

  protected ItemStrikeUpProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProcedure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProcedure = tvProcedure;
  }

  public abstract void setProcedure(@Nullable StrikeBean procedure);

  @Nullable
  public StrikeBean getProcedure() {
    return mProcedure;
  }

  @NonNull
  public static ItemStrikeUpProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrikeUpProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStrikeUpProcedureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strike_up_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrikeUpProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrikeUpProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStrikeUpProcedureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strike_up_procedure, null, false, component);
  }

  public static ItemStrikeUpProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrikeUpProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStrikeUpProcedureBinding)bind(component, view, R.layout.item_strike_up_procedure);
  }
}
