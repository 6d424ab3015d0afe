/*
 * Connects FollowFansActivity's followfansContainer field to the view with id followfans_container
 * and clears it on unbind. The one-argument constructor searches the activity's window decor view;
 * the lookup throws if the view is missing, and a second unbind throws IllegalStateException.
 */
package com.elnoza.social.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;

public class FollowFansActivity_ViewBinding implements Unbinder {
  private FollowFansActivity target;

  public FollowFansActivity_ViewBinding(FollowFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowFansActivity_ViewBinding(FollowFansActivity target, View source) {
    this.target = target;

    target.followfansContainer = Utils.findRequiredViewAsType(source, R.id.followfans_container, "field 'followfansContainer'", HorizontalScrollMenu_Square.class);
  }

  @Override
  public void unbind() {
    FollowFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followfansContainer = null;
  }
}
