/*
 * Connects WaitActivity's layout views to its fields and click handler. The two-argument
 * constructor looks each id up under source, casts it to the field's type, and gives each of the
 * three buttons a DebouncingOnClickListener that forwards to onViewClicked. The clickable views
 * are kept in fields so unbind can detach their listeners. unbind clears target first, and a
 * second call throws.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class WaitActivity_ViewBinding implements Unbinder {
    private WaitActivity target;

    private View viewBtnOperation;
    private View viewBtnReapply;
    private View viewBtnCustomservice;

    public WaitActivity_ViewBinding(WaitActivity target) {
        // The window's decor view is used as the search root, so any id inside the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public WaitActivity_ViewBinding(final WaitActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of the wrong type, throws with the quoted field description in
        // the message instead of leaving the field null.
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvFrontNum = Utils.findRequiredViewAsType(source, R.id.tv_front_num, "field 'tvFrontNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_reapply, "field 'btnReapply' and method 'onViewClicked'");
        target.btnReapply = Utils.castView(view, R.id.btn_reapply, "field 'btnReapply'", Button.class);
        viewBtnReapply = view;
        // The debouncing listener drops a second click that arrives too soon after the first, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnCustomservice' and method 'onViewClicked'");
        target.btnCustomservice = Utils.castView(view, R.id.btn_operation, "field 'btnCustomservice'", Button.class);
        viewBtnOperation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.waiting_hint, "field 'tvHint'", TextView.class);
        // btn_customservice has no field in WaitActivity; only its click is wired, so unbind only
        // removes its listener.
        view = Utils.findRequiredView(source, R.id.btn_customservice, "method 'onViewClicked'");
        viewBtnCustomservice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WaitActivity target = this.target;
        // A null target means the bindings were already cleared; this makes a repeated unbind fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGif = null;
        target.tvStatus = null;
        target.tvFrontNum = null;
        target.btnReapply = null;
        target.btnCustomservice = null;
        target.tvHint = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer reference the activity.
        viewBtnReapply.setOnClickListener(null);
        viewBtnReapply = null;
        viewBtnOperation.setOnClickListener(null);
        viewBtnOperation = null;
        viewBtnCustomservice.setOnClickListener(null);
        viewBtnCustomservice = null;
    }
}
