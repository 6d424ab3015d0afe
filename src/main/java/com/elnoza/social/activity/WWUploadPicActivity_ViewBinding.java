/*
 * Attaches a grid view and a debounced button to an activity's fields and routes button clicks to
 * the activity's no-argument onViewClicked(); unbind later clears both fields and removes the
 * listener, and it may run only once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class WWUploadPicActivity_ViewBinding implements Unbinder {
    private WWUploadPicActivity target;

    private View btnNextView;

    public WWUploadPicActivity_ViewBinding(WWUploadPicActivity target) {
        // Using the decor view as the root means the layout must already be installed in the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public WWUploadPicActivity_ViewBinding(final WWUploadPicActivity target, View source) {
        this.target = target;

        View view;
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is dropped because the handler takes no argument and this is
                // the only button wired to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WWUploadPicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target makes any repeated unbind throw instead of touching views that were
        // already cleared.
        this.target = null;

        target.gridView = null;
        target.btnNext = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
