/*
 * Declares typed fields for the id-bearing views of scan_to_pay_confirm_payment_layout: home and
 * receipt buttons, a transaction id label, a toolbar and two linear layouts. The class is
 * abstract, so instances come from data binding's inflateInternal or bind, which pass the views to
 * the protected constructor. Overloads without a component forward to the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ScanToPayConfirmPaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHome;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button showPaymentReceipt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transactionId;

  protected ScanToPayConfirmPaymentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHome, LinearLayout layoutDataView, LinearLayout main,
      Button showPaymentReceipt, Toolbar toolbar, TextView transactionId) {
    // The superclass takes the component, root and tracked field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.showPaymentReceipt = showPaymentReceipt;
    this.toolbar = toolbar;
    this.transactionId = transactionId;
  }

  @NonNull
  public static ScanToPayConfirmPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanToPayConfirmPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the given component in one call.
    return ViewDataBinding.<ScanToPayConfirmPaymentLayoutBinding>inflateInternal(inflater, R.layout.scan_to_pay_confirm_payment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScanToPayConfirmPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanToPayConfirmPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<ScanToPayConfirmPaymentLayoutBinding>inflateInternal(inflater, R.layout.scan_to_pay_confirm_payment_layout, null, false, component);
  }

  public static ScanToPayConfirmPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanToPayConfirmPaymentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of scan_to_pay_confirm_payment_layout, the layout id passed here,
    // which selects the implementation to bind.
    return (ScanToPayConfirmPaymentLayoutBinding)bind(component, view, R.layout.scan_to_pay_confirm_payment_layout);
  }
}
