/*
 * Declares a data-binding class for the activity_payment_layout layout. Each view with an ID is a
 * public final field, and formContainer and paymentOptionContainer are nested bindings for two
 * included layouts. The protected constructor stores views that a concrete subclass has already
 * located. All static bind and inflate overloads end in ViewDataBinding.bind or inflateInternal
 * for R.layout.activity_payment_layout and cast the result to this type. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView AccountDetail;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView fetchingBill;

  /**
   * Binding of the included form-container layout; its views are reached through this object.
   */
  @NonNull
  public final LayoutFormContainerBinding formContainer;

  @NonNull
  public final ImageView icon;

  /**
   * Binding of the included payment-options layout, a second child binding alongside
   * formContainer.
   */
  @NonNull
  public final LayoutPaymentOptionsBinding paymentOptionContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savedPayment;

  /**
   * Unlike ActivityPaymentDetailsBinding, the sliding panel here is not the layout root; the
   * implementation takes it from slot 4, and the root is a separate ConstraintLayout.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView utilitiesName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * This constructor is typically used by ViewDataBinding subclasses.
   *
   * @param bindingComponent The binding component to be used.
   * @param root The root view to bind.
   * @param localFieldCount The number of local fields (variables) in the root layout.
   */
  protected ActivityPaymentLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      TextView AccountDetail, Button btnProceed, ImageView btnShow, ScrollView container,
      LinearLayout dragView, TextView fetchingBill, LayoutFormContainerBinding formContainer,
      ImageView icon, LayoutPaymentOptionsBinding paymentOptionContainer, ProgressBar progressBar,
      RecyclerView recyclerView, TextView savedPayment, SlidingUpPanelLayout slidingLayout,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView utilitiesName, View view) {
    // ActivityPaymentLayoutBindingImpl passes 2 here, one local field for each included binding.
    super(bindingComponent, root, localFieldCount);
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
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.slidingLayout = slidingLayout;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.utilitiesName = utilitiesName;
    this.view = view;
  }

  @NonNull
  public static ActivityPaymentLayoutBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree for this layout ID; the cast assumes the tree was inflated from
    // activity_payment_layout.
    return (ActivityPaymentLayoutBinding)bind(component, view, R.layout.activity_payment_layout);
  }

  @NonNull
  public static ActivityPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new tree.
    return (ActivityPaymentLayoutBinding)inflateInternal(inflater, R.layout.activity_payment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller must add the returned root to a
    // hierarchy.
    return (ActivityPaymentLayoutBinding)inflateInternal(inflater, R.layout.activity_payment_layout, null, false, component);
  }
}
