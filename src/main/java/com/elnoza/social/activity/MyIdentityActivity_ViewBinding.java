/*
 * Fills MyIdentityActivity's eight annotated fields from the layout and wires the back button's
 * clicks to onViewClicked, then undoes both in unbind. The activity's onViewClicked takes no
 * argument, so the listener calls it without the clicked view.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyIdentityActivity_ViewBinding implements Unbinder {
  private MyIdentityActivity target;

  /**
   * Held apart from target.btnBack so unbind can still detach the listener after the activity's
   * fields are nulled.
   */
  private View viewBtnBack;

  public MyIdentityActivity_ViewBinding(MyIdentityActivity target) {
    // Searches the window decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyIdentityActivity_ViewBinding(final MyIdentityActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, with a message naming the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Only lookups follow; none of these views gets a listener.
    target.ivHeard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'ivHeard'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvGrowth = Utils.findRequiredViewAsType(source, R.id.tv_growth, "field 'tvGrowth'", TextView.class);
    target.tvLackGrowth = Utils.findRequiredViewAsType(source, R.id.tv_lack_growth, "field 'tvLackGrowth'", TextView.class);
    target.ivJianjie = Utils.findRequiredViewAsType(source, R.id.iv_jianjie, "field 'ivJianjie'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw instead of clearing
    // twice.
    this.target = null;

    target.btnBack = null;
    target.ivHeard = null;
    target.tvNickname = null;
    target.tvLv = null;
    target.progress = null;
    target.tvGrowth = null;
    target.tvLackGrowth = null;
    target.ivJianjie = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
