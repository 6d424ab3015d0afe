/*
 * Binds a ChooseSexActivity to its views: the sex images and rows, the year, month and day inputs,
 * the constellation label and the Next button are found by id under a root view, type-checked and
 * stored in the activity's fields. Only the two sex rows and the Next button get listeners, each
 * forwarding the click to onViewClicked. The three EditTexts are bound plain, and the activity
 * attaches its own text and focus listeners to them in main(). unbind() nulls the activity
 * reference first so it can run only once, then clears the fields and detaches the listeners.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class ChooseSexActivity_ViewBinding implements Unbinder {
  /**
   * A null here tells unbind() that it has already run, and a second call throws.
   */
  private ChooseSexActivity target;

  private View llManView;

  private View llWomanView;

  private View btnNextView;

  public ChooseSexActivity_ViewBinding(ChooseSexActivity target) {
    // Defaults the search root to the activity window's decor view; any listed id missing there
    // makes the lookup throw with a message naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSexActivity_ViewBinding(final ChooseSexActivity target, View source) {
    this.target = target;

    View view;
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
    target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    llManView = view;
    // Debounced so rapid repeat taps are suppressed; the activity tells the man row, the woman row
    // and Next apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_woman, "field 'llWoman' and method 'onViewClicked'");
    target.llWoman = Utils.castView(view, R.id.ll_woman, "field 'llWoman'", LinearLayout.class);
    llWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without listeners; ChooseSexActivity.main() adds the text watchers and the focus
    // listener to these.
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
    target.etMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'etMonth'", EditText.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseSexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMan = null;
    target.llMan = null;
    target.ivWoman = null;
    target.llWoman = null;
    target.etYear = null;
    target.etMonth = null;
    target.etDay = null;
    target.tvConstellation = null;
    target.btnNext = null;

    // The stored click views are released after detaching, since the activity fields that pointed
    // to them were just cleared.
    llManView.setOnClickListener(null);
    llManView = null;
    llWomanView.setOnClickListener(null);
    llWomanView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
