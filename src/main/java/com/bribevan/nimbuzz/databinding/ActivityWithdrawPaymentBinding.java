/*
 * Exposes typed references to the views of a payment entry layout: amount, name, username and
 * remarks inputs, three payment-source radio buttons, a proceed button and a sliding panel with a
 * refreshable list. The static inflate and bind factories pass this class's layout resource to the
 * data binding runtime. The runtime builds the concrete ActivityWithdrawPaymentBindingImpl and
 * returns it cast to this type. The constructor stores each view it receives in the final field of
 * the same name, so every reference is fixed for the life of the binding.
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
import android.widget.ScrollView;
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
 * Left abstract: dirty flags and rebinding live in ActivityWithdrawPaymentBindingImpl, and the
 * factories below return that object behind this type.
 */
public abstract class ActivityWithdrawPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LayoutTransferFund;

  @NonNull
  public final TextView PaymentOption;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RadioButton bankPay;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final LinearLayout dragView;

  /**
   * etAmount, etName, etRemarks and etUsername are the editable inputs. etPayableAmount, declared
   * below, is only a TextView despite its prefix.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etPayableAmount;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView fetchingBill;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView officeCode;

  @NonNull
  public final TextView payableAmount;

  @NonNull
  public final LinearLayout payableAmountView;

  @NonNull
  public final LinearLayout paymentEntryView;

  @NonNull
  public final RadioButton prepidPay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView savedPayment;

  /**
   * Root of the whole layout; the implementation fills it from slot 0 of its bindings array, which
   * is where the root view is placed.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Spinner spinnerBankOption;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView utilitiesName;

  /**
   * Typed only as View, so code that needs a specific widget API must cast it itself.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RadioButton walletPay;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 0 because this layout observes nothing. The view arguments must arrive in exactly this
   * order, because each is stored in the field of the same name.
   */
  protected ActivityWithdrawPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutTransferFund, TextView PaymentOption, TextView amount, RadioButton bankPay,
      Button btnProceed, ImageView btnShow, ScrollView container, LinearLayout dragView,
      EditText etAmount, EditText etName, TextView etPayableAmount, EditText etRemarks,
      EditText etUsername, TextView fetchingBill, ImageView icon, TextView name, TextView officeCode,
      TextView payableAmount, LinearLayout payableAmountView, LinearLayout paymentEntryView,
      RadioButton prepidPay, ProgressBar progressBar, RecyclerView recyclerView, TextView remarks,
      TextView savedPayment, SlidingUpPanelLayout slidingLayout, Spinner spinnerBankOption,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView userName, TextView utilitiesName,
      View view, RadioButton walletPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutTransferFund = LayoutTransferFund;
    this.PaymentOption = PaymentOption;
    this.amount = amount;
    this.bankPay = bankPay;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.container = container;
    this.dragView = dragView;
    this.etAmount = etAmount;
    this.etName = etName;
    this.etPayableAmount = etPayableAmount;
    this.etRemarks = etRemarks;
    this.etUsername = etUsername;
    this.fetchingBill = fetchingBill;
    this.icon = icon;
    this.name = name;
    this.officeCode = officeCode;
    this.payableAmount = payableAmount;
    this.payableAmountView = payableAmountView;
    this.paymentEntryView = paymentEntryView;
    this.prepidPay = prepidPay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.remarks = remarks;
    this.savedPayment = savedPayment;
    this.slidingLayout = slidingLayout;
    this.spinnerBankOption = spinnerBankOption;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.userName = userName;
    this.utilitiesName = utilitiesName;
    this.view = view;
    this.walletPay = walletPay;
  }

  @NonNull
  public static ActivityWithdrawPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app has set
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by resource id and builds the matching binding. When
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return (ActivityWithdrawPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWithdrawPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and unattached, so the root gets no layout parameters from a parent
    // until something adds it to one.
    return (ActivityWithdrawPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_payment, null, false, bindingComponent);
  }

  public static ActivityWithdrawPaymentBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated from this layout, this finds its binding
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawPaymentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the runtime which binding class to use for the view; the result is then
    // cast to this type.
    return (ActivityWithdrawPaymentBinding)bind(bindingComponent, view, R.layout.activity_withdraw_payment);
  }
}
