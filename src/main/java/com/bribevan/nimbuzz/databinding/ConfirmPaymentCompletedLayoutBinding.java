/*
 * Exposes the seven views of the payment-completed layout as public final fields and creates them
 * either by inflating R.layout.confirm_payment_completed_layout or by binding an existing view.
 * Short overloads fill in DataBindingUtil.getDefaultComponent() and pass it to the
 * component-taking variants. Those variants call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and ConfirmPaymentCompletedLayoutBindingImpl supplies
 * the concrete instance. The root view has no field here; only the child views are exposed.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ConfirmPaymentCompletedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView wohooYouH;

  /**
   * Fields are assigned once and never changed; the subclass chooses which inflated view fills
   * each parameter, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected ConfirmPaymentCompletedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceed, ProgressBar imageProgressBar, TextView organization,
      TextView title, Toolbar toolbar, ImageView userPhoto, TextView wohooYouH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.imageProgressBar = imageProgressBar;
    this.organization = organization;
    this.title = title;
    this.toolbar = toolbar;
    this.userPhoto = userPhoto;
    this.wohooYouH = wohooYouH;
  }

  @NonNull
  public static ConfirmPaymentCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and must be added
    // to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmPaymentCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the new root is added to parent; if false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmPaymentCompletedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmPaymentCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null as the parent means XML layout params on the root are not resolved against any
    // container.
    return ViewDataBinding.<ConfirmPaymentCompletedLayoutBinding>inflateInternal(inflater, R.layout.confirm_payment_completed_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ConfirmPaymentCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfirmPaymentCompletedLayoutBinding>inflateInternal(inflater, R.layout.confirm_payment_completed_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ConfirmPaymentCompletedLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id selects
    // which binding type to build for the view.
    return (ConfirmPaymentCompletedLayoutBinding)bind(bindingComponent, view, R.layout.confirm_payment_completed_layout);
  }
}
