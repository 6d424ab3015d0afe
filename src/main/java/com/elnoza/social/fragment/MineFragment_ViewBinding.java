/*
 * Connects a MineFragment to the views of its layout using ButterKnife. The constructor looks up
 * each required view in the source view by resource id, checks its type, and stores it in the
 * fragment's fields. Eleven of those views also get a click listener that forwards to the single
 * method target.onViewClicked, so that method must tell the views apart by the View it receives.
 * unbind reverses all of this once, clearing the fragment's fields and removing each listener.
 */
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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private MineFragment target;

  /**
   * The clickable views are also kept here, separately from the fragment's fields, so unbind can
   * still reach them after clearing the fragment.
   */
  private View ivNicknameEditView;

  private View llFollowView;

  private View llFansView;

  private View rlMyIdentityView;

  private View rlMyWalletView;

  private View rlDynamicView;

  private View ivVipbannerView;

  private View rlVipcenterView;

  private View rlViewerView;

  private View rlCustomerServiceView;

  private View rlSetView;

  /**
   * Every lookup is required: if an id is missing from source, or names a view of the wrong class,
   * construction fails. The quoted description string is used in that error message.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // A clickable view is found first as a plain View, then cast for the fragment field. The same
    // View object gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_nickname_edit, "field 'ivNicknameEdit' and method 'onViewClicked'");
    target.ivNicknameEdit = Utils.castView(view, R.id.iv_nickname_edit, "field 'ivNicknameEdit'", ImageView.class);
    ivNicknameEditView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so onViewClicked is not run twice for
    // a double tap. The anonymous listener captures the final target parameter, so it holds the
    // fragment until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and type-checked in one call. They get no listener and no saved
    // View field.
    target.ivIsvip = Utils.findRequiredViewAsType(source, R.id.iv_isvip, "field 'ivIsvip'", ImageView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar is bound as a RoundedImageView, so the layout view with this id must be that
    // class or a subclass.
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_identity, "field 'rlMyIdentity' and method 'onViewClicked'");
    target.rlMyIdentity = Utils.castView(view, R.id.rl_my_identity, "field 'rlMyIdentity'", RelativeLayout.class);
    rlMyIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rlMyWallet' and method 'onViewClicked'");
    target.rlMyWallet = Utils.castView(view, R.id.rl_my_wallet, "field 'rlMyWallet'", RelativeLayout.class);
    rlMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "field 'rlDynamic' and method 'onViewClicked'");
    target.rlDynamic = Utils.castView(view, R.id.rl_dynamic, "field 'rlDynamic'", RelativeLayout.class);
    rlDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vipbanner, "field 'ivVipbanner' and method 'onViewClicked'");
    target.ivVipbanner = Utils.castView(view, R.id.iv_vipbanner, "field 'ivVipbanner'", ImageView.class);
    ivVipbannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vipcenter, "field 'rlVipcenter' and method 'onViewClicked'");
    target.rlVipcenter = Utils.castView(view, R.id.rl_vipcenter, "field 'rlVipcenter'", RelativeLayout.class);
    rlVipcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_viewer, "field 'rlViewer' and method 'onViewClicked'");
    target.rlViewer = Utils.castView(view, R.id.rl_viewer, "field 'rlViewer'", RelativeLayout.class);
    rlViewerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "field 'rlCustomerService' and method 'onViewClicked'");
    target.rlCustomerService = Utils.castView(view, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
    rlCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The settings row is the last of the eleven views that forward clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onViewClicked'");
    target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    rlSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last four views are bound only for display, like the other fields that have no
    // listener.
    target.llBoyLv = Utils.findRequiredViewAsType(source, R.id.ll_boy_lv, "field 'llBoyLv'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvConste = Utils.findRequiredViewAsType(source, R.id.tv_conste, "field 'tvConste'", TextView.class);
    target.llGirlAge = Utils.findRequiredViewAsType(source, R.id.ll_girl_age, "field 'llGirlAge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then cleared before any other work, so a second unbind
    // call fails at the check instead of reaching null views.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 21 fragment fields drops its references to the views. Any use of these fields
    // after unbind throws a NullPointerException.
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

    // Removing each listener breaks the chain from the view back to the fragment through the
    // captured target. Each saved View is then cleared as well.
    ivNicknameEditView.setOnClickListener(null);
    ivNicknameEditView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    rlMyIdentityView.setOnClickListener(null);
    rlMyIdentityView = null;
    rlMyWalletView.setOnClickListener(null);
    rlMyWalletView = null;
    rlDynamicView.setOnClickListener(null);
    rlDynamicView = null;
    ivVipbannerView.setOnClickListener(null);
    ivVipbannerView = null;
    rlVipcenterView.setOnClickListener(null);
    rlVipcenterView = null;
    rlViewerView.setOnClickListener(null);
    rlViewerView = null;
    rlCustomerServiceView.setOnClickListener(null);
    rlCustomerServiceView = null;
    // The settings row is released last, which completes the eleven listener removals that match
    // the eleven set in the constructor.
    rlSetView.setOnClickListener(null);
    rlSetView = null;
  }
}
