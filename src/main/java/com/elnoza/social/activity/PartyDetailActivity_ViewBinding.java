/*
 * Binds PartyDetailActivity's annotated fields to views in its layout and routes clicks to its
 * onViewClicked handlers, then undoes all of that in unbind. The constructor looks up each view by
 * id and fails with the quoted field description when an id is missing or the view has the wrong
 * type. It also keeps the four clickable views so their listeners can be removed later. Back goes
 * to the no-argument handler, while report, card and apply go to the View overload, which switches
 * on the id. unbind may run only once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PartyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private PartyDetailActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so that unbind can still detach
   * their listeners after clearing those fields.
   */
  private View ivSandianView;
  private View btnCardView;
  private View btnApplyView;
  private View btnBackView;

  @UiThread
  public PartyDetailActivity_ViewBinding(PartyDetailActivity target) {
    // The single-argument form searches the whole window, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyDetailActivity_ViewBinding(final PartyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast together. The string only names the
    // field in the error message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_sandian, "field 'ivSandian' and method 'onViewClicked'");
    target.ivSandian = Utils.castView(view, R.id.iv_sandian, "field 'ivSandian'", ImageView.class);
    ivSandianView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // dispatched the first, so a fast double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls the no-argument handler, which finishes the
        // activity.
        target.onViewClicked();
      }
    });
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyDetailActivity target = this.target;
    // A second unbind throws rather than silently clearing again.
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
    target.tvActivityName = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.btnApply = null;
    target.btnBack = null;
    target.llDate = null;
    target.llAddress = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference, so
    // the views no longer reach the activity.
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
