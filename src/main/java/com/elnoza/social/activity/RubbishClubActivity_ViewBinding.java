/*
 * Assigns RubbishClubActivity's four @BindView fields from a root view and nulls them on unbind.
 * Passing the activity alone searches its window's decor view. No click listeners are attached, so
 * unbind only clears fields, and a second call throws because the first one nulls target.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class RubbishClubActivity_ViewBinding implements Unbinder {
    private RubbishClubActivity target;

    public RubbishClubActivity_ViewBinding(RubbishClubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RubbishClubActivity_ViewBinding(RubbishClubActivity target, View source) {
        this.target = target;

        target.rlTopview = Utils.findRequiredViewAsType(source, R.id.rl_topview, "field 'rlTopview'", RelativeLayout.class);
        target.llTabView = Utils.findRequiredViewAsType(source, R.id.ll_tabView, "field 'llTabView'", LinearLayout.class);
        target.llTabTopView = Utils.findRequiredViewAsType(source, R.id.ll_tabTopView, "field 'llTabTopView'", LinearLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RubbishClubActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a repeated unbind into the exception above.
        this.target = null;

        target.rlTopview = null;
        target.llTabView = null;
        target.llTabTopView = null;
        target.rlEmpty = null;
    }
}
