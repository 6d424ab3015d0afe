/*
 * Connects the notice page's views and click handler to its layout. The constructor looks up each
 * bound id under the root view, casts it to the field's type and stores it on the activity. It
 * then attaches a debouncing click listener to the agree button and the ignore label, and both
 * listeners forward to `onViewClicked`. `unbind` clears the activity's fields and both listeners,
 * and it may be called only once.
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

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a second `unbind` call finds null and throws.
   */
  private NoticeDetailActivity target;

  /**
   * The two clickable views are kept here so that `unbind` can remove their listeners after the
   * activity fields are cleared.
   */
  private View btnAgree;
  private View tvHulve;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set. A missing
    // required id throws instead of leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgree = view;
    // `DebouncingOnClickListener` drops repeat clicks that arrive before it re-enables, so a quick
    // double tap sends one agree request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hulve, "field 'tvHulve' and method 'onViewClicked'");
    target.tvHulve = Utils.castView(view, R.id.tv_hulve, "field 'tvHulve'", TextView.class);
    tvHulve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // Guards against a second `unbind`.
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

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous listeners.
    btnAgree.setOnClickListener(null);
    btnAgree = null;
    tvHulve.setOnClickListener(null);
    tvHulve = null;
  }
}
