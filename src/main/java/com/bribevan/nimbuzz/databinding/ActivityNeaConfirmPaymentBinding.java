/*
 * Declares typed references to every view with an id in the confirm-payment layout, plus the
 * binding of its included promo-code layout, and offers static entry points that either inflate
 * that layout or attach to an already inflated view. Each entry point that lacks a binding
 * component passes DataBindingUtil's default one. All of them end in ViewDataBinding's
 * inflateInternal or bind, keyed on the same layout resource, so the concrete subclass behind this
 * abstract type is chosen there. The fields are final and set once in the constructor, so they
 * always point to the views of the one tree this binding was made from.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNeaConfirmPaymentBinding extends ViewDataBinding {
  public final Button btnProceed;

  public final TextView casBackAmount;

  public final TextView dueAmount;

  public final ImageView icon;

  public final TextView minSum;

  public final TextView name;

  public final TextView officeName;

  public final TextView payableAmount;

  public final LinearLayout paymentCashBackView;

  public final LinearLayout paymentPayableView;

  /**
   * Binding of the included promo-code layout rather than a raw view; its own fields reach the
   * views inside that include.
   */
  public final LayoutPromocodeUiBinding promoLayout;

  public final TextView serviceCharge;

  public final TextView serviceChargeAmount;

  public final LinearLayout serviceChargeView;

  public final LinearLayout transactionAmountView;

  public final LinearLayout transactionDetailView;

  public final TextView utilitiesName;

  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches; the
   * subclass passes one, for promoLayout.
   */
  protected ActivityNeaConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceed, TextView casBackAmount, TextView dueAmount,
      ImageView icon, TextView minSum, TextView name, TextView officeName, TextView payableAmount,
      LinearLayout paymentCashBackView, LinearLayout paymentPayableView,
      LayoutPromocodeUiBinding promoLayout, TextView serviceCharge, TextView serviceChargeAmount,
      LinearLayout serviceChargeView, LinearLayout transactionAmountView,
      LinearLayout transactionDetailView, TextView utilitiesName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.casBackAmount = casBackAmount;
    this.dueAmount = dueAmount;
    this.icon = icon;
    this.minSum = minSum;
    this.name = name;
    this.officeName = officeName;
    this.payableAmount = payableAmount;
    this.paymentCashBackView = paymentCashBackView;
    this.paymentPayableView = paymentPayableView;
    this.promoLayout = promoLayout;
    this.serviceCharge = serviceCharge;
    this.serviceChargeAmount = serviceChargeAmount;
    this.serviceChargeView = serviceChargeView;
    this.transactionAmountView = transactionAmountView;
    this.transactionDetailView = transactionDetailView;
    this.utilitiesName = utilitiesName;
    this.webView = webView;
  }

  public static ActivityNeaConfirmPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component-taking overload below.
   */
  public static ActivityNeaConfirmPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeaConfirmPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through unchanged, and this layout's resource id fixes which
    // binding class results.
    return ViewDataBinding.<ActivityNeaConfirmPaymentBinding>inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.activity_nea_confirm_payment, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNeaConfirmPaymentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityNeaConfirmPaymentBinding>inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.activity_nea_confirm_payment, null, false, component);
  }

  public static ActivityNeaConfirmPaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeaConfirmPaymentBinding bind(View view, Object component) {
    // Binds to a view that already holds this layout, casting the base-class result to this type.
    return (ActivityNeaConfirmPaymentBinding)bind(component, view, com.bribevan.nimbuzz.R.layout.activity_nea_confirm_payment);
  }
}
