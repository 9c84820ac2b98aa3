/*
 * Declares the abstract binding for the activity_vianet_payment layout, holding a typed, non-null
 * reference to each of its 25 named views. The static inflate and bind methods pass that layout
 * resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the binding,
 * and each result is typed as this class. The protected constructor only stores the views it is
 * handed, so a subclass must map the layout and supply them. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

/**
 * Fields are final and set once in the constructor, so callers can read them directly without null
 * checks after inflate or bind returns.
 */
public abstract class ActivityVianetPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LayoutTransferFund;

  @NonNull
  public final TextView PaymentOption;

  @NonNull
  public final RadioButton bankPay;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView etAmount;

  @NonNull
  public final EditText etCustomerIdentity;

  @NonNull
  public final TextView etUsername;

  @NonNull
  public final TextView fetchingBill;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView officeCode;

  @NonNull
  public final LinearLayout paymentEntryView;

  @NonNull
  public final RadioButton prepidPay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savedPayment;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Spinner spinnerPackageOption;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView utilitiesName;

  @NonNull
  public final View view;

  @NonNull
  public final RadioButton walletPay;

  /**
   * The 25 view arguments are positional, so a subclass must pass them in exactly this order; a
   * swap of two views of the same type would compile but bind the wrong view. _localFieldCount
   * goes to the superclass as the number of observable fields the binding tracks.
   */
  protected ActivityVianetPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutTransferFund, TextView PaymentOption, RadioButton bankPay, Button btnProceed,
      ImageView btnShow, LinearLayout container, LinearLayout dragView, TextView etAmount,
      EditText etCustomerIdentity, TextView etUsername, TextView fetchingBill, ImageView icon,
      TextView officeCode, LinearLayout paymentEntryView, RadioButton prepidPay,
      ProgressBar progressBar, RecyclerView recyclerView, TextView savedPayment,
      SlidingUpPanelLayout slidingLayout, Spinner spinnerPackageOption,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView utilitiesName, View view,
      RadioButton walletPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutTransferFund = LayoutTransferFund;
    this.PaymentOption = PaymentOption;
    this.bankPay = bankPay;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.container = container;
    this.dragView = dragView;
    this.etAmount = etAmount;
    this.etCustomerIdentity = etCustomerIdentity;
    this.etUsername = etUsername;
    this.fetchingBill = fetchingBill;
    this.icon = icon;
    this.officeCode = officeCode;
    this.paymentEntryView = paymentEntryView;
    this.prepidPay = prepidPay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.slidingLayout = slidingLayout;
    this.spinnerPackageOption = spinnerPackageOption;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.utilitiesName = utilitiesName;
    this.view = view;
    this.walletPay = walletPay;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, so root must then be non-null;
   * when false, root only supplies layout parameters for the inflated view.
   */
  public static ActivityVianetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVianetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's result this class; the call only succeeds
    // if the binding registered for this layout is a subclass of it.
    return ViewDataBinding.<ActivityVianetPaymentBinding>inflateInternal(inflater, R.layout.activity_vianet_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself, for example via setContentView.
   */
  public static ActivityVianetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVianetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the layout's root element gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityVianetPaymentBinding>inflateInternal(inflater, R.layout.activity_vianet_payment, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityVianetPaymentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVianetPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout.
    return (ActivityVianetPaymentBinding)ViewDataBinding.bind(component, view, R.layout.activity_vianet_payment);
  }
}
