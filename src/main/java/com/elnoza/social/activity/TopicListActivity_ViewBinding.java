/*
 * Implements butterknife's Unbinder for TopicListActivity: it looks up the tab menu and close
 * button in a view tree, assigns them to the activity's fields, and clears them again on unbind.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  public TopicListActivity_ViewBinding(TopicListActivity target) {
    // With no source view given, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
    this.target = target;

    target.Container = Utils.findRequiredViewAsType(source, R.id.container, "field 'Container'", HorizontalScrollMenu_Square.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
  }

  @Override 
  public void unbind() {
    TopicListActivity target = this.target;
    // A second unbind call throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Container = null;
    target.btnClose = null;
  }
}
