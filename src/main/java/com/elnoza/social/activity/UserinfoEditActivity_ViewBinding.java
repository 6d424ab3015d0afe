/*
 * Connects an activity to views in a layout tree. It looks up twenty views by id and stores each
 * in a field of the target activity. Eight of them get a debounced click listener that forwards
 * the clicked view to the target's onViewClicked(View). The constructor does all lookups and
 * wiring at once and fails on the first missing or mistyped view. The views that carry listeners
 * are also kept in this object's own fields, which unbind uses after clearing the target fields;
 * the expected order is constructor first, then unbind exactly once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.utils.MyGridView;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserinfoEditActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields receive the views; unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private UserinfoEditActivity target;

    /**
     * Views that got click listeners are held here as well as on the target, so unbind can still
     * detach each listener after the target fields are nulled.
     */
    private View ivHeardView;

    private View rlChooseaddressView;

    private View rlChooseBirthView;

    private View rlChooseheightView;

    private View rlChoosesanweiView;

    private View rlChooseincomeView;

    private View btnSubView;

    private View rlTocameraView;

    public UserinfoEditActivity_ViewBinding(UserinfoEditActivity target) {
        // Uses the window's decor view as the search root, so every id must already be in the
        // window's hierarchy when this runs, that is, after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each view follows one pattern: a required lookup, a typed cast into the target field,
     * storing the view if it is clickable, then attaching a listener. The quoted descriptions only
     * feed the error raised when an id is missing or the view has the wrong type, so construction
     * fails at once instead of leaving a null field.
     */
    public UserinfoEditActivity_ViewBinding(final UserinfoEditActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView and then castView because the untyped View is also
        // needed for the listener; plain fields use findRequiredViewAsType in one step.
        view = Utils.findRequiredView(source, R.id.iv_heard, "field 'ivHeard' and method 'onViewClicked'");
        target.ivHeard = Utils.castView(view, R.id.iv_heard, "field 'ivHeard'", RoundedImageView.class);
        ivHeardView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view so the single onViewClicked(View) handler shared by all
                // eight clickable views can branch on which one was tapped.
                target.onViewClicked(clickedView);
            }
        });
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        target.etPersonalSign = Utils.findRequiredViewAsType(source, R.id.et_personal_sign, "field 'etPersonalSign'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chooseaddress, "field 'rlChooseaddress' and method 'onViewClicked'");
        target.rlChooseaddress = Utils.castView(view, R.id.rl_chooseaddress, "field 'rlChooseaddress'", RelativeLayout.class);
        rlChooseaddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_choose_birth, "field 'rlChooseBirth' and method 'onViewClicked'");
        target.rlChooseBirth = Utils.castView(view, R.id.rl_choose_birth, "field 'rlChooseBirth'", RelativeLayout.class);
        rlChooseBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chooseheight, "field 'rlChooseheight' and method 'onViewClicked'");
        target.rlChooseheight = Utils.castView(view, R.id.rl_chooseheight, "field 'rlChooseheight'", RelativeLayout.class);
        rlChooseheightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSanwei = Utils.findRequiredViewAsType(source, R.id.tv_sanwei, "field 'tvSanwei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_choosesanwei, "field 'rlChoosesanwei' and method 'onViewClicked'");
        target.rlChoosesanwei = Utils.castView(view, R.id.rl_choosesanwei, "field 'rlChoosesanwei'", RelativeLayout.class);
        rlChoosesanweiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etZhiye = Utils.findRequiredViewAsType(source, R.id.et_zhiye, "field 'etZhiye'", EditText.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chooseincome, "field 'rlChooseincome' and method 'onViewClicked'");
        target.rlChooseincome = Utils.castView(view, R.id.rl_chooseincome, "field 'rlChooseincome'", RelativeLayout.class);
        rlChooseincomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rlZhiye and gridView are bound without listeners, so they take no part in unbind's
        // listener cleanup.
        target.rlZhiye = Utils.findRequiredViewAsType(source, R.id.rl_zhiye, "field 'rlZhiye'", RelativeLayout.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.rl_tocamera, "field 'rlTocamera' and method 'onViewClicked'");
        target.rlTocamera = Utils.castView(view, R.id.rl_tocamera, "field 'rlTocamera'", RelativeLayout.class);
        rlTocameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Call this once, when the target's views are going away; a second call throws
     * IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        UserinfoEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes the check above reject any later call.
        this.target = null;

        // Drops the target's references to all twenty bound views so the activity no longer holds
        // the view tree.
        target.ivHeard = null;
        target.etNickname = null;
        target.etPersonalSign = null;
        target.tvSex = null;
        target.tvAddress = null;
        target.rlChooseaddress = null;
        target.tvBirth = null;
        target.rlChooseBirth = null;
        target.tvHeight = null;
        target.rlChooseheight = null;
        target.tvSanwei = null;
        target.rlChoosesanwei = null;
        target.etZhiye = null;
        target.tvIncome = null;
        target.rlChooseincome = null;
        target.etWechat = null;
        target.btnSub = null;
        target.rlZhiye = null;
        target.gridView = null;
        target.rlTocamera = null;

        // Detaching listeners matters because each anonymous listener captures target, and one
        // left on a view would keep the activity reachable from that view.
        ivHeardView.setOnClickListener(null);
        ivHeardView = null;
        rlChooseaddressView.setOnClickListener(null);
        rlChooseaddressView = null;
        rlChooseBirthView.setOnClickListener(null);
        rlChooseBirthView = null;
        rlChooseheightView.setOnClickListener(null);
        rlChooseheightView = null;
        rlChoosesanweiView.setOnClickListener(null);
        rlChoosesanweiView = null;
        rlChooseincomeView.setOnClickListener(null);
        rlChooseincomeView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        rlTocameraView.setOnClickListener(null);
        rlTocameraView = null;
    }
}
