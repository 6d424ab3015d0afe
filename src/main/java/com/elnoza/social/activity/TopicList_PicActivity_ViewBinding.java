/*
 * Implements butterknife's Unbinder for TopicList_PicActivity, assigning the tab menu from a view
 * tree to the Container field and nulling it again on unbind.
 */
package com.elnoza.social.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;

public class TopicList_PicActivity_ViewBinding implements Unbinder {
  private TopicList_PicActivity target;

  public TopicList_PicActivity_ViewBinding(TopicList_PicActivity target) {
    // Without a source view, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TopicList_PicActivity_ViewBinding(TopicList_PicActivity target, View source) {
    this.target = target;

    target.Container = Utils.findRequiredViewAsType(source, R.id.container, "field 'Container'", HorizontalScrollMenu_Square.class);
  }

  @Override
  public void unbind() {
    TopicList_PicActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Container = null;
  }
}
