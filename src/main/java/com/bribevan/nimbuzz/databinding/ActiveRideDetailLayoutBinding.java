/*
 * Declares the typed view fields of the active_ride_detail_layout layout on top of the
 * data-binding base class, and provides the static ways to create one. Every bind and inflate
 * overload ends in the base class's bind or inflateInternal with this layout's resource id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, and the object returned by those base calls is cast to this type.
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

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ActiveRideDetailLayoutBinding extends ViewDataBinding {
  public final Button btnCall;

  public final Button btnSms;

  public final TextView cost;

  public final TextView driverTaxiNO;

  public final TextView dropLocation;

  public final FrameLayout frameForMap;

  public final LinearLayout layoutDataView;

  public final LinearLayout main;

  public final ProgressBar mapImageProgress;

  public final TextView name;

  public final TextView pickUpText;

  public final TextView rideStatus;

  public final ImageView taxiImage;

  public final TextView taxiType;

  public final Toolbar toolbar;

  /**
   * Protected, so only a subclass builds it. A subclass must pass the views in exactly this
   * parameter order, since each argument goes straight into the field of the same name. The first
   * three arguments go to the base class unchanged.
   */
  protected ActiveRideDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall, Button btnSms, TextView cost, TextView driverTaxiNO, TextView dropLocation,
      FrameLayout frameForMap, LinearLayout layoutDataView, LinearLayout main,
      ProgressBar mapImageProgress, TextView name, TextView pickUpText, TextView rideStatus,
      ImageView taxiImage, TextView taxiType, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnSms = btnSms;
    this.cost = cost;
    this.driverTaxiNO = driverTaxiNO;
    this.dropLocation = dropLocation;
    this.frameForMap = frameForMap;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.mapImageProgress = mapImageProgress;
    this.name = name;
    this.pickUpText = pickUpText;
    this.rideStatus = rideStatus;
    this.taxiImage = taxiImage;
    this.taxiType = taxiType;
    this.toolbar = toolbar;
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActiveRideDetailLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActiveRideDetailLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component explicitly; the non-deprecated ones supply
   * the default and delegate here.
   */
  @Deprecated
  public static ActiveRideDetailLayoutBinding bind(View view, Object component) {
    return (ActiveRideDetailLayoutBinding)bind(component, view, R.layout.active_ride_detail_layout);
  }

  public static ActiveRideDetailLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveRideDetailLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Hands root and attachToRoot to the base class, which decides whether to attach.
    return (ActiveRideDetailLayoutBinding)inflateInternal(inflater, R.layout.active_ride_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ActiveRideDetailLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment; the single-argument inflate uses this form with
    // the default component.
    return (ActiveRideDetailLayoutBinding)inflateInternal(inflater, R.layout.active_ride_detail_layout, null, false, component);
  }
}
