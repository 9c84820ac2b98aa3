package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the payment dialog's root RelativeLayout and four child views found
 * by id. inflate always inflates detached, adds the result to the parent only on request, and then
 * hands it to bind. bind looks up each required child in a fixed order. The first child that
 * cannot be found stops the lookup and raises a NullPointerException naming that view's resource
 * id.
 */
public final class PaymentDialogBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApplycoupon;

  @NonNull
  public final Button btnBribevanPay;

  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final LinearLayout payment;

  private PaymentDialogBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplycoupon, @NonNull Button btnBribevanPay,
      @NonNull RecyclerView payRecycler, @NonNull LinearLayout payment) {
    this.rootView = rootView;
    this.btnApplycoupon = btnApplycoupon;
    this.btnBribevanPay = btnBribevanPay;
    this.payRecycler = payRecycler;
    this.payment = payment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static PaymentDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.payment_dialog_box, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialogBoxBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after the block.
    missingId: {
      id = R.id.btn_applycoupon;
      Button btnApplycoupon = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApplycoupon == null) {
        break missingId;
      }

      id = R.id.btn_bribevanPay;
      Button btnBribevanPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBribevanPay == null) {
        break missingId;
      }

      id = R.id.payRecycler;
      RecyclerView payRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (payRecycler == null) {
        break missingId;
      }

      id = R.id.payment;
      LinearLayout payment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PaymentDialogBoxBinding((RelativeLayout) rootView, btnApplycoupon,
          btnBribevanPay, payRecycler, payment);
    }
    // getResourceName turns the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
