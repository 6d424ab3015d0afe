/*
 * Connects TopicDetailActivity's annotated fields to the views in its layout, and routes taps on
 * six views to onViewClicked. The constructor looks up each id under a root view; the
 * single-argument form uses the window's decor view as that root. Utils throws if a required view
 * is missing or has the wrong type. Each clickable view is also stored here, so unbind can remove
 * its listener. unbind nulls every field on the activity and every stored view, and it can run
 * only once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.refreshview.PullableScrollView;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  private View btnBackView;
  private View btnJointopicView;
  private View tvHotView;
  private View tvAllView;
  private View tvCenterHotView;
  private View tvCenterAllView;

  /**
   * Searching from the decor view needs the activity's content view to be set already.
   */
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and the quoted description goes into the
    // exception when the view is absent or of the wrong type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", RelativeLayout.class);
    // Clickable views are found untyped first, so the same View can be cast into the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The join button goes to the same handler as the tabs; the activity's switch decides what
    // each id does.
    view = Utils.findRequiredView(source, R.id.btn_jointopic, "field 'btnJointopic' and method 'onViewClicked'");
    target.btnJointopic = Utils.castView(view, R.id.btn_jointopic, "field 'btnJointopic'", Button.class);
    btnJointopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", PullableScrollView.class);
    target.flTopWhite = Utils.findRequiredViewAsType(source, R.id.fl_top_white, "field 'flTopWhite'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center_hot, "field 'tvCenterHot' and method 'onViewClicked'");
    target.tvCenterHot = Utils.castView(view, R.id.tv_center_hot, "field 'tvCenterHot'", TextView.class);
    tvCenterHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center_all, "field 'tvCenterAll' and method 'onViewClicked'");
    target.tvCenterAll = Utils.castView(view, R.id.tv_center_all, "field 'tvCenterAll'", TextView.class);
    tvCenterAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // target is nulled just below, so a second call throws here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be released together with the layout.
    target.ivIcon = null;
    target.flBanner = null;
    target.btnBack = null;
    target.btnJointopic = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.tvRemark = null;
    target.tvTopicTitle = null;
    target.refreshView = null;
    target.scrollview = null;
    target.flTopWhite = null;
    target.tvHot = null;
    target.tvAll = null;
    target.tvCenterHot = null;
    target.tvCenterAll = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // back into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnJointopicView.setOnClickListener(null);
    btnJointopicView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCenterHotView.setOnClickListener(null);
    tvCenterHotView = null;
    tvCenterAllView.setOnClickListener(null);
    tvCenterAllView = null;
  }
}
