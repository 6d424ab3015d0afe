/*
 * Looks up the avatar image, nickname field and submit button in the activity's view tree and
 * assigns them to its fields. Clicks on the avatar and the button both go to the single
 * onViewClicked, which tells them apart by view id. unbind nulls all three fields and detaches
 * both listeners, and throws if called again.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChooseHeadActivity_ViewBinding implements Unbinder {
  private ChooseHeadActivity target;

  private View ivHeardView;

  private View btnSubView;

  public ChooseHeadActivity_ViewBinding(ChooseHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseHeadActivity_ViewBinding(final ChooseHeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the description string, if the id is missing, so a layout
    // without any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_heard, "field 'ivHeard' and method 'onViewClicked'");
    target.ivHeard = Utils.castView(view, R.id.iv_heard, "field 'ivHeard'", RoundedImageView.class);
    ivHeardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view lets the handler's switch pick the avatar branch.
        target.onViewClicked(clickedView);
      }
    });
    // The nickname field has no click handler, so no view reference is kept for it in unbind.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseHeadActivity target = this.target;
    // Guards against double unbinding, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeard = null;
    target.etNickname = null;
    target.btnSub = null;

    ivHeardView.setOnClickListener(null);
    ivHeardView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
