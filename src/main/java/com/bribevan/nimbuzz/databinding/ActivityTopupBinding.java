/*
 * Declares the data-binding type for the top-up screen: typed final fields for its views,
 * including a nested binding for the promo-code section. Instances come from the androidx data
 * binding library, not from a constructor call here. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.activity_topup, and every bind overload routes to
 * ViewDataBinding.bind with that same layout id. Where no component is given, the overloads fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

/**
 * Abstract: the object returned by inflate or bind is an instance the data binding library creates
 * for R.layout.activity_topup, typed as this class.
 */
public abstract class ActivityTopupBinding extends ViewDataBinding {
  public final TextView PaymentOption;

  public final RadioButton bankPay;

  public final Button btnProceed;

  public final ImageView btnShow;

  public final TextView casBackAmount;

  public final TextView cashBackAmountData;

  public final FrameLayout container;

  public final LinearLayout dragView;

  public final TextView fetchingBill;

  public final ImageView ivSelectContact;

  public final ImageView ivSelectContactSelf;

  public final LinearLayout linearLayout;

  public final TextView mobileNumber;

  public final TextView mobileRecharge;

  /**
   * An EditText, unlike the TextView mobileNumber declared above; the two names differ only in
   * case.
   */
  public final EditText mobilenumber;

  public final TextView networkType;

  public final TextView payableAmount;

  public final TextView payableAmountData;

  public final LinearLayout paymentCashBackView;

  public final LinearLayout paymentEntryView;

  public final LinearLayout paymentOptionView;

  public final LinearLayout paymentPayableView;

  public final RadioButton prepidPay;

  public final ProgressBar progressBar;

  /**
   * A binding object for a nested layout, not a View, so its own views are reached through its
   * fields.
   */
  public final LayoutPromocodeUiBinding promoLayout;

  public final RecyclerView recyclerView;

  public final TextView savedPayment;

  public final SlidingUpPanelLayout slidingLayout;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView transactionAmount;

  public final TextView transactionAmountData;

  public final LinearLayout transactionAmountView;

  public final LinearLayout transactionDetailView;

  public final TextView transactionType;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View view;

  public final RadioButton walletPay;

  /**
   * Protected, so instances are built only through the static factories below. The first three
   * arguments pass straight to ViewDataBinding, and the rest fill the final fields.
   */
  protected ActivityTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PaymentOption, RadioButton bankPay, Button btnProceed, ImageView btnShow,
      TextView casBackAmount, TextView cashBackAmountData, FrameLayout container,
      LinearLayout dragView, TextView fetchingBill, ImageView ivSelectContact,
      ImageView ivSelectContactSelf, LinearLayout linearLayout, TextView mobileNumber,
      TextView mobileRecharge, EditText mobilenumber, TextView networkType, TextView payableAmount,
      TextView payableAmountData, LinearLayout paymentCashBackView,
      LinearLayout paymentEntryView, LinearLayout paymentOptionView,
      LinearLayout paymentPayableView, RadioButton prepidPay, ProgressBar progressBar,
      LayoutPromocodeUiBinding promoLayout, RecyclerView recyclerView, TextView savedPayment,
      SlidingUpPanelLayout slidingLayout, SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      TextView transactionAmount, TextView transactionAmountData,
      LinearLayout transactionAmountView, LinearLayout transactionDetailView,
      TextView transactionType, View view, RadioButton walletPay) {
    // ViewDataBinding must be set up first, with the component, the root and the count of local
    // fields it tracks, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentOption = PaymentOption;
    this.bankPay = bankPay;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.casBackAmount = casBackAmount;
    this.cashBackAmountData = cashBackAmountData;
    this.container = container;
    this.dragView = dragView;
    this.fetchingBill = fetchingBill;
    this.ivSelectContact = ivSelectContact;
    this.ivSelectContactSelf = ivSelectContactSelf;
    this.linearLayout = linearLayout;
    this.mobileNumber = mobileNumber;
    this.mobileRecharge = mobileRecharge;
    this.mobilenumber = mobilenumber;
    this.networkType = networkType;
    this.payableAmount = payableAmount;
    this.payableAmountData = payableAmountData;
    this.paymentCashBackView = paymentCashBackView;
    this.paymentEntryView = paymentEntryView;
    this.paymentOptionView = paymentOptionView;
    this.paymentPayableView = paymentPayableView;
    this.prepidPay = prepidPay;
    this.progressBar = progressBar;
    this.promoLayout = promoLayout;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.slidingLayout = slidingLayout;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.transactionAmount = transactionAmount;
    this.transactionAmountData = transactionAmountData;
    this.transactionAmountView = transactionAmountView;
    this.transactionDetailView = transactionDetailView;
    this.transactionType = transactionType;
    this.view = view;
    this.walletPay = walletPay;
  }

  /**
   * Uses the default component with no parent and no attachment.
   */
  public static ActivityTopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the overload above, but with a parent and attach flag that inflateInternal applies.
   */
  public static ActivityTopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Whichever overload is called, inflation ends in this layout id and the component that was
    // given.
    return ViewDataBinding.<ActivityTopupBinding>inflateInternal(inflater, R.layout.activity_topup, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityTopupBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same path as the four-argument overload, with no parent and attach set to false.
    return ViewDataBinding.<ActivityTopupBinding>inflateInternal(inflater, R.layout.activity_topup, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ActivityTopupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopupBinding bind(View view, Object component) {
    // The base bind is given R.layout.activity_topup, and its result is cast to this type.
    return (ActivityTopupBinding)bind(component, view, R.layout.activity_topup);
  }
}
