package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Base binding for activity_topup_confirm_payment. It holds the views and a promo-code
 * sub-binding, all fixed at construction.
 */
public abstract class ActivityTopupConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView cashBackAmountData;

  /**
   * Typed as plain View; the other loading and error views below are too, so they need a cast for
   * anything beyond View.
   */
  @NonNull
  public final View layoutDataView;

  @NonNull
  public final View layoutErrorLoading;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final TextView payableAmountData;

  /**
   * A child binding, not a view. Its views live inside this layout, and it must be rebound along
   * with this one.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final ImageView redPanda;

  @NonNull
  public final TextView transactionAmountData;

  @NonNull
  public final LinearLayout transactionDetailView;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final View txtErrorLoading;

  @NonNull
  public final View txtErrorLoadingMessage;

  /**
   * Parameters are in field-name order, and the subclass must pass its slots in the same order.
   */
  protected ActivityTopupConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnProceed, TextView cashBackAmountData, View layoutDataView, View layoutErrorLoading, View layoutLoading, TextView payableAmountData, LayoutPromocodeUiBinding promoLayout, ImageView redPanda, TextView transactionAmountData, LinearLayout transactionDetailView, TextView transactionType, View txtErrorLoading, View txtErrorLoadingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cashBackAmountData = cashBackAmountData;
    this.layoutDataView = layoutDataView;
    this.layoutErrorLoading = layoutErrorLoading;
    this.layoutLoading = layoutLoading;
    this.payableAmountData = payableAmountData;
    this.promoLayout = promoLayout;
    this.redPanda = redPanda;
    this.transactionAmountData = transactionAmountData;
    this.transactionDetailView = transactionDetailView;
    this.transactionType = transactionType;
    this.txtErrorLoading = txtErrorLoading;
    this.txtErrorLoadingMessage = txtErrorLoadingMessage;
  }

  @NonNull
  public static ActivityTopupConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_topup_confirm_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTopupConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the view comes back unattached.
    return ViewDataBinding.<ActivityTopupConfirmPaymentBinding>inflateInternal(inflater, R.layout.activity_topup_confirm_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopupConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_topup_confirm_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTopupConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout params from XML are not applied.
    return ViewDataBinding.<ActivityTopupConfirmPaymentBinding>inflateInternal(inflater, R.layout.activity_topup_confirm_payment, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_topup_confirm_payment.
   */
  public static ActivityTopupConfirmPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTopupConfirmPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build, so the result is cast to this type.
    return (ActivityTopupConfirmPaymentBinding)bind(component, view, R.layout.activity_topup_confirm_payment);
  }
}
