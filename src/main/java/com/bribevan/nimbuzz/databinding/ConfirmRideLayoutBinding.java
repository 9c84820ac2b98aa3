/*
 * Gives typed access to the twelve views of the ride-confirmation layout, among them a toolbar,
 * text fields, images, a progress bar and a FrameLayout. It creates instances by inflating
 * R.layout.confirm_ride_layout or by binding a view that is already inflated. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the component-taking
 * variants. Those variants call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. ConfirmRideLayoutBindingImpl maps the inflated views to the protected constructor,
 * which assigns each final field once.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ConfirmRideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivesIn;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView directionImageView;

  @NonNull
  public final TextView dropLocation;

  @NonNull
  public final FrameLayout frameForMap;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar mapImageProgress;

  @NonNull
  public final TextView pickUpText;

  @NonNull
  public final ImageView taxiImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass each view in
   * the matching position because the casts and assignments rely on that order.
   */
  protected ConfirmRideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivesIn, Button btnNext, TextView cost, ImageView directionImageView,
      TextView dropLocation, FrameLayout frameForMap, LinearLayout layoutDataView,
      LinearLayout main, ProgressBar mapImageProgress, TextView pickUpText, ImageView taxiImage,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivesIn = arrivesIn;
    this.btnNext = btnNext;
    this.cost = cost;
    this.directionImageView = directionImageView;
    this.dropLocation = dropLocation;
    this.frameForMap = frameForMap;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.mapImageProgress = mapImageProgress;
    this.pickUpText = pickUpText;
    this.taxiImage = taxiImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ConfirmRideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root returns detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmRideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmRideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmRideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id both picks the resource to inflate and tells DataBindingUtil which binding
    // type to build for it.
    return ViewDataBinding.<ConfirmRideLayoutBinding>inflateInternal(inflater, R.layout.confirm_ride_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ConfirmRideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The call is the same as the parentless variant except that parent and attachToParent are
    // passed through to the inflater.
    return ViewDataBinding.<ConfirmRideLayoutBinding>inflateInternal(inflater, R.layout.confirm_ride_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ConfirmRideLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library returns the base ViewDataBinding, so the result is cast to this type.
    return (ConfirmRideLayoutBinding)bind(bindingComponent, view, R.layout.confirm_ride_layout);
  }
}
