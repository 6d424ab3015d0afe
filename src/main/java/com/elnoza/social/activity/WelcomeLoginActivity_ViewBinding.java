/*
 * Binds one relative layout into an activity's rlClick field and makes a tap on it call the
 * activity's onViewClicked() through a debounced listener; unbind clears the field and the
 * listener, once only.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class WelcomeLoginActivity_ViewBinding implements Unbinder {

    private WelcomeLoginActivity target;

    private View rlClickView;

    public WelcomeLoginActivity_ViewBinding(WelcomeLoginActivity target) {
        // Searches the whole window from its decor view, so the layout must be set before
        // construction.
        this(target, target.getWindow().getDecorView());
    }

    public WelcomeLoginActivity_ViewBinding(final WelcomeLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_click, "field 'rlClick' and method 'onViewClicked'");
        target.rlClick = Utils.castView(view, R.id.rl_click, "field 'rlClick'", RelativeLayout.class);
        // Kept separately because unbind nulls the target field before it removes the listener.
        rlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WelcomeLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlClick = null;

        // Removing the listener releases its captured reference to the activity.
        rlClickView.setOnClickListener(null);
        rlClickView = null;
    }
}
