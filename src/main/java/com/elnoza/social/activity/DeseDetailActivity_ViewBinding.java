/*
 * Finds DeseDetailActivity's views in a root view and stores them in its fields. These include the
 * image grid, the author header, the ll_cai, ll_zan, ll_islike, ll_comment and ll_tochat rows, the
 * comment list, and the pull-to-refresh layout with its state views. Seven views (those five rows,
 * the avatar and the title-bar right icon) call onViewClicked with the clicked view. Those seven
 * are also held here so that unbind can remove their listeners. unbind then nulls every field and
 * fails if it is called twice.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.CommentExpandableListView;
import com.elnoza.social.utils.MyGridView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Constructing this class performs the binding, and unbind() undoes it exactly once.
 */
public class DeseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which marks the bindings as cleared.
   */
  private DeseDetailActivity target;

  /**
   * The seven views carrying click listeners, kept only so that unbind can remove them.
   */
  private View llCaiView;
  private View llZanView;
  private View ivHeadView;
  private View llIslikeView;
  private View llCommentView;
  private View llTochatView;
  private View ivTitleRightView;

  public DeseDetailActivity_ViewBinding(DeseDetailActivity target) {
    // Binds against the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeseDetailActivity_ViewBinding(final DeseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and it
    // names the field from the quoted text. Every view bound here is required.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.tvCai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tvCai'", TextView.class);
    target.ivCai = Utils.findRequiredViewAsType(source, R.id.iv_cai, "field 'ivCai'", ImageView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast, so an error for it names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_cai, "field 'llCai' and method 'onViewClicked'");
    target.llCai = Utils.castView(view, R.id.ll_cai, "field 'llCai'", LinearLayout.class);
    llCaiView = view;
    // The debounced listener ignores further clicks until the first has been handled. All seven
    // targets share onViewClicked, which receives the view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar is cast to RoundedImageView, so the view at iv_head in the layout must be of that
    // type or binding throws.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIsvip = Utils.findRequiredViewAsType(source, R.id.iv_isvip, "field 'ivIsvip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.checkZhankai = Utils.findRequiredViewAsType(source, R.id.check_zhankai, "field 'checkZhankai'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIslike = Utils.findRequiredViewAsType(source, R.id.iv_islike, "field 'ivIslike'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_islike, "field 'llIslike' and method 'onViewClicked'");
    target.llIslike = Utils.castView(view, R.id.ll_islike, "field 'llIslike'", LinearLayout.class);
    llIslikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tochat, "field 'llTochat' and method 'onViewClicked'");
    target.llTochat = Utils.castView(view, R.id.ll_tochat, "field 'llTochat'", LinearLayout.class);
    llTochatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // head_view is bound as a RelativeLayout, and the cast enforces that type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from its id, detail_page_lv_comment, so search by the id when editing
    // the layout.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.detail_page_lv_comment, "field 'expandableListView'", CommentExpandableListView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // tvSex is bound as an ImageView despite its name, and the cast requires the layout's tvSex
    // view to be an ImageView.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // These state views are required like the rest, so binding fails if the root lacks any one of
    // them.
    target.pullIcon = Utils.findRequiredViewAsType(source, R.id.pull_icon, "field 'pullIcon'", ImageView.class);
    target.refreshingIcon = Utils.findRequiredViewAsType(source, R.id.refreshing_icon, "field 'refreshingIcon'", ImageView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.pullupIcon = Utils.findRequiredViewAsType(source, R.id.pullup_icon, "field 'pullupIcon'", ImageView.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'loadingIcon'", ImageView.class);
    target.loadstateTv = Utils.findRequiredViewAsType(source, R.id.loadstate_tv, "field 'loadstateTv'", TextView.class);
    target.loadmoreView = Utils.findRequiredViewAsType(source, R.id.loadmore_view, "field 'loadmoreView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeseDetailActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views once unbound.
    target.gridview = null;
    target.tvCai = null;
    target.ivCai = null;
    target.llCai = null;
    target.tvZan = null;
    target.ivZan = null;
    target.llZan = null;
    target.ivHead = null;
    target.ivIsvip = null;
    target.tvName = null;
    target.tvCreateDate = null;
    target.checkZhankai = null;
    target.tvTitle = null;
    target.ivIslike = null;
    target.tvLikeNum = null;
    target.llIslike = null;
    target.llDynamic = null;
    target.ivComment = null;
    target.tvCommentNum = null;
    target.llComment = null;
    target.llTochat = null;
    target.headView = null;
    target.ivTitleRight = null;
    target.expandableListView = null;
    target.refreshView = null;
    target.rlEmpty = null;
    target.tvSex = null;
    target.tvAge = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadmoreView = null;

    // Each anonymous listener holds the activity through target, so removing the listeners lets
    // the views drop that reference.
    llCaiView.setOnClickListener(null);
    llCaiView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llIslikeView.setOnClickListener(null);
    llIslikeView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llTochatView.setOnClickListener(null);
    llTochatView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
