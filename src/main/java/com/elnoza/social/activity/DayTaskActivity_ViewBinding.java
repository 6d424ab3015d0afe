/*
 * Binds DayTaskActivity's views in ButterKnife style. The constructor finds each view under the
 * source root and assigns it to the activity's field; only rl_time and btn_sub get click
 * listeners, and both call onViewClicked. unbind sets the fields to null, removes the listeners,
 * and throws if it is called a second time.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class DayTaskActivity_ViewBinding implements Unbinder {

  private DayTaskActivity target;

  /**
   * Only the two clickable views are kept, so unbind can remove their listeners.
   */
  private View rlTimeView;

  private View btnSubView;

  public DayTaskActivity_ViewBinding(DayTaskActivity target) {
    // Looks up views from the decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DayTaskActivity_ViewBinding(DayTaskActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the message names
    // the field.
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    target.tv_etlength = Utils.findRequiredViewAsType(source, R.id.tv_etlength, "field 'tv_etlength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    // The debouncing listener lets one click through and ignores repeats until the main thread
    // re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The day spinner is looked up last; main reads this field when it sets the spinner's adapter.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
  }

  @Override
  public void unbind() {
    DayTaskActivity target = this.target;
    // Fails on a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerType = null;
    target.tv_etlength = null;
    target.rlTime = null;
    target.etContent = null;
    target.btnSub = null;
    target.spinner1 = null;

    // Detaching the listeners releases the binding and the activity that the click handlers hold.
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
