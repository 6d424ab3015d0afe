/*
 * Offers typed inflate and bind factories for the item_strike_up_procedure layout and holds the
 * StrikeBean bound to it in mProcedure. No child views are exposed as fields. Callers work through
 * setProcedure, which ItemStrikeUpProcedureBindingImpl implements, and read the bean back with
 * getProcedure.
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
 * Binding for R.layout.item_strike_up_procedure with one variable, procedure (StrikeBean). Its
 * selected and enabled ObservableBooleans are watched, so a set() rebinds the row.
 */
public abstract class ItemStrikeUpProcedureBinding extends ViewDataBinding {
  /**
   * Written only by setProcedure in the subclass; it is null until then.
   */
  @Bindable
  protected com.elnoza.social.bean.StrikeBean mProcedure;

  /**
   * The implementation passes 2 here, one slot each for the selected and enabled observables.
   */
  protected ItemStrikeUpProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract; the implementation sets dirty bit 0x4, notifies property 20 and requests a
   * rebind.
   */
  public abstract void setProcedure(@Nullable com.elnoza.social.bean.StrikeBean procedure);

  @Nullable
  public com.elnoza.social.bean.StrikeBean getProcedure() {
    return mProcedure;
  }

  @NonNull
  public static ItemStrikeUpProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrikeUpProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate semantics.
    return ViewDataBinding.<ItemStrikeUpProcedureBinding>inflateInternal(inflater, R.layout.item_strike_up_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrikeUpProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrikeUpProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, with no parent layout params.
    return ViewDataBinding.<ItemStrikeUpProcedureBinding>inflateInternal(inflater, R.layout.item_strike_up_procedure, null, false, component);
  }

  public static ItemStrikeUpProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrikeUpProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_strike_up_procedure.
    return (ItemStrikeUpProcedureBinding)bind(component, view, R.layout.item_strike_up_procedure);
  }
}
