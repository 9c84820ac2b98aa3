/*
 * Declares the data-binding class for the boost_nearby_layout resource, with each view that has an
 * ID, plus the nested promo-code binding, as a public final field. Every static inflate and bind
 * overload ends in the ViewDataBinding runtime, given R.layout.boost_nearby_layout, and the
 * runtime builds the concrete subclass (BoostNearbyLayoutBindingImpl in this document) that fills
 * these fields. Overloads without a component argument pass DataBindingUtil's default component.
 * The fields are set once by the protected constructor and are not reassigned.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

/**
 * Abstract because dirty tracking and execution of bindings live in the concrete subclass; this
 * type only fixes the view fields and the factory methods.
 */
public abstract class BoostNearbyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView PaymentOption;

  @NonNull
  public final RadioButton bankPay;

  @NonNull
  public final LinearLayout boostNearbyLayout;

  @NonNull
  public final Button btnBoost;

  @NonNull
  public final TextInputLayout customBudgetLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CustomEditText enterCustomDays;

  @NonNull
  public final TextView enterLocationName;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ComposeView paymentContainer;

  @NonNull
  public final TextView postedTime;

  @NonNull
  public final RadioButton prepidPay;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar productPb;

  @NonNull
  public final RelativeLayout productRl;

  /**
   * A binding object, not a View: it wraps the layout_promocode_ui layout included in this screen,
   * and its own root sits inside this view tree.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final SeekBar sbAmount;

  @NonNull
  public final SeekBar sbDistance;

  @NonNull
  public final SeekBar sbTimeDuration;

  @NonNull
  public final Spinner spinnerProfile;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final RadioButton walletPay;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   * Subclasses must pass the views in exactly this parameter order, because the arguments share
   * several types and a swap would still compile.
   */
  protected BoostNearbyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PaymentOption, RadioButton bankPay, LinearLayout boostNearbyLayout, Button btnBoost,
      TextInputLayout customBudgetLayout, TextView distance, CustomEditText enterCustomDays,
      TextView enterLocationName, FrameLayout frame, LinearLayout layoutDataView, LinearLayout main,
      ComposeView paymentContainer, TextView postedTime, RadioButton prepidPay,
      ImageView productImage, ProgressBar productPb, RelativeLayout productRl,
      LayoutPromocodeUiBinding promoLayout, SeekBar sbAmount, SeekBar sbDistance,
      SeekBar sbTimeDuration, Spinner spinnerProfile, TextView target, TextView textView8,
      TextView time, TextView title, Toolbar toolbar, TextView totalCost, RadioButton walletPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentOption = PaymentOption;
    this.bankPay = bankPay;
    this.boostNearbyLayout = boostNearbyLayout;
    this.btnBoost = btnBoost;
    this.customBudgetLayout = customBudgetLayout;
    this.distance = distance;
    this.enterCustomDays = enterCustomDays;
    this.enterLocationName = enterLocationName;
    this.frame = frame;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.paymentContainer = paymentContainer;
    this.postedTime = postedTime;
    this.prepidPay = prepidPay;
    this.productImage = productImage;
    this.productPb = productPb;
    this.productRl = productRl;
    this.promoLayout = promoLayout;
    this.sbAmount = sbAmount;
    this.sbDistance = sbDistance;
    this.sbTimeDuration = sbTimeDuration;
    this.spinnerProfile = spinnerProfile;
    this.target = target;
    this.textView8 = textView8;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.totalCost = totalCost;
    this.walletPay = walletPay;
  }

  @NonNull
  public static BoostNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to the (inflater, component) overload: no
    // parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for it; the type
    // argument only fixes the static return type.
    return ViewDataBinding.<BoostNearbyLayoutBinding>inflateInternal(inflater, R.layout.boost_nearby_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoostNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the new root detached, for callers that add it to a
    // container later.
    return ViewDataBinding.<BoostNearbyLayoutBinding>inflateInternal(inflater, R.layout.boost_nearby_layout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated boost_nearby_layout; it binds with the
   * default component.
   */
  public static BoostNearbyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostNearbyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout ID, so the result is cast
    // to this type.
    return (BoostNearbyLayoutBinding)bind(component, view, R.layout.boost_nearby_layout);
  }
}
