/*
 * Declares the data-binding holder for fragment_payment: one public final field per view with an
 * id, plus promoLayout, the binding of the included promo code layout. Every static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with the fragment_payment layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract: FragmentPaymentBindingImpl resolves the views and hands them to the protected
 * constructor, which copies each into its field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  public final Button btnNext;

  public final CardView cashOnDeliveryPay;

  public final TextView estimatedDelivery;

  /**
   * Root view of the layout, which the Impl fills from binding slot 0.
   */
  public final LinearLayout layoutDataView;

  /**
   * Filled from slot 1 in the Impl: the view that hosts the included promo code layout.
   */
  public final LinearLayout main;

  /**
   * Compose host embedded in this view hierarchy; this binding sets no content on it.
   */
  public final ComposeView paymentContainer;

  /**
   * Held as the included layout's binding object rather than as a View. Its views are reached
   * through that binding's own fields.
   */
  public final LayoutPromocodeUiBinding promoLayout;

  public final RelativeLayout rltButtonView;

  public final TextView transitInsurance;

  public final TextView transitInsuranceTV;

  public final TextView txvCartTotal;

  public final TextView txvCartTotalValue;

  public final TextView txvOrderTotal;

  public final TextView txvOrderTotalValue;

  public final TextView txvShippingTotal;

  public final TextView txvShippingTotalValue;

  public final TextView txvTotalAmount;

  public final TextView txvWallet;

  public final TextView viewDetails;

  public final ImageView walletCashOn;

  public final ImageView walletImage;

  public final ImageView walletPay;

  public final ImageView walletPrepaid;

  /**
   * Deprecated form that lets the caller choose the binding component handed to the framework. The
   * non-deprecated overloads pass the default component instead.
   */
  @Deprecated
  public static FragmentPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentPaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The framework uses the layout id to choose the binding class for view, and the cast assumes
   * that class is this one.
   */
  @Deprecated
  public static FragmentPaymentBinding bind(View view,
      Object component) {
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }

  public static FragmentPaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The Impl passes 1 as _localFieldCount, and the one observed local field is promoLayout. The
   * remaining arguments are copied into the fields in order.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CardView cashOnDeliveryPay,
      TextView estimatedDelivery, LinearLayout layoutDataView,
      LinearLayout main, ComposeView paymentContainer,
      LayoutPromocodeUiBinding promoLayout, RelativeLayout rltButtonView,
      TextView transitInsurance, TextView transitInsuranceTV,
      TextView txvCartTotal, TextView txvCartTotalValue,
      TextView txvOrderTotal, TextView txvOrderTotalValue,
      TextView txvShippingTotal, TextView txvShippingTotalValue,
      TextView txvTotalAmount, TextView txvWallet, TextView viewDetails,
      ImageView walletCashOn, ImageView walletImage, ImageView walletPay,
      ImageView walletPrepaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cashOnDeliveryPay = cashOnDeliveryPay;
    this.estimatedDelivery = estimatedDelivery;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.paymentContainer = paymentContainer;
    this.promoLayout = promoLayout;
    this.rltButtonView = rltButtonView;
    this.transitInsurance = transitInsurance;
    this.transitInsuranceTV = transitInsuranceTV;
    this.txvCartTotal = txvCartTotal;
    this.txvCartTotalValue = txvCartTotalValue;
    this.txvOrderTotal = txvOrderTotal;
    this.txvOrderTotalValue = txvOrderTotalValue;
    this.txvShippingTotal = txvShippingTotal;
    this.txvShippingTotalValue = txvShippingTotalValue;
    this.txvTotalAmount = txvTotalAmount;
    this.txvWallet = txvWallet;
    this.viewDetails = viewDetails;
    this.walletCashOn = walletCashOn;
    this.walletImage = walletImage;
    this.walletPay = walletPay;
    this.walletPrepaid = walletPrepaid;
  }
}
