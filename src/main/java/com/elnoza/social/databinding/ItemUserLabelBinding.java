/*
 * Exposes the tvLabel view of the item_user_label layout and one bindable value, a
 * LabelsHttpBean.ChildBean. Static factories inflate that layout or attach to a view already
 * inflated from it. Callers then pass a bean through the abstract setter, which a subclass
 * implements to refresh the label. The getter returns the last bean stored.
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
import com.elnoza.social.bean.LabelsHttpBean;

public abstract class ItemUserLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  /**
   * Holds the last bean passed to setBean, or null until one is set; the subclass reads it when
   * rebinding.
   */
  @Bindable
  protected LabelsHttpBean.ChildBean mBean;

  protected ItemUserLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations store the bean and schedule a rebind; a null bean clears the label text.
   */
  public abstract void setBean(@Nullable LabelsHttpBean.ChildBean bean);

  @Nullable
  public LabelsHttpBean.ChildBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root
   * at once.
   */
  @NonNull
  public static ItemUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLabelBinding>inflateInternal(inflater, R.layout.item_user_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ params that need a parent are not applied.
   */
  @NonNull
  public static ItemUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserLabelBinding>inflateInternal(inflater, R.layout.item_user_label, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_user_label rather than inflating a new one.
   */
  public static ItemUserLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserLabelBinding)bind(component, view, R.layout.item_user_label);
  }
}
