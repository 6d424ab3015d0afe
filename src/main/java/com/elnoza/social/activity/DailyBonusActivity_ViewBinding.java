/*
 * Connects DailyBonusActivity's annotated fields to its layout views, looking each one up by id
 * under a root view and casting it to the field's type. Four of them, the date row, custom-amount
 * row, submit button and custom background, also get debounced click listeners that all forward to
 * onViewClicked, which switches on the view id. Each clickable view is kept in its own field so
 * unbind can detach its listener later. unbind clears the activity's fields and listeners and may
 * be called only once.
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

public class DailyBonusActivity_ViewBinding implements Unbinder {
  private DailyBonusActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other three view fields serve the
   * same purpose.
   */
  private View rlChooseDateView;

  private View llCustomNumView;

  private View btnSubView;

  private View rlBgView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public DailyBonusActivity_ViewBinding(DailyBonusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyBonusActivity_ViewBinding(final DailyBonusActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws when the id is missing or the view is of another type, naming the
    // field in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The description string names both the field and the click method, so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.rl_choose_date, "field 'rlChooseDate' and method 'onViewClicked'");
    target.rlChooseDate = Utils.castView(view, R.id.rl_choose_date, "field 'rlChooseDate'", RelativeLayout.class);
    rlChooseDateView = view;
    // The debouncing listener drops a further click that arrives before the first one has been
    // handled, so a double tap cannot fire subNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvChoice = Utils.findRequiredViewAsType(source, R.id.gv_choice, "field 'gvChoice'", MyGridView.class);
    target.tvCustomNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_num, "field 'tvCustomNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_custom_num, "field 'llCustomNum' and method 'onViewClicked'");
    target.llCustomNum = Utils.castView(view, R.id.ll_custom_num, "field 'llCustomNum'", LinearLayout.class);
    llCustomNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bg, "field 'rlBg' and method 'onViewClicked'");
    target.rlBg = Utils.castView(view, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    rlBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DailyBonusActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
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

    // Detaching the listeners drops their references to the activity once the bindings are
    // cleared.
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
