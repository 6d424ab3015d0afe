/*
 * Binds MainActivity's five menu views and the unread-message counter to their layout ids, and
 * routes clicks on the five menu views to MainActivity.onViewClicked, passing the clicked view so
 * one handler can tell them apart. The constructor must run before those fields are used; unbind
 * nulls the fields and detaches the listeners, after which this binder cannot be used again.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each clickable view is kept here, apart from the activity field, so unbind can still remove
   * its listener after the activity's fields are nulled.
   */
  private View viewLlMenuFriends;

  private View viewLlMenuSquare;

  private View viewIvAdd;

  private View viewLlMenuChat;

  private View viewLlMenuMine;

  /**
   * Uses the window decor view as the search root, so the activity's content view must already be
   * set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view is not a
    // LinearLayout, so a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ll_menu_friends, "field 'llMenuFriends' and method 'onViewClicked'");
    target.llMenuFriends = Utils.castView(view, R.id.ll_menu_friends, "field 'llMenuFriends'", LinearLayout.class);
    viewLlMenuFriends = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_square, "field 'llMenuSquare' and method 'onViewClicked'");
    target.llMenuSquare = Utils.castView(view, R.id.ll_menu_square, "field 'llMenuSquare'", LinearLayout.class);
    viewLlMenuSquare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_chat, "field 'llMenuChat' and method 'onViewClicked'");
    target.llMenuChat = Utils.castView(view, R.id.ll_menu_chat, "field 'llMenuChat'", LinearLayout.class);
    viewLlMenuChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_mine, "field 'llMenuMine' and method 'onViewClicked'");
    target.llMenuMine = Utils.castView(view, R.id.ll_menu_mine, "field 'llMenuMine'", LinearLayout.class);
    viewLlMenuMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The counter only gets a field and no listener, so it needs no stored view for unbind.
    target.unreadMsgNumber = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unreadMsgNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMenuFriends = null;
    target.llMenuSquare = null;
    target.ivAdd = null;
    target.llMenuChat = null;
    target.llMenuMine = null;
    target.unreadMsgNumber = null;

    viewLlMenuFriends.setOnClickListener(null);
    viewLlMenuFriends = null;
    viewLlMenuSquare.setOnClickListener(null);
    viewLlMenuSquare = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewLlMenuChat.setOnClickListener(null);
    viewLlMenuChat = null;
    viewLlMenuMine.setOnClickListener(null);
    viewLlMenuMine = null;
  }
}
