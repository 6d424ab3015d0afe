/*
 * Looks up the red-packet detail screen's views by id under a source view and assigns them into
 * the matching fields of the activity. The back button and the head image both get a debouncing
 * click listener that calls the activity's onViewClicked with the clicked view. unbind reverses
 * this by nulling every assigned field and removing both listeners. A binding can be cleared only
 * once, because the target reference is nulled on the first unbind.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

public class RedbagDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null afterwards marks the binding as already
   * cleared.
   */
  private RedbagDetailActivity target;

  /**
   * Kept separately so unbind can still detach the listener after target.btnBack has been set to
   * null.
   */
  private View viewBtnBack;

  private View viewIvHead;

  /**
   * The window's decor view is the lookup root, so this must run after the activity's content view
   * is in place, or the required-view lookups fail.
   */
  public RedbagDetailActivity_ViewBinding(RedbagDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedbagDetailActivity_ViewBinding(final RedbagDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error Butterknife raises when this id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // Both clickable views forward the clicked View, so a single onViewClicked can tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelf = Utils.findRequiredViewAsType(source, R.id.ll_self, "field 'llSelf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llSelfNo = Utils.findRequiredViewAsType(source, R.id.ll_self_no, "field 'llSelfNo'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshLayout.class);
    target.tvAmountSelf = Utils.findRequiredViewAsType(source, R.id.tv_amount_self, "field 'tvAmountSelf'", TextView.class);
  }

  @Override
  public void unbind() {
    RedbagDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.llSelf = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvDesc = null;
    target.llSelfNo = null;
    target.tvAmount = null;
    target.listview = null;
    target.refreshView = null;
    target.tvAmountSelf = null;

    // Listeners are detached so the removed views stop calling back into the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
  }
}
