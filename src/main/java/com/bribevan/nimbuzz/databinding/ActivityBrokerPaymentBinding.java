/*
 * Declares the typed holder for the broker payment screen's data-binding layout. It keeps one
 * final reference per identified view in activity_broker_payment and offers static bind and
 * inflate entry points. Each entry point funnels into ViewDataBinding's bind or inflateInternal
 * with that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass locates the views and hands them to the protected constructor,
 * so callers obtain instances only through these factories.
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

/**
 * Abstract because ActivityBrokerPaymentBindingImpl supplies the dirty-flag and rebind logic; this
 * type only exposes the view references.
 */
public abstract class ActivityBrokerPaymentBinding extends ViewDataBinding {

  public final TextView AccountDetail;

  public final EditText EditTextCustomerId;

  public final EditText amountEt;

  public final TextView amountTv;

  public final TextView brokerTv;

  public final Button btnProceed;

  public final ImageView btnShow;

  public final ScrollView container;

  public final TextView customerId;

  public final LinearLayout dragView;

  public final TextView fetchingBill;

  public final ImageView icon;

  public final EditText mobileEt;

  public final TextView mobileTv;

  public final EditText nameEt;

  public final TextView nameTv;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final EditText remarksEt;

  public final TextView remarksTv;

  public final TextView savedPayment;

  public final SlidingUpPanelLayout slidingLayout;

  public final Spinner spinnerBroker;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView utilitiesName;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  public final View view;

  /**
   * Receives every view already located and cast by the subclass. The argument order must match
   * the field list exactly, because many neighbours share a type, such as five EditText and eleven
   * TextView parameters. A swap would still compile but point fields at the wrong views.
   * _localFieldCount is passed through unchanged for observable-field tracking.
   */
  protected ActivityBrokerPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AccountDetail, EditText EditTextCustomerId, EditText amountEt, TextView amountTv,
      TextView brokerTv, Button btnProceed, ImageView btnShow, ScrollView container,
      TextView customerId, LinearLayout dragView, TextView fetchingBill, ImageView icon,
      EditText mobileEt, TextView mobileTv, EditText nameEt, TextView nameTv,
      ProgressBar progressBar, RecyclerView recyclerView, EditText remarksEt, TextView remarksTv,
      TextView savedPayment, SlidingUpPanelLayout slidingLayout, Spinner spinnerBroker,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView utilitiesName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountDetail = AccountDetail;
    this.EditTextCustomerId = EditTextCustomerId;
    this.amountEt = amountEt;
    this.amountTv = amountTv;
    this.brokerTv = brokerTv;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.container = container;
    this.customerId = customerId;
    this.dragView = dragView;
    this.fetchingBill = fetchingBill;
    this.icon = icon;
    this.mobileEt = mobileEt;
    this.mobileTv = mobileTv;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.remarksEt = remarksEt;
    this.remarksTv = remarksTv;
    this.savedPayment = savedPayment;
    this.slidingLayout = slidingLayout;
    this.spinnerBroker = spinnerBroker;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.utilitiesName = utilitiesName;
    this.view = view;
  }

  /**
   * Binds an already inflated tree using the default component; the tree must come from
   * activity_broker_payment for the cast in the overload below to hold.
   */
  @NonNull
  public static ActivityBrokerPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the component overload, which inflates with no parent and no attach.
   */
  @NonNull
  public static ActivityBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerPaymentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the binding for this layout id as the base type, hence the cast
    // to this class.
    return (ActivityBrokerPaymentBinding)bind(bindingComponent, view, R.layout.activity_broker_payment);
  }

  /**
   * A non-null root lets the inflater apply that parent's layout parameters, and attachToRoot
   * decides whether the new tree is added to it.
   */
  @NonNull
  public static ActivityBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout id and builds the binding for the resulting tree.
    return (ActivityBrokerPaymentBinding)inflateInternal(inflater, R.layout.activity_broker_payment,
      root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and no attach, so the new tree gets no
    // parent-derived layout parameters and stays detached.
    return (ActivityBrokerPaymentBinding)inflateInternal(inflater, R.layout.activity_broker_payment, null, false, bindingComponent);
  }
}
