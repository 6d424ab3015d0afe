/*
 * Declares the abstract binding for the emoji item layout item_emoji. It exposes that layout's
 * single text view as tvEmoji and defines no bindable variables. The static inflate and bind
 * methods resolve an instance either by inflating the layout or by wrapping a view already
 * inflated from it, using the default component unless one is passed.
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

public abstract class ItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmoji;

  protected ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmoji = tvEmoji;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: the parent gives layout parameters and
    // is attached to only when attachToRoot is true.
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets layout parameters only once a container adds it.
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, null, false, component);
  }

  public static ItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_emoji.
    return (ItemEmojiBinding)bind(component, view, R.layout.item_emoji);
  }
}
