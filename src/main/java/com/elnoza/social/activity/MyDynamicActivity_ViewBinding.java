/*
 * Assigns the view with id container to the activity's Container field and sets it back to null on
 * unbind. The one-argument constructor searches the window's decor view, and a second unbind
 * throws IllegalStateException because the first one nulls target.
 */
package com.elnoza.social.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDynamicActivity_ViewBinding(MyDynamicActivity target, View source) {
    this.target = target;

    target.Container = Utils.findRequiredViewAsType(source, R.id.container, "field 'Container'", HorizontalScrollMenu_Square.class);
  }

  @Override
  public void unbind() {
    MyDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Container = null;
  }
}
