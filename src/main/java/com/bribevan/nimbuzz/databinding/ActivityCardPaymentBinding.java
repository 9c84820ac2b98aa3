/*
 * Binds the card payment screen's views to typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads build the tree from R.layout.activity_card_payment and
 * pass its root to bind. bind can also be called on its own for a tree that was inflated
 * elsewhere. It looks up each of the twenty required child views by id and hands them, with the
 * root, to the private constructor. Binding fails with an exception naming the first missing id,
 * so an instance exists only when every field is non-null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root RelativeLayout and one field per required child view. Each field is assigned once
 * in the constructor and never replaced, so a binding stays tied to the tree it was built from.
 */
public final class ActivityCardPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout cardTitleLinear;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout linLayoutMonth;

  @NonNull
  public final TextView months;

  @NonNull
  public final Button pay;

  @NonNull
  public final Button paypal;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button stripe;

  @NonNull
  public final TextView successMsg;

  @NonNull
  public final TextView taxAmt;

  @NonNull
  public final LinearLayout taxLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final LinearLayout totalAmtLayout;

  @NonNull
  public final ImageView txtStripe;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityCardPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout amountLayout, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout cardTitleLinear, @NonNull LinearLayout layoutPayment,
      @NonNull LinearLayout linLayoutMonth, @NonNull TextView months, @NonNull Button pay,
      @NonNull Button paypal, @NonNull TextView planName, @NonNull TextView statusText,
      @NonNull Button stripe, @NonNull TextView successMsg, @NonNull TextView taxAmt,
      @NonNull LinearLayout taxLayout, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull TextView totalAmt, @NonNull LinearLayout totalAmtLayout,
      @NonNull ImageView txtStripe) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.appBar = appBar;
    this.cardTitleLinear = cardTitleLinear;
    this.layoutPayment = layoutPayment;
    this.linLayoutMonth = linLayoutMonth;
    this.months = months;
    this.pay = pay;
    this.paypal = paypal;
    this.planName = planName;
    this.statusText = statusText;
    this.stripe = stripe;
    this.successMsg = successMsg;
    this.taxAmt = taxAmt;
    this.taxLayout = taxLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
    this.totalAmtLayout = totalAmtLayout;
    this.txtStripe = txtStripe;
  }

  /**
   * Returns the same object bind received: the top of the tree that every public field points
   * into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so LayoutInflater gives the root no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attach set to false, so it can supply layout params for
   * the root without the root being added. The view is then added by hand only when attachToParent
   * is true, and in that case parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order inside a labeled block, setting id before every lookup.
   * When a lookup returns null, the break leaves id naming that view. For example, if amountLayout
   * is absent, id holds R.id.amountLayout, the exception message ends with its resource name, and
   * the later ids are never checked.
   */
  @NonNull
  public static ActivityCardPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the children of rootView and their descendants, so the root's
      // own id is not matched here.
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, R.id.amountLayout);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_title_linear;
      LinearLayout cardTitleLinear = ViewBindings.findChildViewById(rootView, R.id.card_title_linear);
      if (cardTitleLinear == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, R.id.layoutPayment);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.lin_layout_month;
      LinearLayout linLayoutMonth = ViewBindings.findChildViewById(rootView, R.id.lin_layout_month);
      if (linLayoutMonth == null) {
        break missingId;
      }

      id = R.id.months;
      TextView months = ViewBindings.findChildViewById(rootView, R.id.months);
      if (months == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, R.id.pay);
      if (pay == null) {
        break missingId;
      }

      id = R.id.paypal;
      Button paypal = ViewBindings.findChildViewById(rootView, R.id.paypal);
      if (paypal == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, R.id.planName);
      if (planName == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stripe;
      Button stripe = ViewBindings.findChildViewById(rootView, R.id.stripe);
      if (stripe == null) {
        break missingId;
      }

      id = R.id.successMsg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, R.id.successMsg);
      if (successMsg == null) {
        break missingId;
      }

      id = R.id.taxAmt;
      TextView taxAmt = ViewBindings.findChildViewById(rootView, R.id.taxAmt);
      if (taxAmt == null) {
        break missingId;
      }

      id = R.id.taxLayout;
      LinearLayout taxLayout = ViewBindings.findChildViewById(rootView, R.id.taxLayout);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, R.id.totalAmt);
      if (totalAmt == null) {
        break missingId;
      }

      id = R.id.totalAmtLayout;
      LinearLayout totalAmtLayout = ViewBindings.findChildViewById(rootView, R.id.totalAmtLayout);
      if (totalAmtLayout == null) {
        break missingId;
      }

      id = R.id.txt_stripe;
      ImageView txtStripe = ViewBindings.findChildViewById(rootView, R.id.txt_stripe);
      if (txtStripe == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type passed to bind
      // throws ClassCastException here, after all the lookups have succeeded.
      return new ActivityCardPaymentBinding((RelativeLayout) rootView, amount, amountLayout,
          appBar, cardTitleLinear, layoutPayment, linLayoutMonth, months, pay, paypal, planName,
          statusText, stripe, successMsg, taxAmt, taxLayout, titleText, toolbar, totalAmt,
          totalAmtLayout, txtStripe);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
