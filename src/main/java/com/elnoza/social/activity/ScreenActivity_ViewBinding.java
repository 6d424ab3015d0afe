/*
 * Binds ScreenActivity's close icon, submit button, three grids and income section from a root
 * view. Clicks on the icon and the button go to the activity's onViewClicked, which switches on
 * the view id. The one-argument constructor searches the activity's decor view. unbind nulls the
 * fields and removes both listeners through the views saved in ivCloseView and btnSubView; it
 * works once and then throws.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.utils.MyGridView;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  /**
   * The raw clickable views are kept so unbind can remove their listeners after target's fields
   * are nulled.
   */
  private View ivCloseView;
  private View btnSubView;

  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the failure message if the id is missing, and it names
    // both the field and the method that need this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Both listeners forward to the same onViewClicked; DebouncingOnClickListener filters out
    // rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridviewSex = Utils.findRequiredViewAsType(source, R.id.gridview_sex, "field 'gridviewSex'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridviewAge = Utils.findRequiredViewAsType(source, R.id.gridview_age, "field 'gridviewAge'", MyGridView.class);
    target.gridviewIncome = Utils.findRequiredViewAsType(source, R.id.gridview_income, "field 'gridviewIncome'", MyGridView.class);
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw instead of touching the
    // nulled views.
    this.target = null;

    target.ivClose = null;
    target.gridviewSex = null;
    target.btnSub = null;
    target.gridviewAge = null;
    target.gridviewIncome = null;
    target.llIncome = null;

    // The saved views are used because target.ivClose and target.btnSub were already set to null
    // above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
