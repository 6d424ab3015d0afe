/*
 * Connects VipCenter2Activity's view fields to the views under a given root, wires the back
 * button, and later undoes both. The constructor looks up each required view by id and type and
 * assigns it to the activity's field. It routes btn_back clicks through a
 * DebouncingOnClickListener to onViewClicked. unbind clears the same fields and that listener,
 * using target as the marker of whether the bindings are still live.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipCenter2Activity_ViewBinding implements Unbinder {
  private VipCenter2Activity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been cleared.
   */
  private View btnBackView;

  public VipCenter2Activity_ViewBinding(VipCenter2Activity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public VipCenter2Activity_ViewBinding(final VipCenter2Activity target, View source) {
    this.target = target;

    View view;
    target.ivViplog = Utils.findRequiredViewAsType(source, R.id.iv_viplog, "field 'ivViplog'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // The description string goes into the error raised when the view is absent; it names both the
    // field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.centerBg = Utils.findRequiredViewAsType(source, R.id.center_bg, "field 'centerBg'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvVipDay = Utils.findRequiredViewAsType(source, R.id.tv_vip_day, "field 'tvVipDay'", TextView.class);
    target.btnRenew = Utils.findRequiredViewAsType(source, R.id.btn_renew, "field 'btnRenew'", Button.class);
  }

  @Override
  public void unbind() {
    VipCenter2Activity target = this.target;
    // A second unbind, after target was set to null, fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivViplog = null;
    target.tvVip = null;
    target.btnBack = null;
    target.centerBg = null;
    target.ivHead = null;
    target.tvVipType = null;
    target.tvDate = null;
    target.tvVipDay = null;
    target.btnRenew = null;

    // Removes the listener so the view no longer holds the debouncing listener, which refers to
    // the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
