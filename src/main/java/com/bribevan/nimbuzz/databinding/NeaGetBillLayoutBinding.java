/*
 * Describes nea_get_bill_layout under the data binding library rather than plain view binding. The
 * class is abstract, extends ViewDataBinding, and receives every view through its protected
 * constructor, so instances are always of a concrete subclass. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's ID, and both bind overloads end in
 * ViewDataBinding's static bind. The non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent() as the binding component. Here the fields are assigned
 * only in the constructor, and nothing in this class checks them for null.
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

public abstract class NeaGetBillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView AccountDetail;

  @NonNull
  public final EditText EditTextCustomerId;

  @NonNull
  public final EditText EditTextScNo;

  @NonNull
  public final TextView PaymentOption;

  @NonNull
  public final RadioButton bankPay;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final LinearLayout dragView;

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
  public final TextView scNumber;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Spinner spinnerOfficeCode;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView utilitiesName;

  /**
   * Typed as plain View, so callers must cast it before using anything specific to a subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RadioButton walletPay;

  /**
   * _bindingComponent, _root and _localFieldCount are passed to ViewDataBinding unchanged. The
   * remaining arguments are assigned one-to-one to the public fields, so a subclass must pass them
   * in exactly this order.
   */
  protected NeaGetBillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AccountDetail, EditText EditTextCustomerId, EditText EditTextScNo,
      TextView PaymentOption, RadioButton bankPay, Button btnProceed, ImageView btnShow,
      ScrollView container, TextView customerId, LinearLayout dragView, TextView fetchingBill,
      ImageView icon, TextView officeCode, LinearLayout paymentEntryView, RadioButton prepidPay,
      ProgressBar progressBar, RecyclerView recyclerView, TextView savedPayment,
      TextView scNumber, SlidingUpPanelLayout slidingLayout, Spinner spinnerOfficeCode,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView utilitiesName, View view,
      RadioButton walletPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountDetail = AccountDetail;
    this.EditTextCustomerId = EditTextCustomerId;
    this.EditTextScNo = EditTextScNo;
    this.PaymentOption = PaymentOption;
    this.bankPay = bankPay;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.container = container;
    this.customerId = customerId;
    this.dragView = dragView;
    this.fetchingBill = fetchingBill;
    this.icon = icon;
    this.officeCode = officeCode;
    this.paymentEntryView = paymentEntryView;
    this.prepidPay = prepidPay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.scNumber = scNumber;
    this.slidingLayout = slidingLayout;
    this.spinnerOfficeCode = spinnerOfficeCode;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.utilitiesName = utilitiesName;
    this.view = view;
    this.walletPay = walletPay;
  }

  @NonNull
  public static NeaGetBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which may be
    // null, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NeaGetBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged. Unlike the view-binding classes in this package, there
    // is no separate addView step here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeaGetBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result to this class, so no cast
    // is written.
    return ViewDataBinding.<NeaGetBillLayoutBinding>inflateInternal(inflater, R.layout.nea_get_bill_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NeaGetBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<NeaGetBillLayoutBinding>inflateInternal(inflater, R.layout.nea_get_bill_layout, null, false, component);
  }

  public static NeaGetBillLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this binds it with the default component
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeaGetBillLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, hence the cast. The layout ID tells the
    // library which binding to build for view.
    return (NeaGetBillLayoutBinding)bind(component, view, R.layout.nea_get_bill_layout);
  }
}
