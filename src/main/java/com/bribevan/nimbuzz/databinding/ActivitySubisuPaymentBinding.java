/*
 * Typed holder for the views of the activity_subisu_payment layout, built on the data binding
 * library's ViewDataBinding. The static bind and inflate methods pass a view or an inflater to the
 * library together with this layout id. The library returns a concrete subclass whose constructor
 * fills each final field with a view found in the inflated hierarchy. Callers then use these
 * fields to reach the toolbar, input fields, payment radio buttons, progress bar and saved-payment
 * list without looking views up by id.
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

public abstract class ActivitySubisuPaymentBinding extends ViewDataBinding {
  /**
   * Every field is public and final: each is assigned once in the constructor and points at the
   * same view for the life of the binding.
   */
  public final LinearLayout LayoutTransferFund;

  public final TextView PaymentOption;

  public final TextView amount;

  public final RadioButton bankPay;

  public final Button btnProceed;

  public final ImageView btnShow;

  public final LinearLayout container;

  public final LinearLayout dragView;

  public final EditText etAmount;

  public final EditText etCustomerIdentity;

  public final EditText etUsername;

  public final TextView fetchingBill;

  public final ImageView icon;

  public final TextView officeCode;

  public final LinearLayout paymentEntryView;

  public final RadioButton prepidPay;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView savedPayment;

  /**
   * The concrete subclass fills this field from binding slot 0, which is the root of the
   * hierarchy.
   */
  public final SlidingUpPanelLayout slidingLayout;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView userName;

  public final TextView utilitiesName;

  public final View view;

  public final RadioButton walletPay;

  @NonNull
  public static ActivitySubisuPaymentBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the library's default binding component, so both
    // paths end in the same bind call keyed by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubisuPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied to the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubisuPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from this layout id; the cast relies on it producing this
    // binding type for that layout.
    return (ActivitySubisuPaymentBinding)bind(component, view, R.layout.activity_subisu_payment);
  }

  @NonNull
  public static ActivitySubisuPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubisuPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with this layout id.
    return (ActivitySubisuPaymentBinding)inflateInternal(inflater, R.layout.activity_subisu_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubisuPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (ActivitySubisuPaymentBinding)inflateInternal(inflater, R.layout.activity_subisu_payment, null, false, component);
  }

  protected ActivitySubisuPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutTransferFund, TextView PaymentOption, TextView amount, RadioButton bankPay,
      Button btnProceed, ImageView btnShow, LinearLayout container, LinearLayout dragView,
      EditText etAmount, EditText etCustomerIdentity, EditText etUsername, TextView fetchingBill,
      ImageView icon, TextView officeCode, LinearLayout paymentEntryView, RadioButton prepidPay,
      ProgressBar progressBar, RecyclerView recyclerView, TextView savedPayment,
      SlidingUpPanelLayout slidingLayout, SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      TextView userName, TextView utilitiesName, View view, RadioButton walletPay) {
    // The superclass stores the component, the root view and the count of observable local fields
    // before the view fields are copied in.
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
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.userName = userName;
    this.utilitiesName = utilitiesName;
    this.view = view;
    this.walletPay = walletPay;
  }
}
