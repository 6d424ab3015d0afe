/*
 * Connects MenuChatFragment's container field to the view with id R.id.container, checked to be a
 * HorizontalScrollMenu_Chat; unbind clears the field again. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.elnoza.social.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Chat;

public class MenuChatFragment_ViewBinding implements Unbinder {
  private MenuChatFragment target;

  public MenuChatFragment_ViewBinding(MenuChatFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", HorizontalScrollMenu_Chat.class);
  }

  @Override
  public void unbind() {
    MenuChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
