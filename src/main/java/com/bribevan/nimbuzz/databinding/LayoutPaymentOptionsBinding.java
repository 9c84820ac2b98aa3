/*
 * Abstract data-binding type for the payment options layout, exposing one label and three radio
 * buttons as final fields. Each public static method forwards to a deprecated overload that takes
 * an explicit component. Those overloads reach ViewDataBinding.inflateInternal or bind with this
 * layout's resource id, which returns a concrete subclass that has filled the fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView PaymentOption;

  @NonNull
  public final RadioButton bankPay;

  @NonNull
  public final RadioButton prepidPay;

  @NonNull
  public final RadioButton walletPay;

  /**
   * Subclasses call this with views they have already resolved. The local field count tells
   * ViewDataBinding how many observable fields to track.
   */
  protected LayoutPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PaymentOption, RadioButton bankPay, RadioButton prepidPay, RadioButton walletPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentOption = PaymentOption;
    this.bankPay = bankPay;
    this.prepidPay = prepidPay;
    this.walletPay = walletPay;
  }

  @NonNull
  public static LayoutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. attachToRoot true needs a
    // non-null root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates layout_payment_options and binds it in one call, so the returned
    // object already holds the four views.
    return ViewDataBinding.<LayoutPaymentOptionsBinding>inflateInternal(inflater, R.layout.layout_payment_options, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentOptionsBinding>inflateInternal(inflater, R.layout.layout_payment_options, null, false, component);
  }

  @Deprecated
  public static LayoutPaymentOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_payment_options. A view from another
    // layout fails here.
    return (LayoutPaymentOptionsBinding)bind(component, view, R.layout.layout_payment_options);
  }
}
