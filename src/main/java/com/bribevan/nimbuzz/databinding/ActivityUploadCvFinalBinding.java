/*
 * Gives typed access to the four views with ids in the activity_upload_cv_final layout: a submit
 * Button, a Toolbar, a plain View and a ScrollView. inflate and bind pass that layout resource to
 * the data binding library, whose concrete subclass finds the views by id. That subclass hands
 * them to the protected constructor, which stores each one once.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ActivityUploadCvFinalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitKyc;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final View firstView;

  @NonNull
  public final ScrollView settingsSV;

  /**
   * Only subclasses call this; it stores the four views it is given without checking them.
   */
  protected ActivityUploadCvFinalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitKyc, Toolbar feedbackToolbar, View firstView,
      ScrollView settingsSV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitKyc = btnSubmitKyc;
    this.feedbackToolbar = feedbackToolbar;
    this.firstView = firstView;
    this.settingsSV = settingsSV;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityUploadCvFinalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent, so the caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityUploadCvFinalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_upload_cv_final.
   */
  @NonNull
  public static ActivityUploadCvFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate form ends in inflateInternal with R.layout.activity_upload_cv_final.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCvFinalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCvFinalBinding>inflateInternal(inflater, R.layout.activity_upload_cv_final, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCvFinalBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCvFinalBinding>inflateInternal(inflater, R.layout.activity_upload_cv_final, null, false, component);
  }

  /**
   * The binding class is chosen by layout id, so the view must come from this layout for the cast
   * to hold.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCvFinalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUploadCvFinalBinding)bind(component, view, R.layout.activity_upload_cv_final);
  }
}
