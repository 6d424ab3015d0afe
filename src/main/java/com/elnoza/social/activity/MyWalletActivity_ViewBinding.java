/*
 * Binds the wallet screen's two text views and two buttons, and sends clicks on both buttons to
 * onViewClicked through a debouncing listener. The button views are also kept in fields of their
 * own, so unbind can remove the listeners after it has nulled the activity's fields. A second
 * unbind throws IllegalStateException because the first one nulls target.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Kept so unbind can detach the click listener even though target.btnRecharge is already null by
   * then.
   */
  private View btnRechargeView;

  private View btnExhangeView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    // findRequiredView and castView are used instead of findRequiredViewAsType because the raw
    // view is also needed to set the listener; the description names both the field and the method
    // for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exhange, "field 'btnExhange' and method 'onViewClicked'");
    target.btnExhange = Utils.castView(view, R.id.btn_exhange, "field 'btnExhange'", Button.class);
    btnExhangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGold = null;
    target.btnRecharge = null;
    target.tvIntegral = null;
    target.btnExhange = null;

    // Removing the listeners drops their reference to target, and nulling the fields lets the
    // views be released.
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    btnExhangeView.setOnClickListener(null);
    btnExhangeView = null;
  }
}
