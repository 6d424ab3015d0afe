/*
 * Declares the abstract binding for the conversation row layout item_conversation. It holds final
 * references to the row's child views and the bindable variables that drive them, while a concrete
 * subclass supplies the setters that store a value, mark it changed and ask for a rebind. Callers
 * get an instance from inflate, which builds the view tree from the layout, or from bind, which
 * wraps a view already inflated from it. They then call the setters, and the binding framework
 * copies the values into the views on its next rebind. The getters only return the last stored
 * value, so they show what was set, not what the views currently display.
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
import com.elnoza.social.easemob.EaseUser;
import com.hyphenate.chat.EMConversation;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivMention;

  /**
   * Declared as a TextView although it is named like the image fields; the subclass only toggles
   * its visibility from the system-user flag.
   */
  @NonNull
  public final TextView ivSystem;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAgeScope;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMention;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadMessage;

  /**
   * The bindable variables are protected so the subclass setters can write them directly; each
   * stays null until its setter is called.
   */
  @Bindable
  protected EMConversation mConversation;

  @Bindable
  protected EaseUser mUser;

  /**
   * The Boolean flags are boxed, so null is a possible value; the subclass unboxes them with
   * safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mIsHeader;

  @Bindable
  protected Boolean mIsSystemUser;

  @Bindable
  protected Boolean mIsTop;

  @Bindable
  protected String mName;

  @Bindable
  protected CharSequence mMessage;

  @Bindable
  protected String mTime;

  @Bindable
  protected Boolean mShowUnread;

  @Bindable
  protected String mUnreadCount;

  /**
   * The view references arrive already resolved by the subclass, so the parameter order here must
   * match the order in which it passes its looked-up views.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RoundedImageView ivIcon, ImageView ivMention, TextView ivSystem,
      ImageView ivVip, TextView tvAgeScope, TextView tvGroup, TextView tvMention, TextView tvNick,
      TextView tvTime, TextView tvUnreadMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivMention = ivMention;
    this.ivSystem = ivSystem;
    this.ivVip = ivVip;
    this.tvAgeScope = tvAgeScope;
    this.tvGroup = tvGroup;
    this.tvMention = tvMention;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.tvUnreadMessage = tvUnreadMessage;
  }

  /**
   * Implementations store the value, set that variable's dirty bit and request a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setConversation(@Nullable EMConversation conversation);

  @Nullable
  public EMConversation getConversation() {
    return mConversation;
  }

  public abstract void setUser(@Nullable EaseUser user);

  @Nullable
  public EaseUser getUser() {
    return mUser;
  }

  public abstract void setIsHeader(@Nullable Boolean isHeader);

  @Nullable
  public Boolean getIsHeader() {
    return mIsHeader;
  }

  public abstract void setIsSystemUser(@Nullable Boolean isSystemUser);

  @Nullable
  public Boolean getIsSystemUser() {
    return mIsSystemUser;
  }

  public abstract void setIsTop(@Nullable Boolean isTop);

  @Nullable
  public Boolean getIsTop() {
    return mIsTop;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setMessage(@Nullable CharSequence message);

  @Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setShowUnread(@Nullable Boolean showUnread);

  @Nullable
  public Boolean getShowUnread() {
    return mShowUnread;
  }

  public abstract void setUnreadCount(@Nullable String unreadCount);

  @Nullable
  public String getUnreadCount() {
    return mUnreadCount;
  }

  /**
   * Uses the process-wide default binding component, so custom adapters installed on
   * DataBindingUtil apply to this row too.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with a parent and attachToRoot
    // false, the parent is used only for layout parameters.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_conversation; a view from another layout
    // does not map to this binding.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
