/*
 * Wires the submit button of WomanWelcomeActivity: it stores the button in the activity's btnSub
 * field and forwards debounced clicks to onViewClicked(), which starts WWUploadPicActivity. unbind
 * undoes both and may be called only once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class WomanWelcomeActivity_ViewBinding implements Unbinder {
    private WomanWelcomeActivity target;

    private View btnSubView;

    public WomanWelcomeActivity_ViewBinding(WomanWelcomeActivity target) {
        // The one-argument form searches the window's decor view, so it works only once the
        // content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    public WomanWelcomeActivity_ViewBinding(final WomanWelcomeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is ignored because the target handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WomanWelcomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, a second unbind throws IllegalStateException rather than
        // dereferencing btnSubView, which is null by then.
        this.target = null;

        target.btnSub = null;

        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
