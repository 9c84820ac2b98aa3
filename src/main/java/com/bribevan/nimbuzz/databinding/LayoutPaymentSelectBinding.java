/*
 * Holds direct references to the views of the payment selection screen, whose root is a
 * RelativeLayout. Its descendants include an app bar with toolbar, plan name, amounts, coupon rows
 * with their labels, description, expiry, account count, payment id and mode, a detail container
 * and a select button. Both inflate overloads end in bind. bind resolves all eighteen child views
 * by id in one pass and builds the object through the private constructor. Callers keep the
 * returned object and read the final fields rather than searching the tree again.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LayoutPaymentSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView couponAmt;

  @NonNull
  public final TextView couponAmtText;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponCodeText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final TextView noOfAcc;

  @NonNull
  public final TextView paymentId;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView perMonth;

  @NonNull
  public final TextView planName;

  @NonNull
  public final Button select;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public static LayoutPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root, not the parent; bind relies on that. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_payment_select, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Reached only from bind once all eighteen lookups have found a view, so every field is
   * non-null.
   */
  private LayoutPaymentSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull AppBarLayout appBar, @NonNull TextView couponAmt, @NonNull TextView couponAmtText,
      @NonNull TextView couponCode, @NonNull TextView couponCodeText, @NonNull TextView desc,
      @NonNull TextView descText, @NonNull LinearLayout detailLayout, @NonNull TextView expiry,
      @NonNull TextView noOfAcc, @NonNull TextView paymentId, @NonNull TextView paymentMode,
      @NonNull TextView perMonth, @NonNull TextView planName, @NonNull Button select,
      @NonNull Toolbar toolbar, @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.amount = amount;
    this.appBar = appBar;
    this.couponAmt = couponAmt;
    this.couponAmtText = couponAmtText;
    this.couponCode = couponCode;
    this.couponCodeText = couponCodeText;
    this.desc = desc;
    this.descText = descText;
    this.detailLayout = detailLayout;
    this.expiry = expiry;
    this.noOfAcc = noOfAcc;
    this.paymentId = paymentId;
    this.paymentMode = paymentMode;
    this.perMonth = perMonth;
    this.planName = planName;
    this.select = select;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
  }

  @NonNull
  public static LayoutPaymentSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into one shared exit. Because id is assigned
    // before each search, it names the missing view when control breaks out.
    missingId: {
      id = R.id.amount;
      // Returns null when no descendant has this id. The root's own id is not matched.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.couponAmt;
      TextView couponAmt = ViewBindings.findChildViewById(rootView, id);
      if (couponAmt == null) {
        break missingId;
      }

      id = R.id.couponAmtText;
      TextView couponAmtText = ViewBindings.findChildViewById(rootView, id);
      if (couponAmtText == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponCodeText;
      TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // detailLayout is the only LinearLayout looked up here. A view with this id but another type
      // makes the assignment throw ClassCastException.
      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.noOfAcc;
      TextView noOfAcc = ViewBindings.findChildViewById(rootView, id);
      if (noOfAcc == null) {
        break missingId;
      }

      id = R.id.paymentId;
      TextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.perMonth;
      TextView perMonth = ViewBindings.findChildViewById(rootView, id);
      if (perMonth == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // Lookups stop at the first missing id, so later views are never searched once one is
      // absent.
      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws if bind was given a view of another type, such as an
      // inner child rather than the layout root.
      return new LayoutPaymentSelectBinding((RelativeLayout) rootView, amount, appBar, couponAmt,
          couponAmtText, couponCode, couponCodeText, desc, descText, detailLayout, expiry, noOfAcc,
          paymentId, paymentMode, perMonth, planName, select, toolbar, totalAmt);
    }
    // Only a break reaches here. For example, if no descendant has id expiry, id still holds
    // R.id.expiry, and the exception message ends with its resource name id/expiry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
