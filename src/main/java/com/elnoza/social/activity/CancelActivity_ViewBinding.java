/*
 * Binds CancelActivity's cancel button to its btnCancel field and sends clicks on it, through a
 * debouncing listener, to onViewClicked. unbind clears that wiring and may run only once.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class CancelActivity_ViewBinding implements Unbinder {
  private CancelActivity target;

  private View btnCancelView;

  public CancelActivity_ViewBinding(CancelActivity target) {
    // Searches the window's decor view, so the button must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CancelActivity_ViewBinding(final CancelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;

    // Detaching the listener drops its reference to the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
