package com.elnoza.social.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds MineFragment's view fields and click handlers to views found under source. Each instance
 * binds one view hierarchy and is undone by a single unbind() call. The view7f... fields exist
 * only so unbind() can detach the click listeners again.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View view7f080036;

  private View view7f080100;

  private View view7f080093;

  private View view7f080097;

  private View view7f080090;

  private View view7f0800ca;

  private View view7f0800c7;

  private View view7f0800b7;

  private View view7f0800b5;

  private View view7f0800ab;

  private View view7f080098;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in one step. Unbind only needs to null
    // their fields.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // findRequiredView throws IllegalStateException if the id is absent from source. So every id
    // bound here must exist in the inflated layout, even for views that are hidden. The
    // description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_nickname_edit, "field 'ivNicknameEdit' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout requires changing the field type too.
    target.ivNicknameEdit = Utils.castView(view, R.id.iv_nickname_edit, "field 'ivNicknameEdit'", ImageView.class);
    view7f080036 = view;
    // All eleven clickable views share the same onViewClicked(v), which must tell them apart by
    // v's id. DebouncingOnClickListener ignores further clicks until the current one has been
    // dispatched, so quick double taps open a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIsvip = Utils.findRequiredViewAsType(source, R.id.iv_isvip, "field 'ivIsvip'", ImageView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_identity, "field 'rlMyIdentity' and method 'onViewClicked'");
    target.rlMyIdentity = Utils.castView(view, R.id.rl_my_identity, "field 'rlMyIdentity'", RelativeLayout.class);
    view7f080097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rlMyWallet' and method 'onViewClicked'");
    target.rlMyWallet = Utils.castView(view, R.id.rl_my_wallet, "field 'rlMyWallet'", RelativeLayout.class);
    view7f080090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "field 'rlDynamic' and method 'onViewClicked'");
    target.rlDynamic = Utils.castView(view, R.id.rl_dynamic, "field 'rlDynamic'", RelativeLayout.class);
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vipbanner, "field 'ivVipbanner' and method 'onViewClicked'");
    target.ivVipbanner = Utils.castView(view, R.id.iv_vipbanner, "field 'ivVipbanner'", ImageView.class);
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vipcenter, "field 'rlVipcenter' and method 'onViewClicked'");
    target.rlVipcenter = Utils.castView(view, R.id.rl_vipcenter, "field 'rlVipcenter'", RelativeLayout.class);
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_viewer, "field 'rlViewer' and method 'onViewClicked'");
    target.rlViewer = Utils.castView(view, R.id.rl_viewer, "field 'rlViewer'", RelativeLayout.class);
    view7f0800b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "field 'rlCustomerService' and method 'onViewClicked'");
    target.rlCustomerService = Utils.castView(view, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onViewClicked'");
    target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBoyLv = Utils.findRequiredViewAsType(source, R.id.ll_boy_lv, "field 'llBoyLv'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvConste = Utils.findRequiredViewAsType(source, R.id.tv_conste, "field 'tvConste'", TextView.class);
    target.llGirlAge = Utils.findRequiredViewAsType(source, R.id.ll_girl_age, "field 'llGirlAge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so the fields can still be cleared after this.target is nulled.
    MineFragment target = this.target;
    // A second unbind() throws instead of doing nothing, so callers must unbind exactly once per
    // binding. Clearing this.target first means any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment's views be collected while the fragment instance
    // itself is retained. Code touching these fields after unbind sees null.
    target.tvNickname = null;
    target.ivNicknameEdit = null;
    target.ivIsvip = null;
    target.tvLv = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvFans = null;
    target.llFans = null;
    target.ivTou = null;
    target.rlMyIdentity = null;
    target.rlMyWallet = null;
    target.rlDynamic = null;
    target.ivVipbanner = null;
    target.rlVipcenter = null;
    target.rlViewer = null;
    target.rlCustomerService = null;
    target.rlSet = null;
    target.llBoyLv = null;
    target.tvAge = null;
    target.tvConste = null;
    target.llGirlAge = null;

    // Listeners are detached as well as dropped. Each listener captures target, so a view that
    // outlives the fragment would otherwise keep the fragment reachable. A click could then still
    // reach onViewClicked after the fragment's fields were nulled.
    view7f080036.setOnClickListener(null);
    view7f080036 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
  }
}
