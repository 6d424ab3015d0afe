/*
 * Wires a ChoosePartyTypeActivity to its layout: it finds the two check images, the two option
 * rows and the Next button by id under a root view, casts each to its field type and assigns it
 * into the activity. The option rows and the button receive click listeners that forward to the
 * activity's onViewClicked. Those three views are held here so unbind() can later clear the
 * activity's fields and then detach each listener.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;

public class ChoosePartyTypeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind(); a second unbind() finds it null and throws.
   */
  private ChoosePartyTypeActivity target;

  private View llOfflineView;

  private View llPicView;

  private View btnNextView;

  public ChoosePartyTypeActivity_ViewBinding(ChoosePartyTypeActivity target) {
    // Searches from the window's decor view; any listed id missing from the layout makes the
    // lookup throw with a message naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePartyTypeActivity_ViewBinding(final ChoosePartyTypeActivity target, View source) {
    this.target = target;

    View view;
    // The two images are bound without listeners; the activity only changes their backgrounds.
    target.ivOffline = Utils.findRequiredViewAsType(source, R.id.iv_offline, "field 'ivOffline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'llOffline' and method 'onViewClicked'");
    target.llOffline = Utils.castView(view, R.id.ll_offline, "field 'llOffline'", LinearLayout.class);
    llOfflineView = view;
    // Clicks on the offline row, the picture row and Next all reach the same onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'llPic' and method 'onViewClicked'");
    target.llPic = Utils.castView(view, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    llPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePartyTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOffline = null;
    target.llOffline = null;
    target.ivPic = null;
    target.llPic = null;
    target.btnNext = null;

    // Listeners are detached through the stored views because the activity's fields were already
    // cleared above.
    llOfflineView.setOnClickListener(null);
    llOfflineView = null;
    llPicView.setOnClickListener(null);
    llPicView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
