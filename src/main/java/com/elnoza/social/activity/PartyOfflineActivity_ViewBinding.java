/*
 * Binds PartyOfflineActivity's time label, time row, three inputs and submit button by id. Clicks
 * on the time row and the submit button go to its onViewClicked(View), which tells them apart by
 * id. unbind clears those fields and both listeners and may run only once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class PartyOfflineActivity_ViewBinding implements Unbinder {
  private PartyOfflineActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after nulling the
   * activity's fields.
   */
  private View rlChoosetimeView;
  private View btnSubView;

  @UiThread
  public PartyOfflineActivity_ViewBinding(PartyOfflineActivity target) {
    // Searching the decor view needs the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyOfflineActivity_ViewBinding(final PartyOfflineActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choosetime, "field 'rlChoosetime' and method 'onViewClicked'");
    target.rlChoosetime = Utils.castView(view, R.id.rl_choosetime, "field 'rlChoosetime'", RelativeLayout.class);
    rlChoosetimeView = view;
    // Debouncing ignores a second click until the first has been dispatched, so a double tap
    // within the same frame does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyOfflineActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rlChoosetime = null;
    target.etName = null;
    target.etAddress = null;
    target.etMoney = null;
    target.btnSub = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // click classes.
    rlChoosetimeView.setOnClickListener(null);
    rlChoosetimeView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
