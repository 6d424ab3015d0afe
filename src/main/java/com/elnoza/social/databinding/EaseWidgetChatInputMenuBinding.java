/*
 * Exposes the ease_widget_chat_input_menu layout's four views and a ChatInputModel slot. All
 * inflate and bind overloads resolve R.layout.ease_widget_chat_input_menu, and the shorter ones
 * pass DataBindingUtil.getDefaultComponent(). In EaseWidgetChatInputMenuBindingImpl,
 * chatMenuContainer is the root, and setModel drives the visibility of emojiMenu and extMenu from
 * the model's menu mode.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.easemob.ChatInputModel;
import com.elnoza.social.easemob.EaseChatExtendMenu;

public abstract class EaseWidgetChatInputMenuBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout chatMenuContainer;

  /**
   * The subclass makes this visible only while the model's menuMode holds 2.
   */
  @NonNull
  public final FrameLayout emojiMenu;

  /**
   * The subclass makes this visible only while the model's menuMode holds 1.
   */
  @NonNull
  public final EaseChatExtendMenu extMenu;

  /**
   * Looked up by id only; no binding expression updates it.
   */
  @NonNull
  public final FrameLayout flMenuContainer;

  /**
   * Null until setModel runs; getModel returns it as stored.
   */
  @Bindable
  protected ChatInputModel mModel;

  protected EaseWidgetChatInputMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chatMenuContainer, FrameLayout emojiMenu,
      EaseChatExtendMenu extMenu, FrameLayout flMenuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMenuContainer = chatMenuContainer;
    this.emojiMenu = emojiMenu;
    this.extMenu = extMenu;
    this.flMenuContainer = flMenuContainer;
  }

  public abstract void setModel(@Nullable ChatInputModel model);

  @Nullable
  public ChatInputModel getModel() {
    return mModel;
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root at once or only takes layout
    // params from it.
    return ViewDataBinding.<EaseWidgetChatInputMenuBinding>inflateInternal(inflater, R.layout.ease_widget_chat_input_menu, root, attachToRoot, component);
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<EaseWidgetChatInputMenuBinding>inflateInternal(inflater, R.layout.ease_widget_chat_input_menu, null, false, component);
  }

  public static EaseWidgetChatInputMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseWidgetChatInputMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (EaseWidgetChatInputMenuBinding)bind(component, view, R.layout.ease_widget_chat_input_menu);
  }
}
