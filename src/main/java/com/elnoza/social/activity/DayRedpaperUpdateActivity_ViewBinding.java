/*
 * Binds DayRedpaperUpdateActivity's views in ButterKnife style. The constructor looks up each view
 * under the source root, assigns it to the activity's field, and sends clicks on four of them to
 * onViewClicked. unbind clears the fields and listeners again and can succeed only once per
 * binding.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.utils.MyGridView;

public class DayRedpaperUpdateActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DayRedpaperUpdateActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View llCustomNumView;

  private View rlChooseDateView;

  private View btnSubView;

  private View rlBgView;

  public DayRedpaperUpdateActivity_ViewBinding(DayRedpaperUpdateActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DayRedpaperUpdateActivity_ViewBinding(DayRedpaperUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if the view has another type; the message
    // names the field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_date, "field 'rlChooseDate' and method 'onViewClicked'");
    target.rlChooseDate = Utils.castView(view, R.id.rl_choose_date, "field 'rlChooseDate'", RelativeLayout.class);
    rlChooseDateView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvChoice = Utils.findRequiredViewAsType(source, R.id.gv_choice, "field 'gvChoice'", MyGridView.class);
    target.tvCustomNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_num, "field 'tvCustomNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_custom_num, "field 'llCustomNum' and method 'onViewClicked'");
    target.llCustomNum = Utils.castView(view, R.id.ll_custom_num, "field 'llCustomNum'", LinearLayout.class);
    llCustomNumView = view;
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
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bg, "field 'rlBg' and method 'onViewClicked'");
    target.rlBg = Utils.castView(view, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    rlBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DayRedpaperUpdateActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rlChooseDate = null;
    target.gvChoice = null;
    target.tvCustomNum = null;
    target.llCustomNum = null;
    target.btnSub = null;
    target.tvGold = null;
    target.rlBg = null;

    // Removing the listeners drops the anonymous classes, which hold the binding and, through it,
    // the activity.
    rlChooseDateView.setOnClickListener(null);
    rlChooseDateView = null;
    llCustomNumView.setOnClickListener(null);
    llCustomNumView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    rlBgView.setOnClickListener(null);
    rlBgView = null;
  }
}
