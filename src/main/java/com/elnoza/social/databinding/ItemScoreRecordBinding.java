/*
 * Abstract binding for the item_score_record layout. It holds the row's four views as public final
 * fields, plus the bindable ScoreRecordBean. Its static inflate and bind entry points end in the
 * library's inflateInternal or bind with R.layout.item_score_record, which build the binding and
 * map the views. The concrete class supplies setData.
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

public abstract class ItemScoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivHead;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.elnoza.social.bean.ScoreRecordBean mData;

  /**
   * Subclasses pass the views already found in the layout; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ItemScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView ivHead, android.widget.TextView tvDate,
      android.widget.TextView tvNick, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the bean and schedules a rebind; getData only returns the last value
   * stored.
   */
  public abstract void setData(@Nullable com.elnoza.social.bean.ScoreRecordBean Data);

  @Nullable
  public com.elnoza.social.bean.ScoreRecordBean getData() {
    return mData;
  }

  /**
   * With attachToParent false the row comes back unattached, but the parent still supplies its
   * layout params, as LayoutInflater does.
   */
  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object; the others fill it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreRecordBinding>inflateInternal(inflater, R.layout.item_score_record, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's XML layout params are not applied.
   */
  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScoreRecordBinding>inflateInternal(inflater, R.layout.item_score_record, null, false, component);
  }

  /**
   * Wraps an already inflated view tree, identifying it by R.layout.item_score_record and using
   * the default component.
   */
  @NonNull
  public static ItemScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoreRecordBinding)bind(component, view, R.layout.item_score_record);
  }
}
