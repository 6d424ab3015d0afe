/*
 * Declares the contract for a club row: two image views, two text views and one bindable
 * MyClubBean whose setter a subclass supplies. Every static inflate and bind helper resolves to
 * layout my_club_adapter, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.MyClubBean;

public abstract class MyClubAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clubBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvPeopleDetail;

  /**
   * Read by executeBindings in MyClubAdapterBindingImpl; set it through setMyClub, because writing
   * the field directly marks nothing dirty.
   */
  @Bindable
  protected MyClubBean mMyClub;

  protected MyClubAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clubBg, ImageView ivBg, TextView tvPeopleCount, TextView tvPeopleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubBg = clubBg;
    this.ivBg = ivBg;
    this.tvPeopleCount = tvPeopleCount;
    this.tvPeopleDetail = tvPeopleDetail;
  }

  /**
   * The subclass stores the bean, sets dirty bit 0x1, notifies variable id 8 and requests a
   * rebind.
   */
  public abstract void setMyClub(@Nullable MyClubBean myClub);

  @Nullable
  public MyClubBean getMyClub() {
    return mMyClub;
  }

  @NonNull
  public static MyClubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyClubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. In either case a non-null root
    // supplies the layout parameters.
    return ViewDataBinding.<MyClubAdapterBinding>inflateInternal(inflater, R.layout.my_club_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MyClubAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyClubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyClubAdapterBinding>inflateInternal(inflater, R.layout.my_club_adapter, null, false, component);
  }

  @NonNull
  public static MyClubAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyClubAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from my_club_adapter; the cast assumes it.
    return (MyClubAdapterBinding) ViewDataBinding.bind(component, view, R.layout.my_club_adapter);
  }
}
