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

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * Holds the views of the payment select layout, whose root is a RelativeLayout. Construction fails
 * unless all eighteen child views are present.
 */
public final class LayoutPaymentSelectBinding implements RootHolder {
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
    // With no parent, the root's layout params come only from its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Adding it afterwards lets parent shape the layout
    // params, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached to the parent when bind runs, so a missing view throws with the
    // root left in the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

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

  /**
   * Fails fast on the first absent view. The lookup order here only decides which missing ID gets
   * reported.
   */
  @NonNull
  public static LayoutPaymentSelectBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error message names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.ViewIds.amount;
      TextView amount = ViewFinder.findViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.ViewIds.appBar;
      AppBarLayout appBar = ViewFinder.findViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.ViewIds.couponAmt;
      TextView couponAmt = ViewFinder.findViewById(rootView, id);
      if (couponAmt == null) {
        break missingId;
      }

      id = R.ViewIds.couponAmtText;
      TextView couponAmtText = ViewFinder.findViewById(rootView, id);
      if (couponAmtText == null) {
        break missingId;
      }

      id = R.ViewIds.couponCode;
      TextView couponCode = ViewFinder.findViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.ViewIds.couponCodeText;
      TextView couponCodeText = ViewFinder.findViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.ViewIds.desc;
      TextView desc = ViewFinder.findViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.ViewIds.descText;
      TextView descText = ViewFinder.findViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.ViewIds.detailLayout;
      LinearLayout detailLayout = ViewFinder.findViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.ViewIds.expiry;
      TextView expiry = ViewFinder.findViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.ViewIds.noOfAcc;
      TextView noOfAcc = ViewFinder.findViewById(rootView, id);
      if (noOfAcc == null) {
        break missingId;
      }

      id = R.ViewIds.paymentId;
      TextView paymentId = ViewFinder.findViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.ViewIds.paymentMode;
      TextView paymentMode = ViewFinder.findViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.ViewIds.perMonth;
      TextView perMonth = ViewFinder.findViewById(rootView, id);
      if (perMonth == null) {
        break missingId;
      }

      id = R.ViewIds.planName;
      TextView planName = ViewFinder.findViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.ViewIds.select;
      Button select = ViewFinder.findViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewFinder.findViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.totalAmt;
      TextView totalAmt = ViewFinder.findViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, which holds only for the root of this
      // layout.
      return new LayoutPaymentSelectBinding((RelativeLayout) rootView, amount, appBar, couponAmt,
          couponAmtText, couponCode, couponCodeText, desc, descText, detailLayout, expiry, noOfAcc,
          paymentId, paymentMode, perMonth, planName, select, toolbar, totalAmt);
    }
    // Reached only by a break from the block above, when some required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
