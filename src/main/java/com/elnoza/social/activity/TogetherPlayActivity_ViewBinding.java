/*
 * Binds TogetherPlayActivity's squareContainer and ivAdd to views under a root view and sends
 * ivAdd clicks to onViewClicked. The unbind method clears both fields, detaches the listener, and
 * throws if called a second time.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;

public class TogetherPlayActivity_ViewBinding implements Unbinder {
  private TogetherPlayActivity target;

  private View ivAddView;

  public TogetherPlayActivity_ViewBinding(TogetherPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TogetherPlayActivity_ViewBinding(final TogetherPlayActivity target, View source) {
    this.target = target;

    target.squareContainer = Utils.findRequiredViewAsType(source, R.id.square_container, "field 'squareContainer'", HorizontalScrollMenu_Square.class);
    View view;
    // The add icon is looked up once and kept, so unbind can remove the listener that calls the
    // parameterless onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TogetherPlayActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.squareContainer = null;
    target.ivAdd = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
