/*
 * Looks up AddInvitationActivity's views in a given root, casts them and assigns them to the
 * activity's fields. Clicks on the submit button and the three chooser rows all go to the one
 * handler onViewClicked, which gets the clicked view. The clickable views are kept so that unbind
 * can detach their listeners. unbind then nulls every field and can run only once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elnoza.social.easemob.EaseSwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

/**
 * Connects AddInvitationActivity's @BindView fields and its @OnClick handler to its layout.
 */
public class AddInvitationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private AddInvitationActivity target;

  /**
   * Views that carry click listeners, kept only so that unbind can remove them.
   */
  private View view_rl_chooserange;
  private View view_rl_choosedate;
  private View view_rl_chooseaddress;
  private View view_btn_sub;

  @UiThread
  public AddInvitationActivity_ViewBinding(AddInvitationActivity target) {
    // This form binds against the whole window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvitationActivity_ViewBinding(final AddInvitationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.etHope = Utils.findRequiredViewAsType(source, R.id.et_hope, "field 'etHope'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEtlength = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvEtlength'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvTheme'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'etContent'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivTheme = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivTheme'", ImageView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", EaseSwitchButton.class);
    // This view is found once and used twice, as the btnSub field and as a click target, so its
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view_btn_sub = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    // The chooser rows have no field; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.rl_chooserange, "method 'onViewClicked'");
    view_rl_chooserange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choosedate, "method 'onViewClicked'");
    view_rl_choosedate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chooseaddress, "method 'onViewClicked'");
    view_rl_chooseaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvitationActivity target = this.target;
    // A second unbind fails here instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.etHope = null;
    target.tvDate = null;
    target.tvEtlength = null;
    target.tvTheme = null;
    target.etContent = null;
    target.tvAddress = null;
    target.ivTheme = null;
    target.switchBtn = null;
    target.btnSub = null;
    target.tvRange = null;

    // Each anonymous listener holds the activity through target, so the listeners are removed to
    // let the views drop that reference.
    view_rl_chooserange.setOnClickListener(null);
    view_rl_chooserange = null;
    view_rl_choosedate.setOnClickListener(null);
    view_rl_choosedate = null;
    view_rl_chooseaddress.setOnClickListener(null);
    view_rl_chooseaddress = null;
    view_btn_sub.setOnClickListener(null);
    view_btn_sub = null;
  }
}
