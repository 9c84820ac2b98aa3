package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Base type exposing the date, time and switch views of layout_live_schedule, plus their
 * ConstraintLayout container.
 */
public abstract class LayoutLiveScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calenderViewConstraint;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView timeView;

  protected LayoutLiveScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout calenderViewConstraint, TextView dateView, SwitchCompat switchBtn, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderViewConstraint = calenderViewConstraint;
    this.dateView = dateView;
    this.switchBtn = switchBtn;
    this.timeView = timeView;
  }

  @NonNull
  public static LayoutLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_schedule, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutLiveScheduleBinding>inflateInternal(inflater, R.layout.layout_live_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_schedule, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the view and its layout_ attributes apply
    // only then.
    return ViewDataBinding.<LayoutLiveScheduleBinding>inflateInternal(inflater, R.layout.layout_live_schedule, null, false, component);
  }

  public static LayoutLiveScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutLiveScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_live_schedule for the cast to this type to hold.
    return (LayoutLiveScheduleBinding)bind(component, view, R.layout.layout_live_schedule);
  }
}
