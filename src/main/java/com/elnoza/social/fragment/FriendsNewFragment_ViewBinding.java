/*
 * Connects a FriendsNewFragment's container field to the HorizontalScrollMenu_Friend view with id
 * container under the given root, and sets that field back to null on unbind.
 */
package com.elnoza.social.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Friend;

public class FriendsNewFragment_ViewBinding implements Unbinder {
  private FriendsNewFragment target;


  public FriendsNewFragment_ViewBinding(FriendsNewFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", HorizontalScrollMenu_Friend.class);
  }

  @Override
  public void unbind() {
    FriendsNewFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.container = null;
  }
}
