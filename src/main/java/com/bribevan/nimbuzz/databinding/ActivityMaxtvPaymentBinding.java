/*
 * Declares the views and two bindable string properties of the activity_maxtv_payment data-binding
 * layout, plus static bind and inflate entry points that all reach ViewDataBinding with that
 * layout id. Three form sections, amountId, customerId and dropDown, are nested bindings of
 * included layouts rather than views. The id label and hint are read through plain getters on
 * protected fields. The setters are abstract, so a subclass decides how a new value is stored and
 * applied to the layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

public abstract class ActivityMaxtvPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView AccountDetail;

  /**
   * Has the same binding type as customerId, so the two are separate instances of the same
   * included layout.
   */
  @NonNull
  public final LayoutFormItemViewBinding amountId;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final LayoutFormItemViewBinding customerId;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final LayoutFormDropDownBinding dropDown;

  @NonNull
  public final TextView fetchingBill;

  @NonNull
  public final RecyclerView formDetailView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Exposed through getIdLabel; it stays null until a value is assigned.
   */
  @Bindable
  protected String mIdLabel;

  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savedPayment;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView utilitiesName;

  @NonNull
  public final View view;

  @Bindable
  protected String mIdHint;

  /**
   * Deprecated overload that narrows the ViewDataBinding returned for this view and layout id to
   * this type.
   */
  @Deprecated
  public static ActivityMaxtvPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMaxtvPaymentBinding)bind(component, view, R.layout.activity_maxtv_payment);
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has installed one.
   */
  public static ActivityMaxtvPaymentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaxtvPaymentBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup component, boolean root, @Nullable Object dummy) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_maxtv_payment, component, root, dummy);
  }

  public static ActivityMaxtvPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup component, boolean root) {
    return inflate(inflater, component, root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reaches inflateInternal with no parent and attach set to false, so the root is not added to
   * any container.
   */
  public static ActivityMaxtvPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaxtvPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummy) {
    return ViewDataBinding.<ActivityMaxtvPaymentBinding>inflateInternal(inflater, R.layout.activity_maxtv_payment, null, false, dummy);
  }

  /**
   * Views follow in field order after the component, root and local field count. Several
   * parameters share a type, such as amountId and customerId, so a subclass that swaps them still
   * compiles but binds the wrong section.
   */
  protected ActivityMaxtvPaymentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView AccountDetail,
      @NonNull LayoutFormItemViewBinding amountId, @NonNull Button btnProceed,
      @NonNull ImageView btnShow, @NonNull ScrollView container,
      @NonNull LayoutFormItemViewBinding customerId, @NonNull LinearLayout dragView,
      @NonNull LayoutFormDropDownBinding dropDown, @NonNull TextView fetchingBill,
      @NonNull RecyclerView formDetailView, @NonNull ImageView icon, @NonNull ProgressBar progressBar,
      @NonNull LayoutPromocodeUiBinding promoLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView savedPayment, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar,
      @NonNull TextView utilitiesName, @NonNull View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountDetail = AccountDetail;
    this.amountId = amountId;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.container = container;
    this.customerId = customerId;
    this.dragView = dragView;
    this.dropDown = dropDown;
    this.fetchingBill = fetchingBill;
    this.formDetailView = formDetailView;
    this.icon = icon;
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

  /**
   * Returns the current value of mIdLabel, or null if none has been set.
   */
  @Nullable
  public String getIdLabel() {
    return mIdLabel;
  }

  /**
   * Left abstract so the concrete subclass defines how the label is stored and rebound.
   */
  public abstract void setIdLabel(@Nullable String idLabel);

  @Nullable
  public String getIdHint() {
    return mIdHint;
  }

  /**
   * Same contract as setIdLabel, applied to mIdHint.
   */
  public abstract void setIdHint(@Nullable String idHint);
}
