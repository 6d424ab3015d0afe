/*
 * Looks up the empty placeholder, list view and refresh layout by id in the given source view,
 * which is the window's decor view for the one-argument constructor. findRequiredViewAsType throws
 * if an id is missing or the view has another type. unbind nulls the three fields and the target,
 * and a second call throws IllegalStateException.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.MyListView;

public class MyInvitationActivity_ViewBinding implements Unbinder {
  private MyInvitationActivity target;

  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInvitationActivity_ViewBinding(MyInvitationActivity target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyInvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.listview = null;
    target.refreshView = null;
  }
}
