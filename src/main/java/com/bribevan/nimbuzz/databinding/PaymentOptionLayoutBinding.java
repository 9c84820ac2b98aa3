package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Declares the typed views of the payment option layout and the static factories that inflate or
 * bind it. The fields include a nested binding for the included promo-code layout and a
 * ComposeView host, alongside toolbar, totals and wallet views. The generated implementation does
 * the construction and passes in every view already found. The factories go through
 * ViewDataBinding's inflateInternal or bind with the payment_option_layout id and cast the result
 * back to this type; overloads without a component supply DataBindingUtil's default.
 */
public abstract class PaymentOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cashOnDeliveryPay;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  /**
   * A Compose host placed inside this view-based layout.
   */
  @NonNull
  public final ComposeView paymentContainer;

  /**
   * A nested binding rather than a view: the included layout's views are reached through it, and
   * its pending bindings run together with this binding's.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final RelativeLayout rltButtonView;

  @NonNull
  public final LinearLayout rltTopLayout;

  @NonNull
  public final LinearLayout shippingAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvCartTotal;

  @NonNull
  public final TextView txvCartTotalValue;

  @NonNull
  public final TextView txvOrderTotal;

  @NonNull
  public final TextView txvOrderTotalValue;

  @NonNull
  public final TextView txvShippingTotal;

  @NonNull
  public final TextView txvShippingTotalValue;

  @NonNull
  public final TextView txvTotalAmount;

  @NonNull
  public final View vewOne;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final ImageView walletCashOn;

  @NonNull
  public final ImageView walletPay;

  @NonNull
  public final ImageView walletPrepaid;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation in
   * this package passes 1, for the included binding.
   */
  protected PaymentOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CardView cashOnDeliveryPay, LinearLayout layoutDataView, LinearLayout main,
      ComposeView paymentContainer, LayoutPromocodeUiBinding promoLayout,
      RelativeLayout rltButtonView, LinearLayout rltTopLayout, LinearLayout shippingAddress,
      Toolbar toolbar, TextView txvCartTotal, TextView txvCartTotalValue, TextView txvOrderTotal,
      TextView txvOrderTotalValue, TextView txvShippingTotal, TextView txvShippingTotalValue,
      TextView txvTotalAmount, View vewOne, TextView viewDetails, ImageView walletCashOn,
      ImageView walletPay, ImageView walletPrepaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cashOnDeliveryPay = cashOnDeliveryPay;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.paymentContainer = paymentContainer;
    this.promoLayout = promoLayout;
    this.rltButtonView = rltButtonView;
    this.rltTopLayout = rltTopLayout;
    this.shippingAddress = shippingAddress;
    this.toolbar = toolbar;
    this.txvCartTotal = txvCartTotal;
    this.txvCartTotalValue = txvCartTotalValue;
    this.txvOrderTotal = txvOrderTotal;
    this.txvOrderTotalValue = txvOrderTotalValue;
    this.txvShippingTotal = txvShippingTotal;
    this.txvShippingTotalValue = txvShippingTotalValue;
    this.txvTotalAmount = txvTotalAmount;
    this.vewOne = vewOne;
    this.viewDetails = viewDetails;
    this.walletCashOn = walletCashOn;
    this.walletPay = walletPay;
    this.walletPrepaid = walletPrepaid;
  }

  @NonNull
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's views are not attached to any parent.
    return (PaymentOptionLayoutBinding) inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.payment_option_layout, null, false, component);
  }

  @NonNull
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PaymentOptionLayoutBinding) inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.payment_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentOptionLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from payment_option_layout so that the result is this binding type.
    return (PaymentOptionLayoutBinding) bind(component, view, com.bribevan.nimbuzz.R.layout.payment_option_layout);
  }
}
