/*
 * Connects ActivityCardPayment's annotated fields to views in the inflated sheet layout and sends
 * clicks on its pay, PayPal and Stripe buttons to onViewClicked. ButterKnife.bind in the
 * fragment's setupDialog constructs it, and the fragment's onDestroyView calls unbind, which
 * undoes each field assignment and listener set here.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bribevan.nimbuzz.R;

public class ActivityCardPayment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it is null after unbind, which marks the
   * binding as already released.
   */
  private ActivityCardPayment target;

  /**
   * The button views are held so that unbind can remove their click listeners.
   */
  private View payView;

  private View payPalView;

  private View stripeView;

  /**
   * Each lookup throws, naming the field, if the layout lacks that id or holds a view of another
   * type, so the layout and the field declarations must stay in step.
   */
  public ActivityCardPayment_ViewBinding(final ActivityCardPayment target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.planName = Utils.findRequiredViewAsType(source, R.id.planName, "field 'planName'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.months = Utils.findRequiredViewAsType(source, R.id.months, "field 'months'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", LinearLayout.class);
    target.totalAmt = Utils.findRequiredViewAsType(source, R.id.totalAmt, "field 'totalAmt'", TextView.class);
    target.taxAmt = Utils.findRequiredViewAsType(source, R.id.taxAmt, "field 'taxAmt'", TextView.class);
    target.totalAmtLayout = Utils.findRequiredViewAsType(source, R.id.totalAmtLayout, "field 'totalAmtLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    payView = view;
    // The debouncing listener drops clicks that follow an accepted one before the main thread
    // re-enables it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.successMsg = Utils.findRequiredViewAsType(source, R.id.successMsg, "field 'successMsg'", TextView.class);
    target.layoutPayment = Utils.findRequiredViewAsType(source, R.id.layoutPayment, "field 'layoutPayment'", LinearLayout.class);
    target.layout_month = Utils.findRequiredViewAsType(source, R.id.lin_layout_month, "field 'layout_month'", LinearLayout.class);
    target.title_linear = Utils.findRequiredViewAsType(source, R.id.card_title_linear, "field 'title_linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.paypal, "field 'payPal' and method 'onViewClicked'");
    target.payPal = Utils.castView(view, R.id.paypal, "field 'payPal'", Button.class);
    payPalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stripe, "field 'stripe' and method 'onViewClicked'");
    target.stripe = Utils.castView(view, R.id.stripe, "field 'stripe'", Button.class);
    stripeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCardPayment target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.titleText = null;
    target.planName = null;
    target.statusText = null;
    target.months = null;
    target.toolbar = null;
    target.amount = null;
    target.amountLayout = null;
    target.totalAmt = null;
    target.taxAmt = null;
    target.totalAmtLayout = null;
    target.pay = null;
    target.successMsg = null;
    target.layoutPayment = null;
    target.layout_month = null;
    target.title_linear = null;
    target.payPal = null;
    target.stripe = null;

    // Removing the listeners drops the references from these views back to the fragment through
    // the click callbacks.
    payView.setOnClickListener(null);
    payView = null;
    payPalView.setOnClickListener(null);
    payPalView = null;
    stripeView.setOnClickListener(null);
    stripeView = null;
  }
}
