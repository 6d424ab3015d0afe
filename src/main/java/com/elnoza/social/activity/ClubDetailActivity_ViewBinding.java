/*
 * Connects the club detail activity's annotated fields and click methods to views under a given
 * root, and undoes that in unbind. The constructor looks up each id, casts the view to the field's
 * type and stores it on the target. The four clickable views are also kept here so unbind can
 * remove their listeners. unbind clears every field and listener and can run only once.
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

public class ClubDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null value is what makes a second unbind
   * fail.
   */
  private ClubDetailActivity target;

  /**
   * Views that get click listeners, held here so unbind can detach the listeners after the
   * target's fields are cleared.
   */
  private View ivSandianView;

  private View btnCardView;

  private View btnApplyView;

  private View btnBackView;

  public ClubDetailActivity_ViewBinding(ClubDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ClubDetailActivity_ViewBinding(final ClubDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Each clickable view is looked up once and then cast, so the same view fills the field and
    // receives the click.
    view = Utils.findRequiredView(source, R.id.iv_sandian, "field 'ivSandian' and method 'onViewClicked'");
    target.ivSandian = Utils.castView(view, R.id.iv_sandian, "field 'ivSandian'", ImageView.class);
    ivSandianView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHeard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'ivHeard'", RoundedImageView.class);
    target.tvPartyName = Utils.findRequiredViewAsType(source, R.id.tv_party_name, "field 'tvPartyName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIsvip = Utils.findRequiredViewAsType(source, R.id.iv_isvip, "field 'ivIsvip'", ImageView.class);
    target.llBoyLv = Utils.findRequiredViewAsType(source, R.id.ll_boy_lv, "field 'llBoyLv'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llGirlAge = Utils.findRequiredViewAsType(source, R.id.ll_girl_age, "field 'llGirlAge'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_card, "field 'btnCard' and method 'onViewClicked'");
    target.btnCard = Utils.castView(view, R.id.btn_card, "field 'btnCard'", Button.class);
    btnCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.sunTimes = Utils.findRequiredViewAsType(source, R.id.sum_time, "field 'sunTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The back view calls the no-argument onViewClicked, which finishes the activity, instead
        // of going through the id switch.
        target.onViewClicked();
      }
    });
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.club_num = Utils.findRequiredViewAsType(source, R.id.club_num, "field 'club_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubDetailActivity target = this.target;
    // Fails on a second call, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivSandian = null;
    target.ivHeard = null;
    target.tvPartyName = null;
    target.tvRemark = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivIsvip = null;
    target.llBoyLv = null;
    target.tvAge = null;
    target.llGirlAge = null;
    target.btnCard = null;
    target.tvDate = null;
    target.sunTimes = null;
    target.btnApply = null;
    target.btnBack = null;
    target.llDate = null;
    target.club_num = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the target.
    ivSandianView.setOnClickListener(null);
    ivSandianView = null;
    btnCardView.setOnClickListener(null);
    btnCardView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
