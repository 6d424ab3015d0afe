/*
 * Looks up every view that Release_InvitationActivity binds and stores each one in its field. The
 * eight clickable views get a debouncing listener that calls onViewClicked(View) with the clicked
 * view, while the text views, the two edit texts and the switch are bound without listeners. All
 * lookups happen in one pass in the constructor and fail on the first missing or wrongly typed
 * view. unbind undoes the fields and listeners and may run only once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elnoza.social.easemob.EaseSwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

/**
 * Connects Release_InvitationActivity's @BindView fields and its @OnClick handler to its layout.
 */
public class Release_InvitationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private Release_InvitationActivity target;

  /**
   * The eight clickable views, kept only so unbind can remove their listeners.
   */
  private View view_rl_choosedate;
  private View view_rl_choosetime;
  private View view_rl_choosemoney;
  private View view_rl_chooserange;
  private View view_btn_sub;
  private View view_rl_choosetheme;
  private View view_iv_uploadpic;
  private View view_rl_chooseaddress;

  /**
   * Meant to be called on the main thread, since it touches views.
   */
  @UiThread
  public Release_InvitationActivity_ViewBinding(Release_InvitationActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Release_InvitationActivity_ViewBinding(final Release_InvitationActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description when btn_sub is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    // castView throws if the view is not a Button; the same check applies to each cast below.
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view_btn_sub = view;
    // Each clickable view gets its own listener instance, but all of them call the same handler,
    // which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choosetheme, "field 'rlChoosetheme' and method 'onViewClicked'");
    target.rlChoosetheme = Utils.castView(view, R.id.rl_choosetheme, "field 'rlChoosetheme'", RelativeLayout.class);
    view_rl_choosetheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra field.
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_uploadpic, "field 'ivUploadpic' and method 'onViewClicked'");
    target.ivUploadpic = Utils.castView(view, R.id.iv_uploadpic, "field 'ivUploadpic'", ImageView.class);
    view_iv_uploadpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEtlength = Utils.findRequiredViewAsType(source, R.id.tv_etlength, "field 'tvEtlength'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choosedate, "field 'rlChoosedate' and method 'onViewClicked'");
    target.rlChoosedate = Utils.castView(view, R.id.rl_choosedate, "field 'rlChoosedate'", RelativeLayout.class);
    view_rl_choosedate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choosetime, "field 'rlChoosetime' and method 'onViewClicked'");
    target.rlChoosetime = Utils.castView(view, R.id.rl_choosetime, "field 'rlChoosetime'", RelativeLayout.class);
    view_rl_choosetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chooseaddress, "field 'rlChooseaddress' and method 'onViewClicked'");
    target.rlChooseaddress = Utils.castView(view, R.id.rl_chooseaddress, "field 'rlChooseaddress'", RelativeLayout.class);
    view_rl_chooseaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choosemoney, "field 'rlChoosemoney' and method 'onViewClicked'");
    target.rlChoosemoney = Utils.castView(view, R.id.rl_choosemoney, "field 'rlChoosemoney'", RelativeLayout.class);
    view_rl_choosemoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chooserange, "field 'rlChooserange' and method 'onViewClicked'");
    target.rlChooserange = Utils.castView(view, R.id.rl_chooserange, "field 'rlChooserange'", RelativeLayout.class);
    view_rl_chooserange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHope = Utils.findRequiredViewAsType(source, R.id.et_hope, "field 'etHope'", EditText.class);
    // The switch gets no listener from this binding.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", EaseSwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Release_InvitationActivity target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a failure partway through still
    // counts as unbound.
    this.target = null;

    // Every bound field is cleared, clickable or not, so the activity keeps no views.
    target.btnSub = null;
    target.rlChoosetheme = null;
    target.tvTheme = null;
    target.etContent = null;
    target.ivUploadpic = null;
    target.tvEtlength = null;
    target.tvDate = null;
    target.rlChoosedate = null;
    target.tvTime = null;
    target.rlChoosetime = null;
    target.tvAddress = null;
    target.rlChooseaddress = null;
    target.tvMoney = null;
    target.rlChoosemoney = null;
    target.tvRange = null;
    target.rlChooserange = null;
    target.etHope = null;
    target.switchBtn = null;

    // Listeners are removed in a different order from the one they were set in; this does not
    // matter because each removal stands alone.
    view_rl_choosedate.setOnClickListener(null);
    view_rl_choosedate = null;
    view_rl_choosetime.setOnClickListener(null);
    view_rl_choosetime = null;
    view_rl_choosemoney.setOnClickListener(null);
    view_rl_choosemoney = null;
    view_rl_chooserange.setOnClickListener(null);
    view_rl_chooserange = null;
    view_btn_sub.setOnClickListener(null);
    view_btn_sub = null;
    view_rl_choosetheme.setOnClickListener(null);
    view_rl_choosetheme = null;
    view_iv_uploadpic.setOnClickListener(null);
    view_iv_uploadpic = null;
    view_rl_chooseaddress.setOnClickListener(null);
    view_rl_chooseaddress = null;
  }
}
