/*
 * ButterKnife binding for MyVisitorActivity: finds the required, typed container view and stores
 * it in the activity. unbind clears it and may run only once.
 */
package com.elnoza.social.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;

public class MyVisitorActivity_ViewBinding implements Unbinder {
  private MyVisitorActivity target;

  public MyVisitorActivity_ViewBinding(MyVisitorActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MyVisitorActivity_ViewBinding(MyVisitorActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", HorizontalScrollMenu_Square.class);
  }

  @Override
  public void unbind() {
    MyVisitorActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
