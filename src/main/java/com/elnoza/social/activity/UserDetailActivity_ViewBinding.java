/*
 * Binds the views of a user-detail screen into fields of its activity, hooks three image views to
 * the activity's click handlers, and undoes both on unbind. Construction looks up each view by
 * resource id under a source view and casts it to the field's type. The three clickable views are
 * kept so their listeners can be removed later. The target reference is the shared state: the
 * constructor sets it and unbind clears it, so each instance can be unbound only once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.banner.ImageCycleView;

public class UserDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; a null here is how a second unbind is
     * detected.
     */
    private UserDetailActivity target;

    /**
     * Kept apart from the target's fields so unbind can still reach these views to detach their
     * listeners.
     */
    private View ivTitleRightView;
    private View ivGiftView;
    private View ivChatView;

    public UserDetailActivity_ViewBinding(UserDetailActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be set or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, when the id is absent or the view
        // has another type, so layout ids and field types must stay in step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivIsonline = Utils.findRequiredViewAsType(source, R.id.iv_isonline, "field 'ivIsonline'", ImageView.class);
        View view;
        // Fetched as a plain View first so one reference serves the typed field, the saved copy
        // for unbind, and the listener.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        ivTitleRightView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-arms; this one
        // calls the no-argument handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", ImageCycleView.class);
        target.llFacestatus = Utils.findRequiredViewAsType(source, R.id.ll_facestatus, "field 'llFacestatus'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivIsvip = Utils.findRequiredViewAsType(source, R.id.iv_isvip, "field 'ivIsvip'", ImageView.class);
        target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
        target.llBoyLv = Utils.findRequiredViewAsType(source, R.id.ll_boy_lv, "field 'llBoyLv'", LinearLayout.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvConste = Utils.findRequiredViewAsType(source, R.id.tv_conste, "field 'tvConste'", TextView.class);
        target.llGirlAge = Utils.findRequiredViewAsType(source, R.id.ll_girl_age, "field 'llGirlAge'", LinearLayout.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
        target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        ivGiftView = view;
        // Gift and chat both pass the clicked view to the one-argument handler overload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onViewClicked'");
        target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
        ivChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
        target.rlArrorUp = Utils.findRequiredViewAsType(source, R.id.rl_arror_up, "field 'rlArrorUp'", RelativeLayout.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserDetailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later step fails this binding counts as released.
        this.target = null;

        target.title = null;
        target.ivIsonline = null;
        target.ivTitleRight = null;
        target.adView = null;
        target.llFacestatus = null;
        target.tvName = null;
        target.ivIsvip = null;
        target.tvLv = null;
        target.llBoyLv = null;
        target.tvAge = null;
        target.tvConste = null;
        target.llGirlAge = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvCity = null;
        target.tvRemark = null;
        target.ivGift = null;
        target.ivChat = null;
        target.flBanner = null;
        target.rlArrorUp = null;
        target.ivNull = null;

        // Each anonymous listener captures the activity, so detaching it stops the views from
        // keeping the activity reachable.
        ivTitleRightView.setOnClickListener(null);
        ivTitleRightView = null;
        ivGiftView.setOnClickListener(null);
        ivGiftView = null;
        ivChatView.setOnClickListener(null);
        ivChatView = null;
    }
}
