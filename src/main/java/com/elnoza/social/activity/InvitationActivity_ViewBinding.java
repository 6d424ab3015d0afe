/*
 * Connects InvitationActivity to its layout. It looks up square_container and iv_add under a root
 * view, assigns them to the activity's fields and sends iv_add clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields and the listener, and a second call throws.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_WishGroup;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View ivAddView;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.squareContainer = Utils.findRequiredViewAsType(source, R.id.square_container, "field 'squareContainer'", HorizontalScrollMenu_WishGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener drops clicks that arrive too close together before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.squareContainer = null;
    target.ivAdd = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
