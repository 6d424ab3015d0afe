/*
 * Connects the annotated fields of SignMemberActivity to views found under a root view. It also
 * routes clicks on the btn_agree and tv_hulve views to the activity's onViewClicked. The
 * constructor must run before those fields are read, and unbind undoes every reference it set. A
 * second call to unbind throws.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SignMemberActivity_ViewBinding implements Unbinder {
  private SignMemberActivity target;

  private View btnAgreeView;
  private View tvHulveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SignMemberActivity_ViewBinding(SignMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignMemberActivity_ViewBinding(final SignMemberActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIsvip = Utils.findRequiredViewAsType(source, R.id.iv_isvip, "field 'ivIsvip'", ImageView.class);
    target.llBoyLv = Utils.findRequiredViewAsType(source, R.id.ll_boy_lv, "field 'llBoyLv'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llGirlAge = Utils.findRequiredViewAsType(source, R.id.ll_girl_age, "field 'llGirlAge'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.themeName = Utils.findRequiredViewAsType(source, R.id.theme_name, "field 'themeName'", TextView.class);
    target.tvOthername = Utils.findRequiredViewAsType(source, R.id.tv_othername, "field 'tvOthername'", TextView.class);
    target.llJoinparty = Utils.findRequiredViewAsType(source, R.id.ll_joinparty, "field 'llJoinparty'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    View view;
    // The view is looked up once and reused for both the field cast and the listener, and it is
    // kept so unbind can detach that listener later.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // handled, so a quick double tap sends one agree request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hulve, "field 'tvHulve' and method 'onViewClicked'");
    target.tvHulve = Utils.castView(view, R.id.tv_hulve, "field 'tvHulve'", TextView.class);
    tvHulveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignMemberActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind finds null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivIsvip = null;
    target.llBoyLv = null;
    target.tvAge = null;
    target.llGirlAge = null;
    target.tvDate = null;
    target.themeName = null;
    target.tvOthername = null;
    target.llJoinparty = null;
    target.tvReason = null;
    target.btnAgree = null;
    target.tvHulve = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // reach the activity.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    tvHulveView.setOnClickListener(null);
    tvHulveView = null;
  }
}
