/*
 * Declares the view fields of the activity_manakamana_cable_car_payment data-binding layout and
 * the static entry points that create or attach an instance of it. Every bind and inflate overload
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. When the
 * caller gives no binding component, DataBindingUtil's default component is used. The class is
 * abstract: its constructor only stores the views a subclass hands it, and the subclass supplies
 * the binding behaviour.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

public abstract class ActivityManakamanaCableCarPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView AccountDetail;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final EditText contactEmailEt;

  @NonNull
  public final TextView contactEmailTv;

  @NonNull
  public final EditText contactNumberEt;

  @NonNull
  public final TextView contactNumberTv;

  @NonNull
  public final EditText contactPersonEt;

  @NonNull
  public final TextView contactPersonTv;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView fetchingBill;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding of an included promo code layout rather than a plain view, so the
   * views inside it are reached through this object.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savedPayment;

  @NonNull
  public final TextView selectPassengerEt;

  @NonNull
  public final TextView selectPassengerTv;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Spinner spinnerTripType;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmountEt;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView tripTypeTv;

  @NonNull
  public final TextView utilitiesName;

  @NonNull
  public final View view;

  /**
   * Marked deprecated. It narrows the ViewDataBinding returned for this view and layout id to this
   * type.
   */
  @Deprecated
  public static ActivityManakamanaCableCarPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityManakamanaCableCarPaymentBinding)bind(component, view, R.layout.activity_manakamana_cable_car_payment);
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has installed one.
   */
  public static ActivityManakamanaCableCarPaymentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManakamanaCableCarPaymentBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup component, boolean root, @Nullable Object dummy) {
    // The caller's parent and attach flag are passed straight through, and the dummy argument
    // travels as the binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_manakamana_cable_car_payment, component, root, dummy);
  }

  public static ActivityManakamanaCableCarPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup component, boolean root) {
    return inflate(inflater, component, root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Chains to the two-argument overload, so the view is inflated with no parent and is never
   * attached. Layout params on the root element are therefore not resolved against a container.
   */
  public static ActivityManakamanaCableCarPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManakamanaCableCarPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dummy) {
    return ViewDataBinding.<ActivityManakamanaCableCarPaymentBinding>inflateInternal(inflater, R.layout.activity_manakamana_cable_car_payment, null, false, dummy);
  }

  /**
   * Takes the binding component, the root and the count of observed local fields, then every view
   * in field order. A subclass must keep this order exactly. Neighbouring parameters often share a
   * type, such as the TextView pairs, so a swap still compiles but binds the wrong view.
   */
  protected ActivityManakamanaCableCarPaymentBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView AccountDetail,
      @NonNull Button btnProceed, @NonNull ImageView btnShow, @NonNull EditText contactEmailEt,
      @NonNull TextView contactEmailTv, @NonNull EditText contactNumberEt,
      @NonNull TextView contactNumberTv, @NonNull EditText contactPersonEt,
      @NonNull TextView contactPersonTv, @NonNull ScrollView container,
      @NonNull LinearLayout dragView, @NonNull TextView fetchingBill, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar, @NonNull LayoutPromocodeUiBinding promoLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView savedPayment,
      @NonNull TextView selectPassengerEt, @NonNull TextView selectPassengerTv,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull Spinner spinnerTripType,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar,
      @NonNull TextView totalAmountEt, @NonNull TextView totalAmountTv, @NonNull TextView tripTypeTv,
      @NonNull TextView utilitiesName, @NonNull View view) {
    // The base class receives the component, root and local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountDetail = AccountDetail;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.contactEmailEt = contactEmailEt;
    this.contactEmailTv = contactEmailTv;
    this.contactNumberEt = contactNumberEt;
    this.contactNumberTv = contactNumberTv;
    this.contactPersonEt = contactPersonEt;
    this.contactPersonTv = contactPersonTv;
    this.container = container;
    this.dragView = dragView;
    this.fetchingBill = fetchingBill;
    this.icon = icon;
    this.progressBar = progressBar;
    // Stored as given. The Impl subclass registers this nested binding with setContainedBinding
    // after this constructor returns.
    this.promoLayout = promoLayout;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.selectPassengerEt = selectPassengerEt;
    this.selectPassengerTv = selectPassengerTv;
    this.slidingLayout = slidingLayout;
    this.spinnerTripType = spinnerTripType;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.totalAmountEt = totalAmountEt;
    this.totalAmountTv = totalAmountTv;
    this.tripTypeTv = tripTypeTv;
    this.utilitiesName = utilitiesName;
    this.view = view;
  }
}
