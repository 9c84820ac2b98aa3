/*
 * Declares the data-binding holder for the activity_citpayment layout: twenty-six non-null fields
 * set through the protected constructor. Most are plain widgets, such as text views, edit texts, a
 * spinner, a progress bar, a recycler view and a swipe-refresh container. One is the custom
 * SlidingUpPanelLayout, promoLayout is the nested binding of an included layout, and view is an
 * untyped View. The static inflate and bind methods pass R.layout.activity_citpayment to
 * ViewDataBinding, which returns the binding it creates for that layout as this type. The shorter
 * overloads fill in DataBindingUtil's default component.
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

public abstract class ActivityCitpaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView AccountDetail;

  @NonNull
  public final EditText CITUserNameEt;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView brokerTv;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final EditText citNumberEt;

  @NonNull
  public final TextView citNumberTv;

  @NonNull
  public final TextView citUserName;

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
   * This field is a binding object, not a view. Its views are reached through its own fields, and
   * its root view through its getRoot.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savedPayment;

  @NonNull
  public final TextView serviceChargesEt;

  @NonNull
  public final TextView serviceChargesTv;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Spinner spinnerBroker;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * This is the AppCompat Toolbar, unlike the framework Toolbar in ActivityChatRoomBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView utilitiesName;

  /**
   * Typed as plain View, so this field exposes only View methods; using it as a specific widget
   * needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are assigned positionally in field order, and many neighbours share a type, such as
   * the TextView and EditText runs. Swapping two of them in a subclass's super call still compiles
   * but binds the wrong view.
   */
  protected ActivityCitpaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AccountDetail, EditText CITUserNameEt, EditText amountEt, TextView amountTv,
      TextView brokerTv, Button btnProceed, ImageView btnShow, EditText citNumberEt,
      TextView citNumberTv, TextView citUserName, ScrollView container, LinearLayout dragView,
      TextView fetchingBill, ImageView icon, ProgressBar progressBar,
      LayoutPromocodeUiBinding promoLayout, RecyclerView recyclerView, TextView savedPayment,
      TextView serviceChargesEt, TextView serviceChargesTv, SlidingUpPanelLayout slidingLayout,
      Spinner spinnerBroker, SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      TextView utilitiesName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountDetail = AccountDetail;
    this.CITUserNameEt = CITUserNameEt;
    this.amountEt = amountEt;
    this.amountTv = amountTv;
    this.brokerTv = brokerTv;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.citNumberEt = citNumberEt;
    this.citNumberTv = citNumberTv;
    this.citUserName = citUserName;
    this.container = container;
    this.dragView = dragView;
    this.fetchingBill = fetchingBill;
    this.icon = icon;
    this.progressBar = progressBar;
    this.promoLayout = promoLayout;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.serviceChargesEt = serviceChargesEt;
    this.serviceChargesTv = serviceChargesTv;
    this.slidingLayout = slidingLayout;
    this.spinnerBroker = spinnerBroker;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.utilitiesName = utilitiesName;
    this.view = view;
  }

  @NonNull
  public static ActivityCitpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is not added to any container; the caller must
    // place it.
    return ViewDataBinding.<ActivityCitpaymentBinding>inflateInternal(inflater, R.layout.activity_citpayment, null, false, component);
  }

  @NonNull
  public static ActivityCitpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, keeping parent and attachToParent as
    // given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflater receives parent and attachToParent directly, so the root gets that parent's
    // layout params.
    return ViewDataBinding.<ActivityCitpaymentBinding>inflateInternal(inflater, R.layout.activity_citpayment, parent, attachToParent, component);
  }

  public static ActivityCitpaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitpaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result to this type.
    return (ActivityCitpaymentBinding)bind(component, view, R.layout.activity_citpayment);
  }
}
