/*
 * ButterKnife binding for SetActivity. For each of seven ids it finds the required view, casts it
 * to the field's type, and stores it in the activity field. It also keeps its own reference to
 * that view and attaches a debouncing listener that forwards clicks to onViewClicked. unbind
 * undoes all of this once: it nulls the activity fields, then detaches every listener through the
 * kept references. A second unbind throws.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a repeated unbind can be detected.
   */
  private SetActivity target;

  /**
   * Kept separately from the activity fields so unbind can still detach listeners after those
   * fields are nulled.
   */
  private View rlAccountInfoView;
  private View rlClearCacheView;
  private View rlUserAgreementView;
  private View rlPrivacyAgreementView;
  private View rlAboutusView;
  private View rlUnaccountView;
  private View btnLogoutView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Searches the window's decor view, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_account_info, "field 'rlAccountInfo' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before it is stored.
    target.rlAccountInfo = Utils.castView(view, R.id.rl_account_info, "field 'rlAccountInfo'", RelativeLayout.class);
    rlAccountInfoView = view;
    // doClick forwards the clicked view itself, which is what onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Wired like the other rows, so its clicks reach onViewClicked's rl_clear_cache case.
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onViewClicked'");
    target.rlUserAgreement = Utils.castView(view, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
    rlUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_agreement, "field 'rlPrivacyAgreement' and method 'onViewClicked'");
    target.rlPrivacyAgreement = Utils.castView(view, R.id.rl_privacy_agreement, "field 'rlPrivacyAgreement'", RelativeLayout.class);
    rlPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "field 'rlAboutus' and method 'onViewClicked'");
    target.rlAboutus = Utils.castView(view, R.id.rl_aboutus, "field 'rlAboutus'", RelativeLayout.class);
    rlAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unaccount, "field 'rlUnaccount' and method 'onViewClicked'");
    target.rlUnaccount = Utils.castView(view, R.id.rl_unaccount, "field 'rlUnaccount'", RelativeLayout.class);
    rlUnaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout control is cast to Button, not RelativeLayout, to match the field's type.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the clearing below can still reach
    // the activity.
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAccountInfo = null;
    target.rlClearCache = null;
    target.rlUserAgreement = null;
    target.rlPrivacyAgreement = null;
    target.rlAboutus = null;
    target.rlUnaccount = null;
    target.btnLogout = null;

    // Detaching each listener drops the anonymous class's reference to the activity held by the
    // view.
    rlAccountInfoView.setOnClickListener(null);
    rlAccountInfoView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    rlUserAgreementView.setOnClickListener(null);
    rlUserAgreementView = null;
    rlPrivacyAgreementView.setOnClickListener(null);
    rlPrivacyAgreementView = null;
    rlAboutusView.setOnClickListener(null);
    rlAboutusView = null;
    rlUnaccountView.setOnClickListener(null);
    rlUnaccountView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
