/*
 * Declares the typed view fields and static factory methods for the credit card payment screen's
 * data-binding class; a subclass fills the fields through the protected constructor. Each inflate
 * and bind overload without a component argument fetches the default component from
 * DataBindingUtil and delegates to its component-taking twin. That twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_credit_card_payment and casts the result. The concrete object returned is
 * whatever binding the data-binding runtime maps to that layout.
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

public abstract class ActivityCreditCardPaymentBinding extends ViewDataBinding {
  public final TextView AccountDetail;

  public final EditText amountEt;

  public final TextView amountTv;

  public final Button btnProceed;

  public final ImageView btnShow;

  public final EditText cadNumberEt;

  public final TextView cardIssuerTv;

  public final TextView cardNumberTv;

  public final ScrollView container;

  public final LinearLayout dragView;

  public final TextView fetchingBill;

  public final EditText holderNameEt;

  public final TextView holderNameTv;

  public final ImageView icon;

  public final ProgressBar progressBar;

  /**
   * A binding object for an included layout, not a view; the widgets inside that include are
   * reached through its own fields.
   */
  public final LayoutPromocodeUiBinding promoLayout;

  public final RecyclerView recyclerView;

  public final TextView savedPayment;

  public final TextView serviceChargeEt;

  public final TextView serviceChargeTv;

  public final SlidingUpPanelLayout slidingLayout;

  public final Spinner spinnerCardIssuer;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView totalAmountEt;

  public final TextView totalAmountTv;

  public final TextView utilitiesName;

  /**
   * Typed only as View, so anything beyond the base View API needs a cast.
   */
  public final View view;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * its own count, and every view argument is stored as given.
   */
  protected ActivityCreditCardPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AccountDetail, EditText amountEt, TextView amountTv,
      Button btnProceed, ImageView btnShow, EditText cadNumberEt, TextView cardIssuerTv,
      TextView cardNumberTv, ScrollView container, LinearLayout dragView, TextView fetchingBill,
      EditText holderNameEt, TextView holderNameTv, ImageView icon, ProgressBar progressBar,
      LayoutPromocodeUiBinding promoLayout, RecyclerView recyclerView, TextView savedPayment,
      TextView serviceChargeEt, TextView serviceChargeTv, SlidingUpPanelLayout slidingLayout,
      Spinner spinnerCardIssuer, SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      TextView totalAmountEt, TextView totalAmountTv, TextView utilitiesName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountDetail = AccountDetail;
    this.amountEt = amountEt;
    this.amountTv = amountTv;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.cadNumberEt = cadNumberEt;
    this.cardIssuerTv = cardIssuerTv;
    this.cardNumberTv = cardNumberTv;
    this.container = container;
    this.dragView = dragView;
    this.fetchingBill = fetchingBill;
    this.holderNameEt = holderNameEt;
    this.holderNameTv = holderNameTv;
    this.icon = icon;
    this.progressBar = progressBar;
    this.promoLayout = promoLayout;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.serviceChargeEt = serviceChargeEt;
    this.serviceChargeTv = serviceChargeTv;
    this.slidingLayout = slidingLayout;
    this.spinnerCardIssuer = spinnerCardIssuer;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.totalAmountEt = totalAmountEt;
    this.totalAmountTv = totalAmountTv;
    this.utilitiesName = utilitiesName;
    this.view = view;
  }

  /**
   * Inflates detached with the default component, so the root gets no parent layout params.
   */
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityCreditCardPaymentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null and false mean no parent and no attachment; the cast holds only if the runtime maps
    // this layout to a subclass of this type.
    return (ActivityCreditCardPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit_card_payment, null, false, bindingComponent);
  }

  /**
   * A true attachToRoot adds the inflated root to root, while false uses root only for layout
   * params.
   */
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityCreditCardPaymentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCreditCardPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit_card_payment, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCreditCardPaymentBinding bind(@NonNull View view) {
    return ActivityCreditCardPaymentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardPaymentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind finds the binding class for this layout id and binds view with it.
    return (ActivityCreditCardPaymentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_credit_card_payment);
  }
}
