/*
 * Holds typed references to the 24 views of the dishhome_payment layout, and provides static
 * methods that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.dishhome_payment. The
 * data binding library then creates the concrete subclass for that layout, and the subclass passes
 * the located views up through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so callers normally use those instead of the
 * deprecated Object-typed variants.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

/**
 * Abstract, so instances come only from the library's layout-specific subclass. Holders obtain one
 * through the static methods and read the public final fields, which are fixed once the
 * constructor has run.
 */
public abstract class DishhomePaymentBinding extends ViewDataBinding {

  public final LinearLayout LayoutTransferFund;

  public final TextView PaymentOption;

  public final RadioButton bankPay;

  public final Button btnProceed;

  public final ImageView btnShow;

  public final TextView chipId;

  public final ScrollView container;

  public final LinearLayout dragView;

  public final EditText etCustomerIdentity;

  public final TextView fetchingBill;

  public final ImageView icon;

  public final LinearLayout iconView;

  public final LinearLayout paymentEntryView;

  public final LinearLayout paymentOptionView;

  public final RadioButton prepidPay;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView savedPayment;

  /**
   * The root of the layout: DishhomePaymentBindingImpl fills this from binding slot 0, which is
   * the root view itself, rather than from an id lookup.
   */
  public final SlidingUpPanelLayout slidingLayout;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView utilitiesName;

  public final View view;

  public final RadioButton walletPay;

  /**
   * Called only by subclasses that have already located every view. Each argument is stored
   * unchanged. _localFieldCount is the number of observable fields the subclass tracks, and
   * DishhomePaymentBindingImpl passes 0.
   */
  protected DishhomePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutTransferFund, TextView PaymentOption, RadioButton bankPay,
      Button btnProceed, ImageView btnShow, TextView chipId, ScrollView container,
      LinearLayout dragView, EditText etCustomerIdentity, TextView fetchingBill, ImageView icon,
      LinearLayout iconView, LinearLayout paymentEntryView, LinearLayout paymentOptionView,
      RadioButton prepidPay, ProgressBar progressBar, RecyclerView recyclerView,
      TextView savedPayment, SlidingUpPanelLayout slidingLayout,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView utilitiesName, View view,
      RadioButton walletPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutTransferFund = LayoutTransferFund;
    this.PaymentOption = PaymentOption;
    this.bankPay = bankPay;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.chipId = chipId;
    this.container = container;
    this.dragView = dragView;
    this.etCustomerIdentity = etCustomerIdentity;
    this.fetchingBill = fetchingBill;
    this.icon = icon;
    this.iconView = iconView;
    this.paymentEntryView = paymentEntryView;
    this.paymentOptionView = paymentOptionView;
    this.prepidPay = prepidPay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.slidingLayout = slidingLayout;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.utilitiesName = utilitiesName;
    this.view = view;
    this.walletPay = walletPay;
  }

  /**
   * Inflates a detached tree with a null root and attachToRoot false, so the caller must add
   * getRoot() to a parent itself.
   */
  public static DishhomePaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DishhomePaymentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent, the layout parameters of the XML root are not resolved against any
    // container.
    return ViewDataBinding.<DishhomePaymentBinding>inflateInternal(inflater, R.layout.dishhome_payment, null, false, bindingComponent);
  }

  public static DishhomePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DishhomePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<DishhomePaymentBinding>inflateInternal(inflater, R.layout.dishhome_payment, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from dishhome_payment by other means, such as
   * setContentView.
   */
  public static DishhomePaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view using a binding component passed as type Object.
   * @param view The view elements that need to be bound
   * @param bindingComponent The binding component to use.
   * @return An instance of DishhomePaymentBinding for the given view.
   * @deprecated Use {@link #bind(View view)} instead.
   */
  @Deprecated
  public static DishhomePaymentBinding bind(View view, Object bindingComponent) {
    // The layout id tells the library which binding class to build, so view must come from that
    // layout for the cast to hold.
    return (DishhomePaymentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dishhome_payment);
  }
}
