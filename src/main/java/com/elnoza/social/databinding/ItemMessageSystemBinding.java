/*
 * Declares the binding for the item_message_system layout. It exposes an avatar view and three
 * text views, and holds eight bindable values describing one conversation row: the conversation, a
 * user, a name, a message, a time, an unread count and two Boolean switches. Each value has an
 * abstract setter, implemented by a subclass that maps the values onto the views, and a getter
 * that returns the stored field. The static inflate and bind overloads route to ViewDataBinding
 * with the item_message_system layout id.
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
import com.elnoza.social.easemob.EaseUser;
import com.hyphenate.chat.EMConversation;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadMessage;

  @Bindable
  protected EMConversation mConversation;

  @Bindable
  protected EaseUser mHeader;

  /**
   * Boxed types let isTop, showUnread and unreadCount be null, so code reading them through the
   * getters must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsTop;

  /**
   * Held as a CharSequence rather than a String, so styled text can be stored.
   */
  @Bindable
  protected CharSequence mMessage;

  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mShowUnread;

  @Bindable
  protected String mTime;

  @Bindable
  protected Integer mUnreadCount;

  /**
   * Stores the four resolved views. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvNick, TextView tvTime, TextView tvUnreadMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.tvUnreadMessage = tvUnreadMessage;
  }

  /**
   * Setters are abstract, so how each value reaches the views is decided by the subclass.
   */
  public abstract void setConversation(@Nullable EMConversation conversation);

  @Nullable
  public EMConversation getConversation() {
    return mConversation;
  }

  public abstract void setHeader(@Nullable EaseUser header);

  @Nullable
  public EaseUser getHeader() {
    return mHeader;
  }

  /**
   * Accepts null, so a subclass reading this value must handle null.
   */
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

  /**
   * Nullable like isTop, so a subclass reading this value must handle null.
   */
  public abstract void setShowUnread(@Nullable Boolean showUnread);

  @Nullable
  public Boolean getShowUnread() {
    return mShowUnread;
  }

  /**
   * Boxed and nullable, so a subclass reading it must handle null before unboxing.
   */
  public abstract void setUnreadCount(@Nullable Integer unreadCount);

  @Nullable
  public Integer getUnreadCount() {
    return mUnreadCount;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, since the inflated view is added to it.
    return ViewDataBinding.<ItemMessageSystemBinding>inflateInternal(inflater, R.layout.item_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemMessageSystemBinding>inflateInternal(inflater, R.layout.item_message_system, null, false, component);
  }

  public static ItemMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of an item_message_system layout.
    return (ItemMessageSystemBinding)bind(component, view, R.layout.item_message_system);
  }
}
