/*
 * Declares the typed view holder for the audio screen layout. Each public final field is a view
 * from that layout, and mModel holds the AudioModel last passed to setModel. Every inflate
 * overload ends in inflateInternal with R.layout.activity_audio, while bind wraps a view that is
 * already inflated. The shorter overloads fill in DataBindingUtil's default component. The
 * concrete subclass ActivityAudioBindingImpl supplies setModel and the code that pushes model
 * values into the views.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.model.AudioModel;
import com.elnoza.social.view.CircleView;

public abstract class ActivityAudioBinding extends ViewDataBinding {
  @NonNull
  public final CircleView cvProcess;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final TextView tvAudioContent;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRestart;

  @Bindable
  protected AudioModel mModel;

  /**
   * Stores the views in exactly the order the subclass passes them; _localFieldCount tells the
   * base class how many observable slots to keep for listener registration.
   */
  protected ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView cvProcess, ImageView ivDone, ImageView ivPlay, ImageView ivRefresh,
      ImageView ivRestart, TextView tvAudioContent, TextView tvAudioTitle, TextView tvDone,
      TextView tvRefresh, TextView tvRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProcess = cvProcess;
    this.ivDone = ivDone;
    this.ivPlay = ivPlay;
    this.ivRefresh = ivRefresh;
    this.ivRestart = ivRestart;
    this.tvAudioContent = tvAudioContent;
    this.tvAudioTitle = tvAudioTitle;
    this.tvDone = tvDone;
    this.tvRefresh = tvRefresh;
    this.tvRestart = tvRestart;
  }

  /**
   * Implemented by the subclass, which also marks the model dirty and schedules a rebind, so a
   * direct write to mModel alone refreshes no view.
   */
  public abstract void setModel(@Nullable AudioModel model);

  @Nullable
  public AudioModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the inflated layout is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, null, false, component);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the general ViewDataBinding.bind for this layout id, which returns only
    // the base type.
    return (ActivityAudioBinding)bind(component, view, R.layout.activity_audio);
  }
}
