/*
 * Declares the typed view fields for the boost-room layout and the static entry points that create
 * them. Every bind and inflate overload ends in ViewDataBinding, which builds the binding
 * registered for R.layout.boost_room_layout; the result is then cast back to this type. The
 * overloads that take no component fill in DataBindingUtil's default one. The fields are final and
 * are set once in the protected constructor, which the concrete binding calls with views already
 * taken from the mapped hierarchy.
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
 * Abstract because view lookup and dirty tracking live in the concrete binding; callers work only
 * with the public fields.
 */
public abstract class BoostRoomLayoutBinding extends ViewDataBinding {

  @NonNull
  public static BoostRoomLayoutBinding bind(@NonNull View root) {
    // Binds a view tree that was already inflated from boost_room_layout, using the default
    // component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRoomLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRoomLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent goes straight to the library call, which adds the root to parent only when it
    // is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRoomLayoutBinding bind(@NonNull View root, @Nullable Object component) {
    // The component is typed as Object and passed through as is.
    return (BoostRoomLayoutBinding) ViewDataBinding.bind(component, root, R.layout.boost_room_layout);
  }

  @Deprecated
  @NonNull
  public static BoostRoomLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (BoostRoomLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boost_room_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BoostRoomLayoutBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (BoostRoomLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boost_room_layout, null, false, component);
  }

  @NonNull
  public final TextView PaymentOption;

  @NonNull
  public final RadioButton bankPay;

  @NonNull
  public final Button btnBoost;

  @NonNull
  public final TextInputLayout customBudgetLayout;

  @NonNull
  public final CustomEditText enterCustomDays;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  /**
   * A ComposeView, so this part of the screen is filled with Compose content instead of classic
   * views.
   */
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
   * This is a nested binding object for the included promocode layout, not a view. The views
   * inside the include are reached through its own fields.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final SeekBar sbTimeDuration;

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
   * _localFieldCount tells the parent how many observable fields to track; the concrete binding
   * passes 1, for promoLayout.
   */
  protected BoostRoomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PaymentOption, RadioButton bankPay, Button btnBoost,
      TextInputLayout customBudgetLayout, CustomEditText enterCustomDays, FrameLayout frame,
      LinearLayout layoutDataView, LinearLayout main, ComposeView paymentContainer,
      TextView postedTime, RadioButton prepidPay, ImageView productImage, ProgressBar productPb,
      RelativeLayout productRl, LayoutPromocodeUiBinding promoLayout, SeekBar sbTimeDuration,
      TextView time, TextView title, Toolbar toolbar, TextView totalCost, RadioButton walletPay) {
    // Must run first; it sets up the root and the field-tracking state before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentOption = PaymentOption;
    this.bankPay = bankPay;
    this.btnBoost = btnBoost;
    this.customBudgetLayout = customBudgetLayout;
    this.enterCustomDays = enterCustomDays;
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
    this.sbTimeDuration = sbTimeDuration;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.totalCost = totalCost;
    this.walletPay = walletPay;
  }
}
