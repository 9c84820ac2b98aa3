/*
 * Typed holder for the activity_subisu_payments layout, a payment screen whose form is split into
 * included layouts. Besides its direct view fields, it exposes three nested bindings: the form
 * fields, the payment options and the promo code area. Callers reach those views through the
 * nested binding's own fields. The static bind and inflate methods key the library lookup by this
 * layout id, and a concrete subclass fills the fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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

public abstract class ActivitySubisuPaymentsBinding extends ViewDataBinding {
  public final TextView AccountDetail;

  public final Button btnProceed;

  public final ImageView btnShow;

  /**
   * This container is a ScrollView and wraps the form area.
   */
  public final ScrollView container;

  public final LinearLayout dragView;

  public final TextView fetchingBill;

  /**
   * This field is the binding of the included layout_subisu_container, not a view; its top view is
   * available through its getRoot().
   */
  public final LayoutSubisuContainerBinding formContainer;

  public final ImageView icon;

  /**
   * Nested binding for the included payment options layout.
   */
  public final LayoutPaymentOptionsBinding paymentOptionContainer;

  public final ProgressBar progressBar;

  /**
   * Nested binding for the included promo code layout.
   */
  public final LayoutPromocodeUiBinding promoLayout;

  public final RecyclerView recyclerView;

  public final TextView savedPayment;

  public final SlidingUpPanelLayout slidingLayout;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView utilitiesName;

  public final View view;

  @NonNull
  public static ActivitySubisuPaymentsBinding bind(@NonNull View view) {
    // Delegates with the library's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubisuPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubisuPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (ActivitySubisuPaymentsBinding)bind(component, view, R.layout.activity_subisu_payments);
  }

  @NonNull
  public static ActivitySubisuPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubisuPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with this layout id.
    return (ActivitySubisuPaymentsBinding)inflateInternal(inflater, R.layout.activity_subisu_payments, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubisuPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySubisuPaymentsBinding)inflateInternal(inflater, R.layout.activity_subisu_payments, null, false, component);
  }

  protected ActivitySubisuPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AccountDetail, Button btnProceed, ImageView btnShow,
      ScrollView container, LinearLayout dragView, TextView fetchingBill,
      LayoutSubisuContainerBinding formContainer, ImageView icon,
      LayoutPaymentOptionsBinding paymentOptionContainer, ProgressBar progressBar,
      LayoutPromocodeUiBinding promoLayout, RecyclerView recyclerView, TextView savedPayment,
      SlidingUpPanelLayout slidingLayout, SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      TextView utilitiesName, View view) {
    // The subclass passes three as the local field count, one for each nested binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountDetail = AccountDetail;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.container = container;
    this.dragView = dragView;
    this.fetchingBill = fetchingBill;
    this.formContainer = formContainer;
    this.icon = icon;
    this.paymentOptionContainer = paymentOptionContainer;
    this.progressBar = progressBar;
    this.promoLayout = promoLayout;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.slidingLayout = slidingLayout;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.utilitiesName = utilitiesName;
    this.view = view;
  }
}
