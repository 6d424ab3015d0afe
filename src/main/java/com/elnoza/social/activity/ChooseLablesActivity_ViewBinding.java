/*
 * Connects a ChooseLablesActivity to its layout: each view is looked up by id under a root view,
 * cast to its declared type and written into the activity's field. The skip text, the address row
 * and the submit button also get click listeners that all call the activity's onViewClicked. Those
 * three clickable views are kept here so that unbind() can detach their listeners after it has
 * cleared the activity's fields, and unbind() may run only once per binding.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.utils.LabelsView_color;

public class ChooseLablesActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first by unbind(), so a null value marks a binding that has
   * already been released.
   */
  private ChooseLablesActivity target;

  private View tvSkipView;

  private View rlChooseaddressView;

  private View btnSubView;

  public ChooseLablesActivity_ViewBinding(ChooseLablesActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content; a missing id makes findRequiredView throw, and the message string
    // names the field it was for.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLablesActivity_ViewBinding(final ChooseLablesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    // The debouncing listener suppresses rapid repeat clicks; since three views share
    // onViewClicked, that method must tell them apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label view, wish input and address text are bound without listeners, so clicks on them
    // never reach onViewClicked.
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView_color.class);
    target.etWish = Utils.findRequiredViewAsType(source, R.id.et_wish, "field 'etWish'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chooseaddress, "field 'rlChooseaddress' and method 'onViewClicked'");
    target.rlChooseaddress = Utils.castView(view, R.id.rl_chooseaddress, "field 'rlChooseaddress'", RelativeLayout.class);
    rlChooseaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  public void unbind() {
    ChooseLablesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.labelsView = null;
    target.etWish = null;
    target.tvAddress = null;
    target.rlChooseaddress = null;
    target.btnSub = null;

    // The listeners are removed through the stored views because the activity's fields are already
    // null at this point.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    rlChooseaddressView.setOnClickListener(null);
    rlChooseaddressView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
