/*
 * Assigns the post-editing screen's views, found by id under a source view, into the activity's
 * fields. The topic-chooser row is the only view given a click listener, and it calls the
 * activity's no-argument onViewClicked. unbind nulls those fields and detaches that listener, and
 * it throws if called a second time.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnoza.social.R;
import com.elnoza.social.utils.LabelsView_topic;
import com.elnoza.social.utils.TEditText;

public class ReleaseDeseActivity_ViewBinding implements Unbinder {
  private ReleaseDeseActivity target;

  /**
   * Held apart from target.rlChoosetopic so unbind can remove its listener after that field is
   * nulled.
   */
  private View viewRlChoosetopic;

  /**
   * Lookups start at the decor view, so the activity's layout must already be set.
   */
  public ReleaseDeseActivity_ViewBinding(ReleaseDeseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseDeseActivity_ViewBinding(final ReleaseDeseActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TEditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_choosetopic, "field 'rlChoosetopic' and method 'onViewClicked'");
    target.rlChoosetopic = Utils.castView(view, R.id.rl_choosetopic, "field 'rlChoosetopic'", RelativeLayout.class);
    viewRlChoosetopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView_topic.class);
    // The field name open_Location differs from the layout id open_location; the description
    // string carries the field name so a missing-id error names the right field.
    target.open_Location = Utils.findRequiredViewAsType(source, R.id.open_location, "field 'open_Location'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'rightTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseDeseActivity target = this.target;
    // Clearing target before the fields makes any repeat unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.recycler = null;
    target.rlChoosetopic = null;
    target.labelsView = null;
    target.open_Location = null;
    target.rightTitle = null;

    viewRlChoosetopic.setOnClickListener(null);
    viewRlChoosetopic = null;
  }
}
