/*
 * Declares the typed view fields for ride_detail_layout on a ViewDataBinding base, plus the static
 * entry points for inflating or binding that layout. The views include the toolbar, the pickup and
 * drop texts, a direction image with its progress bar, the arrival, taxi image and cost views, and
 * btnNext. A concrete subclass fills them through the protected constructor. The component-free
 * inflate and bind forms pass DataBindingUtil.getDefaultComponent() into the deprecated
 * component-taking forms. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class RideDetailLayoutBinding extends ViewDataBinding {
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
   * The first three arguments go to the ViewDataBinding base. Each of the eleven views is stored
   * unchanged, so a subclass must pass them in exactly this parameter order; swapping two views of
   * the same type, such as two TextViews, would still compile.
   */
  protected RideDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivesIn, Button btnNext, TextView cost, ImageView directionImageView,
      TextView dropLocation, LinearLayout layoutDataView, LinearLayout main,
      ProgressBar mapImageProgress, TextView pickUpText, ImageView taxiImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivesIn = arrivesIn;
    this.btnNext = btnNext;
    this.cost = cost;
    this.directionImageView = directionImageView;
    this.dropLocation = dropLocation;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.mapImageProgress = mapImageProgress;
    this.pickUpText = pickUpText;
    this.taxiImage = taxiImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so that callers which set none reach the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root has to be a non-null ViewGroup that receives the inflated
    // tree.
    return ViewDataBinding.<RideDetailLayoutBinding>inflateInternal(inflater, R.layout.ride_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and false.
    return ViewDataBinding.<RideDetailLayoutBinding>inflateInternal(inflater, R.layout.ride_detail_layout, null, false, component);
  }

  public static RideDetailLayoutBinding bind(@NonNull View view) {
    // The view passed in should be the root of an already inflated ride_detail_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library find this layout's binding for the view; the result is cast
    // to the abstract type.
    return (RideDetailLayoutBinding) ViewDataBinding.<RideDetailLayoutBinding>bind(component, view, R.layout.ride_detail_layout);
  }
}
