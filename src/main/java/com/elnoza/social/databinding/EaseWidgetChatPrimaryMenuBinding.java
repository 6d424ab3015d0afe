/*
 * Exposes the nine views of the ease_widget_chat_primary_menu layout as final fields and keeps a
 * ChatInputModel slot behind an abstract setter. All inflate and bind overloads resolve
 * R.layout.ease_widget_chat_primary_menu, and the component-less ones pass
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component call ViewDataBinding
 * directly. A subclass locates the views and passes them in the constructor's order.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.easemob.ChatInputModel;

public abstract class EaseWidgetChatPrimaryMenuBinding extends ViewDataBinding {
  /**
   * Four Button fields sit next to each other in the constructor, so their order there alone
   * decides which field each located view lands in.
   */
  @NonNull
  public final Button btnKeyBoard;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnVoice;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout flMoreContainer;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final TextView tvVoice;

  /**
   * Null until a subclass's setModel stores a value; getModel returns it as stored.
   */
  @Bindable
  protected ChatInputModel mModel;

  /**
   * Views arrive already located, and _localFieldCount goes to ViewDataBinding unchanged as the
   * count of observable fields the subclass watches.
   */
  protected EaseWidgetChatPrimaryMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnKeyBoard, Button btnMore, Button btnSend, Button btnVoice,
      EditText etMessage, FrameLayout flMoreContainer, ImageView ivEmoji, ConstraintLayout rlBottom,
      TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeyBoard = btnKeyBoard;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.etMessage = etMessage;
    this.flMoreContainer = flMoreContainer;
    this.ivEmoji = ivEmoji;
    this.rlBottom = rlBottom;
    this.tvVoice = tvVoice;
  }

  public abstract void setModel(@Nullable ChatInputModel model);

  @Nullable
  public ChatInputModel getModel() {
    return mModel;
  }

  /**
   * Passes the parent so layout params come from it; with attachToRoot true, the tree is also
   * added to root.
   */
  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EaseWidgetChatPrimaryMenuBinding>inflateInternal(inflater, R.layout.ease_widget_chat_primary_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EaseWidgetChatPrimaryMenuBinding>inflateInternal(inflater, R.layout.ease_widget_chat_primary_menu, null, false, component);
  }

  public static EaseWidgetChatPrimaryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static EaseWidgetChatPrimaryMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EaseWidgetChatPrimaryMenuBinding)bind(component, view, R.layout.ease_widget_chat_primary_menu);
  }
}
