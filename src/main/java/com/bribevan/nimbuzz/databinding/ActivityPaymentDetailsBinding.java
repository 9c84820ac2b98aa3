/*
 * Declares a data-binding class for the activity_payment_details layout. It holds each view that
 * has an ID as a public final field, plus promoLayout, which is a nested binding for an included
 * layout rather than a view. The fields are set once in the protected constructor, which a
 * concrete subclass calls with views it has already located. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal for R.layout.activity_payment_details
 * and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView fetchingBill;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final Toolbar paymentToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding object of the included promo-code layout; its views are reached through this binding,
   * not directly from this class.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savedPayment;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  /**
   * In ActivityPaymentDetailsBindingImpl this comes from slot 0 of the mapped bindings, which is
   * the root view of the layout.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * This constructor is typically used by ViewDataBinding subclasses.
   *
   * @param bindingComponent The binding component to be used.
   * @param root The root view to bind.
   * @param localFieldCount The number of local fields (variables) in the root layout.
   */
  protected ActivityPaymentDetailsBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnProceed, ImageView btnShow, LinearLayout detailsLayout, LinearLayout dragView,
      TextView fetchingBill, LinearLayout linearLayout5, LinearLayout optionLayout,
      Toolbar paymentToolbar, ProgressBar progressBar, LayoutPromocodeUiBinding promoLayout,
      RecyclerView recyclerView, TextView savedPayment, ImageView serviceImage,
      TextView serviceName, SlidingUpPanelLayout slidingLayout, SwipeRefreshLayout swipeContainer) {
    // localFieldCount is the number of observable fields the binding tracks;
    // ActivityPaymentDetailsBindingImpl passes 1, for promoLayout.
    super(bindingComponent, root, localFieldCount);
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.detailsLayout = detailsLayout;
    this.dragView = dragView;
    this.fetchingBill = fetchingBill;
    this.linearLayout5 = linearLayout5;
    this.optionLayout = optionLayout;
    this.paymentToolbar = paymentToolbar;
    this.progressBar = progressBar;
    this.promoLayout = promoLayout;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.slidingLayout = slidingLayout;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default binding component so callers need not
    // supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view tree for this layout ID and narrows the base-typed result;
    // the cast assumes the view was inflated from activity_payment_details.
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and builds the binding for the new tree.
    return (ActivityPaymentDetailsBinding)inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is detached until
    // the caller adds it to a view hierarchy.
    return (ActivityPaymentDetailsBinding)inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }
}
