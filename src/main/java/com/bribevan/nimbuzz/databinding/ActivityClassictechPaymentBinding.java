/*
 * Holds typed references to 25 views of the activity_classictech_payment layout, together with
 * static factories that inflate that layout or attach to a view that is already inflated. Each
 * field is final and is set once, from the constructor arguments that a concrete subclass supplies
 * after mapping the view tree. All inflate and bind paths end in library calls that use the same
 * layout id, so the binding returned always belongs to this layout. The overloads without a
 * component argument pass the library's default component to the deprecated overloads that accept
 * one.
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

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

/**
 * Abstract because the concrete subclass does the view lookup and the rebinding logic; callers
 * obtain instances through inflate or bind.
 */
public abstract class ActivityClassictechPaymentBinding extends ViewDataBinding {
  public final LinearLayout LayoutTransferFund;

  public final TextView PaymentOption;

  public final RadioButton bankPay;

  public final Button btnProceed;

  public final ImageView btnShow;

  /**
   * Typed as a LinearLayout here; the subclass casts whatever it finds for R.id.container to this
   * type.
   */
  public final LinearLayout container;

  public final LinearLayout dragView;

  public final TextView etAmount;

  public final EditText etCustomerIdentity;

  public final TextView etUsername;

  public final TextView fetchingBill;

  public final ImageView icon;

  public final TextView officeCode;

  public final LinearLayout paymentEntryView;

  public final RadioButton prepidPay;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView savedPayment;

  public final SlidingUpPanelLayout slidingLayout;

  public final Spinner spinnerPackageOption;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView utilitiesName;

  public final View view;

  public final RadioButton walletPay;

  /**
   * The view parameters are in the same order as the fields, and a subclass must pass them in that
   * order. The count given as _localFieldCount is the number of observed fields, which is 0 in the
   * subclass shown.
   */
  protected ActivityClassictechPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LayoutTransferFund, TextView PaymentOption,
      RadioButton bankPay, Button btnProceed, ImageView btnShow, LinearLayout container,
      LinearLayout dragView, TextView etAmount, EditText etCustomerIdentity, TextView etUsername,
      TextView fetchingBill, ImageView icon, TextView officeCode, LinearLayout paymentEntryView,
      RadioButton prepidPay, ProgressBar progressBar, RecyclerView recyclerView,
      TextView savedPayment, SlidingUpPanelLayout slidingLayout, Spinner spinnerPackageOption,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView utilitiesName, View view,
      RadioButton walletPay) {
    // The superclass stores the component and the root and sizes its tracking of observed fields
    // before any view is assigned.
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
   * Inflates the layout under root, attaching it only if attachToRoot is true, and uses the
   * default binding component.
   */
  public static ActivityClassictechPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassictechPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; the cast holds
    // because the layout id is fixed to this layout.
    return (ActivityClassictechPaymentBinding)ViewDataBinding.<ActivityClassictechPaymentBinding>inflateInternal(inflater, R.layout.activity_classictech_payment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is returned unattached and is not measured against any
   * container.
   */
  public static ActivityClassictechPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassictechPaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attach false, the same as the parent-taking overload called with
    // no parent.
    return (ActivityClassictechPaymentBinding)ViewDataBinding.<ActivityClassictechPaymentBinding>inflateInternal(inflater, R.layout.activity_classictech_payment, null, false, component);
  }

  /**
   * The view given must be the root of an inflated activity_classictech_payment layout, because
   * the binding is looked up by that layout id.
   */
  public static ActivityClassictechPaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassictechPaymentBinding bind(View view,
      Object component) {
    // Delegates to the superclass bind with the component first, checking the view against this
    // layout id.
    return (ActivityClassictechPaymentBinding)bind(component, view, R.layout.activity_classictech_payment);
  }
}
