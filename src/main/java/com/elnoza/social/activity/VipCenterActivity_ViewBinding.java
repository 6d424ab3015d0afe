/*
 * Looks up VipCenterActivity's back button, VIP logo image and VIP text view in a view tree and
 * stores them in the activity's fields. It routes back-button clicks, debounced, to onViewClicked.
 * unbind nulls those fields and removes the listener. The one-argument constructor searches the
 * window's decor view, so the content view must be set first.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewBtnBack;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivViplog = Utils.findRequiredViewAsType(source, R.id.iv_viplog, "field 'ivViplog'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.ivViplog = null;
    target.tvVip = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
