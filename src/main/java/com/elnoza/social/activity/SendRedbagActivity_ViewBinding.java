package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

/**
 * Connects SendRedbagActivity to its layout: each view is looked up by id, checked for type and
 * stored in the activity's fields. The send button is routed to onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener, and calling it a second time throws.
 */
public class SendRedbagActivity_ViewBinding implements Unbinder {
  private SendRedbagActivity target;

  private View btnSendView;

  public SendRedbagActivity_ViewBinding(SendRedbagActivity target) {
    // Uses the whole window's view tree as the place to look up views.
    this(target, target.getWindow().getDecorView());
  }

  public SendRedbagActivity_ViewBinding(final SendRedbagActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etPersonNum = Utils.findRequiredViewAsType(source, R.id.et_person_num, "field 'etPersonNum'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    // The button is kept so unbind can remove its listener.
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRen = Utils.findRequiredViewAsType(source, R.id.tv_ren, "field 'tvRen'", TextView.class);
  }

  @Override
  public void unbind() {
    SendRedbagActivity target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.etPersonNum = null;
    target.etContent = null;
    target.tvTotal = null;
    target.btnSend = null;
    target.tvRen = null;

    // Removing the listener stops later clicks from calling into the released activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
