/*
 * Connects InvitationFriendActivity to its layout. It looks up the expandable list, the side list,
 * the select-all checkbox and the chat button under a root view and stores them in the activity's
 * fields. It also sends chat-button clicks to onViewClicked through a debouncing listener. unbind
 * clears every field and the click listener, and it throws if called a second time.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class InvitationFriendActivity_ViewBinding implements Unbinder {
  private InvitationFriendActivity target;

  private View btnChatView;

  public InvitationFriendActivity_ViewBinding(InvitationFriendActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationFriendActivity_ViewBinding(final InvitationFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so an id that is missing from the layout or has the wrong view type
    // fails here instead of leaving a null field.
    target.mExlv = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'mExlv'", ExpandableListView.class);
    target.mLvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'mLvRight'", ListView.class);
    target.cbSelectall = Utils.findRequiredViewAsType(source, R.id.cb_selectall, "field 'cbSelectall'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvitationFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExlv = null;
    target.mLvRight = null;
    target.cbSelectall = null;
    target.btnChat = null;

    // The listener is removed from the button as well, so the button stops holding the listener
    // that refers to the activity.
    btnChatView.setOnClickListener(null);
    btnChatView = null;
  }
}
