/*
 * Binds the four view fields of DeseFragment marked with @BindView and clears them again. The
 * constructor looks each id up in the given view and throws if one is missing or of another type;
 * unbind sets all four fields to null.
 */
package com.elnoza.social.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.refreshview.PullableScrollView;

public class DeseFragment_ViewBinding implements Unbinder {
  private DeseFragment target;

  @UiThread
  public DeseFragment_ViewBinding(DeseFragment target, View source) {
    this.target = target;

    target.llTabView = Utils.findRequiredViewAsType(source, R.id.ll_tabView, "field 'llTabView'", LinearLayout.class);
    target.llTabTopView = Utils.findRequiredViewAsType(source, R.id.ll_tabTopView, "field 'llTabTopView'", LinearLayout.class);
    target.tvTopview = Utils.findRequiredViewAsType(source, R.id.tv_topview, "field 'tvTopview'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", PullableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeseFragment target = this.target;
    // A second unbind finds target null and throws, since the first call clears it below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabView = null;
    target.llTabTopView = null;
    target.tvTopview = null;
    target.scrollview = null;
  }
}
