/*
 * Wires the views of a ReportUserActivity into its fields, sends clicks on the submit button to
 * the activity's onViewClicked, and undoes both on unbind. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one accepts any root view. Each lookup
 * goes through Utils.findRequiredViewAsType, or findRequiredView plus castView, and these fail
 * when the id is absent or the view has another type. unbind works once; a second call throws
 * because the first has nulled target.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class ReportUserActivity_ViewBinding implements Unbinder {
    private ReportUserActivity target;

    /**
     * Holds the raw submit view so unbind can detach its listener after target.btnSub has already
     * been set to null.
     */
    private View btnSubView;

    public ReportUserActivity_ViewBinding(ReportUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportUserActivity_ViewBinding(final ReportUserActivity target, View source) {
        this.target = target;

        target.seqing = Utils.findRequiredViewAsType(source, R.id.seqing, "field 'seqing'", RadioButton.class);
        target.guanggao = Utils.findRequiredViewAsType(source, R.id.guanggao, "field 'guanggao'", RadioButton.class);
        target.wuhui = Utils.findRequiredViewAsType(source, R.id.wuhui, "field 'wuhui'", RadioButton.class);
        target.zhengzhi = Utils.findRequiredViewAsType(source, R.id.zhengzhi, "field 'zhengzhi'", RadioButton.class);
        target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", RadioButton.class);
        target.gr = Utils.findRequiredViewAsType(source, R.id.gr, "field 'gr'", RadioGroup.class);
        target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
        View view;
        // The description string is used in the failure message, and it names both the field and
        // the click method that depend on this id.
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        // The listener only forwards to the activity; DebouncingOnClickListener filters out rapid
        // repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        ReportUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field clearing makes any later unbind call reach the exception
        // above.
        this.target = null;

        target.seqing = null;
        target.guanggao = null;
        target.wuhui = null;
        target.zhengzhi = null;
        target.other = null;
        target.gr = null;
        target.etOther = null;
        target.btnSub = null;
        target.gridView = null;

        // The saved view is used here because target.btnSub was nulled a few lines earlier.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
