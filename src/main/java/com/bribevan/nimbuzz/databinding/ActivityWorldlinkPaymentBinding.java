/*
 * Exposes typed references to the views of a payment layout that takes a customer identity, offers
 * a package spinner and three payment-source radio buttons, and nests a promo-code sub-layout. The
 * static inflate and bind factories pass this class's layout resource to the data binding runtime.
 * The runtime builds ActivityWorldlinkPaymentBindingImpl and returns it cast to this type. The
 * constructor stores each argument in its final field, including promoLayout, which is a nested
 * binding rather than a View. That nesting is why the implementation tracks one observable field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

/**
 * Abstract so the runtime-built implementation can carry the dirty-flag logic and forward
 * invalidation, lifecycle owner and execution to promoLayout.
 */
public abstract class ActivityWorldlinkPaymentBinding extends ViewDataBinding {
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

  /**
   * This is a LinearLayout, unlike the ScrollView of the same name in
   * ActivityWithdrawPaymentBinding, so code shared between the two screens cannot treat container
   * alike.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dragView;

  /**
   * etAmount and etUsername are plain TextViews here; the only editable field in this binding is
   * etCustomerIdentity.
   */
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

  /**
   * A nested binding for the included layout, not a View. Its views are reached through its own
   * fields, and the implementation keeps it in step with this binding.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savedPayment;

  /**
   * Root of the whole layout; the implementation fills it from slot 0 of its bindings array.
   */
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
   * The implementation passes _localFieldCount as 1, which covers the observed promoLayout. The
   * other arguments must arrive in this order and are stored as given.
   */
  protected ActivityWorldlinkPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LayoutTransferFund, TextView PaymentOption,
      RadioButton bankPay, Button btnProceed, ImageView btnShow, LinearLayout container,
      LinearLayout dragView, TextView etAmount, EditText etCustomerIdentity, TextView etUsername,
      TextView fetchingBill, ImageView icon, TextView officeCode, LinearLayout paymentEntryView,
      RadioButton prepidPay, ProgressBar progressBar, LayoutPromocodeUiBinding promoLayout,
      RecyclerView recyclerView, TextView savedPayment, SlidingUpPanelLayout slidingLayout,
      Spinner spinnerPackageOption, SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      TextView utilitiesName, View view, RadioButton walletPay) {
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
    this.promoLayout = promoLayout;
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

  @NonNull
  public static ActivityWorldlinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app has set
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorldlinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (ActivityWorldlinkPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_worldlink_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorldlinkPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorldlinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and unattached, so the root gets no layout parameters from a parent.
    return (ActivityWorldlinkPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_worldlink_payment, null, false, bindingComponent);
  }

  public static ActivityWorldlinkPaymentBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, this finds its binding instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorldlinkPaymentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the runtime which binding class to use; the result is cast to this type.
    return (ActivityWorldlinkPaymentBinding)bind(bindingComponent, view, R.layout.activity_worldlink_payment);
  }
}
