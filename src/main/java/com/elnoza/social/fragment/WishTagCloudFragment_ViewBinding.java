/*
 * Connects WishTagCloudFragment's view fields to views in its inflated layout and routes taps on
 * seven of them to onViewClicked. The constructor looks up each id in the source view, failing if
 * it is absent, and casts the result to the field's type. For each clickable view it keeps a
 * private reference and installs a DebouncingOnClickListener. unbind undoes all of this, and a
 * second call throws.
 */
package com.elnoza.social.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.opensource.svgaplayer.SVGAImageView;

public class WishTagCloudFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private WishTagCloudFragment target;

  /**
   * The clickable views are held here as well as in target's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View viewPlayTogether;

  private View viewClub;

  private View viewChat;

  private View viewSvgaFly;

  private View viewChoseSex;

  private View viewWriteAWord;

  private View viewMyFansList;

  public WishTagCloudFragment_ViewBinding(final WishTagCloudFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.layout_cloud = Utils.findRequiredViewAsType(source, R.id.wish_tag_cloud, "field 'layout_cloud'", FrameLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'rootView'", ViewGroup.class);
    // For clickable views, lookup and cast are separate steps, so the same view reference can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ivPlayTogether, "field 'ivPlayTogether' and method 'onViewClicked'");
    target.ivPlayTogether = Utils.castView(view, R.id.ivPlayTogether, "field 'ivPlayTogether'", ImageView.class);
    viewPlayTogether = view;
    // DebouncingOnClickListener drops rapid repeat taps, then forwards the tapped view, and
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClub, "field 'ivClub' and method 'onViewClicked'");
    target.ivClub = Utils.castView(view, R.id.ivClub, "field 'ivClub'", ImageView.class);
    viewClub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChat, "field 'ivChat' and method 'onViewClicked'");
    target.ivChat = Utils.castView(view, R.id.ivChat, "field 'ivChat'", ImageView.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_svg_fly, "field 'ivSvgaFly' and method 'onViewClicked'");
    target.ivSvgaFly = Utils.castView(view, R.id.iv_svg_fly, "field 'ivSvgaFly'", SVGAImageView.class);
    viewSvgaFly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_star = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'iv_star'", SVGAImageView.class);
    target.tvMatchNum = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tvMatchNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chose_sex, "field 'ivChoseSex' and method 'onViewClicked'");
    target.ivChoseSex = Utils.castView(view, R.id.chose_sex, "field 'ivChoseSex'", ImageView.class);
    viewChoseSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fansHeadLeft = Utils.findRequiredViewAsType(source, R.id.iv_fans_head_left, "field 'fansHeadLeft'", ImageView.class);
    target.fanHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_fans_head_right, "field 'fanHeadRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_fans_list, "field 'viewFansInfo' and method 'onViewClicked'");
    // viewFansInfo is declared as a plain View, so no cast is needed.
    target.viewFansInfo = view;
    viewMyFansList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_a_word, "field 'tvMyWish' and method 'onViewClicked'");
    target.tvMyWish = Utils.castView(view, R.id.tv_write_a_word, "field 'tvMyWish'", TextView.class);
    viewWriteAWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WishTagCloudFragment target = this.target;
    // Calling unbind twice throws here, so onDestroyView must call it once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so a failure partway through
    // still counts as unbound.
    this.target = null;

    target.layout_cloud = null;
    target.rootView = null;
    target.ivPlayTogether = null;
    target.ivClub = null;
    target.ivChat = null;
    target.ivSvgaFly = null;
    target.iv_star = null;
    target.tvMatchNum = null;
    target.ivChoseSex = null;
    target.fansHeadLeft = null;
    target.fanHeadRight = null;
    target.viewFansInfo = null;
    target.tvMyWish = null;

    // Removing each listener releases the anonymous listener's reference to the fragment, so the
    // views no longer keep it reachable.
    viewPlayTogether.setOnClickListener(null);
    viewPlayTogether = null;
    viewClub.setOnClickListener(null);
    viewClub = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewSvgaFly.setOnClickListener(null);
    viewSvgaFly = null;
    viewChoseSex.setOnClickListener(null);
    viewChoseSex = null;
    viewMyFansList.setOnClickListener(null);
    viewMyFansList = null;
    viewWriteAWord.setOnClickListener(null);
    viewWriteAWord = null;
  }
}
