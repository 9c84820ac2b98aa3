/*
 * Holds direct references to the named views of the payment invoice screen. The screen is a
 * ScrollView whose descendants include an app bar with a toolbar, coupon and total amount rows,
 * paid amount, payment id and status text, and two buttons. Both inflate overloads end in bind.
 * bind looks up the fifteen child views by id once and passes them to the private constructor.
 * Every field is final, so callers read views from the returned object instead of calling
 * findViewById again.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPaymentInvoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView couponAmt;

  @NonNull
  public final LinearLayout couponAmtLayout;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final LinearLayout couponCodeLayout;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final Button myPlans;

  @NonNull
  public final TextView paidAmt;

  @NonNull
  public final TextView paymentId;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final LinearLayout totalAmtLayout;

  @NonNull
  public static LayoutPaymentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root. With true it would return
    // the parent, and bind would search the wrong view. The parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_payment_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private LayoutPaymentInvoiceBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView couponAmt, @NonNull LinearLayout couponAmtLayout,
      @NonNull TextView couponCode, @NonNull LinearLayout couponCodeLayout,
      @NonNull Button dismiss, @NonNull Button myPlans, @NonNull TextView paidAmt,
      @NonNull TextView paymentId, @NonNull TextView statusText, @NonNull TextView title,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull TextView totalAmt,
      @NonNull LinearLayout totalAmtLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.couponAmt = couponAmt;
    this.couponAmtLayout = couponAmtLayout;
    this.couponCode = couponCode;
    this.couponCodeLayout = couponCodeLayout;
    this.dismiss = dismiss;
    this.myPlans = myPlans;
    this.paidAmt = paidAmt;
    this.paymentId = paymentId;
    this.statusText = statusText;
    this.title = title;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
    this.totalAmtLayout = totalAmtLayout;
  }

  @NonNull
  public static LayoutPaymentInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches below the given root, not the root itself, and returns null
      // when no view carries the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.couponAmt;
      TextView couponAmt = ViewBindings.findChildViewById(rootView, id);
      if (couponAmt == null) {
        break missingId;
      }

      id = R.id.couponAmtLayout;
      LinearLayout couponAmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponAmtLayout == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponCodeLayout;
      LinearLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.myPlans;
      Button myPlans = ViewBindings.findChildViewById(rootView, id);
      if (myPlans == null) {
        break missingId;
      }

      id = R.id.paidAmt;
      TextView paidAmt = ViewBindings.findChildViewById(rootView, id);
      if (paidAmt == null) {
        break missingId;
      }

      id = R.id.paymentId;
      TextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      id = R.id.totalAmtLayout;
      LinearLayout totalAmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmtLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a ScrollView,
      // such as an inner child instead of the layout root.
      return new LayoutPaymentInvoiceBinding((ScrollView) rootView, appBar, couponAmt,
          couponAmtLayout, couponCode, couponCodeLayout, dismiss, myPlans, paidAmt, paymentId,
          statusText, title, titleText, toolbar, totalAmt, totalAmtLayout);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry form, so a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
