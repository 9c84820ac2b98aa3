/*
 * Declares the typed fields for the broker payment confirmation layout under Android data binding,
 * while its concrete subclass fills them and runs the bindings. Every static inflate and bind
 * method ends in a ViewDataBinding helper given this layout's resource ID. Overloads without a
 * component argument pass DataBindingUtil's default component. The library returns a general
 * binding for that layout ID, which is why bind casts the result. promoLayout is itself a binding
 * of an included layout rather than a plain view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * Abstract: it holds only the view fields, and the Impl subclass supplies invalidation, change
 * handling and executeBindings.
 */
public abstract class ActivityBrokerConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView brokerTv;

  @NonNull
  public final Button btnProceed2;

  @NonNull
  public final TextView clientIdTv;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView mobileNoTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Binding of an included layout rather than a View; its own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final TextView remarksTv;

  @NonNull
  public final TextView serviceChargeTv;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar5;

  /**
   * Protected so only the subclass constructs it; _localFieldCount tells ViewDataBinding how many
   * observed slots to keep, and the subclass passes one for promoLayout.
   */
  protected ActivityBrokerConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, TextView brokerTv, Button btnProceed2,
      TextView clientIdTv, ImageView imageView4, LinearLayout linearLayout4, TextView mobileNoTv,
      TextView nameTv, LayoutPromocodeUiBinding promoLayout, TextView remarksTv,
      TextView serviceChargeTv, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView17, TextView textView18, TextView textView19,
      TextView textView9, Toolbar toolbar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.brokerTv = brokerTv;
    this.btnProceed2 = btnProceed2;
    this.clientIdTv = clientIdTv;
    this.imageView4 = imageView4;
    this.linearLayout4 = linearLayout4;
    this.mobileNoTv = mobileNoTv;
    this.nameTv = nameTv;
    this.promoLayout = promoLayout;
    this.remarksTv = remarksTv;
    this.serviceChargeTv = serviceChargeTv;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView9 = textView9;
    this.toolbar5 = toolbar5;
  }

  @NonNull
  public static ActivityBrokerConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which DataBindingUtil returns as null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrokerConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, matching the three-argument overload called with
    // null and false.
    return ViewDataBinding.<ActivityBrokerConfirmPaymentBinding>inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.activity_broker_confirm_payment, null, false, component);
  }

  @NonNull
  public static ActivityBrokerConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrokerConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library as is; the view-binding classes, by contrast, add the
    // view to the parent themselves.
    return ViewDataBinding.<ActivityBrokerConfirmPaymentBinding>inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.activity_broker_confirm_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerConfirmPaymentBinding bind(@NonNull View view) {
    // Routes through the component overload with the default component, as the inflate methods do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrokerConfirmPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for this layout ID; the cast to this
    // abstract type assumes the view was inflated from this layout.
    return (ActivityBrokerConfirmPaymentBinding)bind(component, view, com.bribevan.nimbuzz.R.layout.activity_broker_confirm_payment);
  }
}
