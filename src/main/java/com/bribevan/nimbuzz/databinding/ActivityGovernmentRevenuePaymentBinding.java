/*
 * Exposes typed handles to the views with ids in the government revenue payment layout. These
 * include a toolbar, a scroll container, rows for account, voucher, amount, biller code and
 * service charges, and a progress bar with a fetching-bill label and proceed button. There is also
 * an included promo-code binding, and a sliding-up panel with a drag view, a saved-payment label,
 * a show button and a swipe-refresh list. Every inflate overload chains into the four-argument
 * form, and bind chains into the two-argument form. Both pass the layout id to the data-binding
 * runtime, which supplies the concrete subclass that assigns these final fields once in its
 * constructor.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

public abstract class ActivityGovernmentRevenuePaymentBinding extends ViewDataBinding {

  public final TextView AccountDetail;

  public final EditText amountEt;

  public final TextView amountTv;

  /**
   * A TextView, not an EditText, like serviceChargesEt; of the fields ending in Et, only amountEt
   * and voucherCodeEt are EditText.
   */
  public final TextView billerCodeEt;

  public final TextView billerCodeTv;

  public final Button btnProceed;

  public final ImageView btnShow;

  public final ScrollView container;

  public final LinearLayout detailsLayout;

  public final LinearLayout dragView;

  public final TextView fetchingBill;

  public final ImageView icon;

  public final ProgressBar progressBar;

  /**
   * Binding object of the included promo-code layout, not a View; the include's own views are
   * reached through it.
   */
  public final LayoutPromocodeUiBinding promoLayout;

  public final RecyclerView recyclerView;

  public final TextView savedPayment;

  public final TextView serviceChargesEt;

  public final TextView serviceChargesTv;

  public final SlidingUpPanelLayout slidingLayout;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView utilitiesName;

  /**
   * A plain View with the id view, typed no more narrowly than View, so only View methods are
   * available without a cast.
   */
  public final View view;

  public final EditText voucherCodeEt;

  public final TextView voucherCodeTv;

  /**
   * Arguments arrive in the order of the field declarations. A subclass must pass them in exactly
   * that order, because many share a type and a swapped pair would still compile.
   */
  protected ActivityGovernmentRevenuePaymentBinding(

      final Object _bindingComponent,

      final View _root,

      final int _localFieldCount,

      final TextView AccountDetail,

      final EditText amountEt,

      final TextView amountTv,

      final TextView billerCodeEt,

      final TextView billerCodeTv,

      final Button btnProceed,

      final ImageView btnShow,

      final ScrollView container,

      final LinearLayout detailsLayout,

      final LinearLayout dragView,

      final TextView fetchingBill,

      final ImageView icon,

      final ProgressBar progressBar,

      final LayoutPromocodeUiBinding promoLayout,

      final RecyclerView recyclerView,

      final TextView savedPayment,

      final TextView serviceChargesEt,

      final TextView serviceChargesTv,

      final SlidingUpPanelLayout slidingLayout,

      final SwipeRefreshLayout swipeContainer,

      final Toolbar toolbar,

      final TextView utilitiesName,

      final View view,

      final EditText voucherCodeEt,

      final TextView voucherCodeTv

  ) {

    super(_bindingComponent, _root, _localFieldCount);

    this.AccountDetail = AccountDetail;

    this.amountEt = amountEt;

    this.amountTv = amountTv;

    this.billerCodeEt = billerCodeEt;

    this.billerCodeTv = billerCodeTv;

    this.btnProceed = btnProceed;

    this.btnShow = btnShow;

    this.container = container;

    this.detailsLayout = detailsLayout;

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

    this.swipeContainer = swipeContainer;

    this.toolbar = toolbar;

    this.utilitiesName = utilitiesName;

    this.view = view;

    this.voucherCodeEt = voucherCodeEt;

    this.voucherCodeTv = voucherCodeTv;

  }

  public static ActivityGovernmentRevenuePaymentBinding inflate(

      final LayoutInflater inflater

  ) {

    // Inflates with no parent, using the process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ActivityGovernmentRevenuePaymentBinding inflate(

      final LayoutInflater inflater,

      final Object component

  ) {

    return inflate(inflater, null, false, component);

  }

  public static ActivityGovernmentRevenuePaymentBinding inflate(

      final LayoutInflater inflater,

      final ViewGroup parent,

      final boolean attachToParent

  ) {

    // Same as the three-argument call below with the default component filled in; the
    // component-taking overloads are deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ActivityGovernmentRevenuePaymentBinding inflate(

      final LayoutInflater inflater,

      final ViewGroup parent,

      final boolean attachToParent,

      final Object component

  ) {

    // Every inflate overload ends here; the layout id selects which binding the runtime builds,
    // and the result is returned typed as this class.
    return ViewDataBinding.inflateInternal(

      inflater,

      R.layout.activity_government_revenue_payment,

      parent,

      attachToParent,

      component

    );

  }

  public static ActivityGovernmentRevenuePaymentBinding bind(

      final View view

  ) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ActivityGovernmentRevenuePaymentBinding bind(

      final View view,

      final Object component

  ) {

    // Reuses a view tree already inflated from this layout; a view from any other layout makes the
    // cast fail.
    return (ActivityGovernmentRevenuePaymentBinding) ViewDataBinding.bind(

        component,

        view,

        R.layout.activity_government_revenue_payment

    );

  }

}
