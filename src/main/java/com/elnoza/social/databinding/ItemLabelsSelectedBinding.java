/*
 * Declares the binding for the item_labels_selected layout, which exposes the same three views as
 * the item_labels binding but has no bindable variable and no setter. Instances come only from the
 * static inflate and bind methods, which use the item_labels_selected layout id. Callers then work
 * with lbContainer, tvTitle and vLine directly.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.view.LabelsComponent;

public abstract class ItemLabelsSelectedBinding extends ViewDataBinding {
  @NonNull
  public final LabelsComponent lbContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Keeps the three resolved views. _localFieldCount is passed through to ViewDataBinding.
   */
  protected ItemLabelsSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsComponent lbContainer, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbContainer = lbContainer;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemLabelsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, since the inflated view is added to it.
    return ViewDataBinding.<ItemLabelsSelectedBinding>inflateInternal(inflater, R.layout.item_labels_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelsSelectedBinding>inflateInternal(inflater, R.layout.item_labels_selected, null, false, component);
  }

  public static ItemLabelsSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelsSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of an item_labels_selected layout.
    return (ItemLabelsSelectedBinding)bind(component, view, R.layout.item_labels_selected);
  }
}
