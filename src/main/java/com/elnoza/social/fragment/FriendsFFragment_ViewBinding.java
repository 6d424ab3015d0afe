/*
 * Wires a FriendsFFragment's view fields and its two click handlers to the views inside a source
 * view, and undoes that in unbind. The constructor looks up each view by id and stores it, cast,
 * in the target's field. It hooks llManStar and llWomanStar to the target's onViewClicked through
 * debouncing listeners, and keeps those two views so unbind can later remove their listeners.
 * unbind may run only once, because a second call finds target null and throws.
 */
package com.elnoza.social.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.utils.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

public class FriendsFFragment_ViewBinding implements Unbinder {
  private FriendsFFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View llManStarView;
  private View llWomanStarView;

  public FriendsFFragment_ViewBinding(final FriendsFFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error thrown when source has no view with this
    // id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_man_star, "field 'llManStar' and method 'onViewClicked'");
    target.llManStar = Utils.castView(view, R.id.ll_man_star, "field 'llManStar'", LinearLayout.class);
    llManStarView = view;
    // Both layouts call the same onViewClicked, which gets the tapped view and can tell the two
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_woman_star, "field 'llWomanStar' and method 'onViewClicked'");
    target.llWomanStar = Utils.castView(view, R.id.ll_woman_star, "field 'llWomanStar'", LinearLayout.class);
    llWomanStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvManName = Utils.findRequiredViewAsType(source, R.id.tv_man_name, "field 'tvManName'", TextView.class);
    target.tvWomanName = Utils.findRequiredViewAsType(source, R.id.tv_woman_name, "field 'tvWomanName'", TextView.class);
    target.ivTvMan = Utils.findRequiredViewAsType(source, R.id.iv_tv_man, "field 'ivTvMan'", RoundedImageView.class);
    target.ivTvWoman = Utils.findRequiredViewAsType(source, R.id.iv_tv_woman, "field 'ivTvWoman'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    FriendsFFragment target = this.target;
    // Copying target into a local lets a repeated unbind fail here, before anything is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llManStar = null;
    target.llWomanStar = null;
    target.tvManName = null;
    target.tvWomanName = null;
    target.ivTvMan = null;
    target.ivTvWoman = null;

    // The saved views are used here because target.llManStar and target.llWomanStar were already
    // nulled above.
    llManStarView.setOnClickListener(null);
    llManStarView = null;
    llWomanStarView.setOnClickListener(null);
    llWomanStarView = null;
  }
}
