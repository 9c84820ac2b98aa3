/*
 * View binding for the ntcactivity layout, a form with phone number and password fields, submit,
 * cancel and verification buttons, and several text views. bind resolves each view by id in
 * declaration order and stops at the first missing one, throwing NullPointerException with its
 * resource name. The root LinearLayout serves both as getRoot's value and as the public payment
 * field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NtcactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deduct;

  @NonNull
  public final Button ntcCancel;

  @NonNull
  public final Button ntcSubmit;

  @NonNull
  public final Button ntcVerification;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout payment;

  @NonNull
  public final TextView paymentVerification;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView resendotp;

  /**
   * Called only from bind, after all eight lookups have succeeded.
   */
  private NtcactivityBinding(@NonNull LinearLayout rootView, @NonNull TextView deduct,
      @NonNull Button ntcCancel, @NonNull Button ntcSubmit, @NonNull Button ntcVerification,
      @NonNull EditText password, @NonNull LinearLayout payment,
      @NonNull TextView paymentVerification, @NonNull EditText phoneNumber,
      @NonNull TextView resendotp) {
    this.rootView = rootView;
    this.deduct = deduct;
    this.ntcCancel = ntcCancel;
    this.ntcSubmit = ntcSubmit;
    this.ntcVerification = ntcVerification;
    this.password = password;
    this.payment = payment;
    this.paymentVerification = paymentVerification;
    this.phoneNumber = phoneNumber;
    this.resendotp = resendotp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NtcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NtcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is bound and returned whether or not it was attached, so with
    // attachToParent false the caller decides where it goes.
    View root = inflater.inflate(R.layout.ntcactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NtcactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the failure path after the block can name whichever
    // view was absent.
    missingId: {
      id = R.id.deduct;
      TextView deduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deduct == null) {
        break missingId;
      }

      id = R.id.ntc_cancel;
      Button ntcCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ntcCancel == null) {
        break missingId;
      }

      id = R.id.ntc_submit;
      Button ntcSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ntcSubmit == null) {
        break missingId;
      }

      id = R.id.ntc_verification;
      Button ntcVerification = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ntcVerification == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // payment needs no lookup because it is the root view. A root that is not a LinearLayout
      // throws ClassCastException here, partway through the checks.
      LinearLayout payment = (LinearLayout) rootView;

      id = R.id.payment_verification;
      TextView paymentVerification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentVerification == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.resendotp;
      TextView resendotp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendotp == null) {
        break missingId;
      }

      // Reaching here means all eight looked-up views exist, and payment and rootView are the same
      // LinearLayout object.
      return new NtcactivityBinding((LinearLayout) rootView, deduct, ntcCancel, ntcSubmit,
          ntcVerification, password, payment, paymentVerification, phoneNumber, resendotp);
    }
    // For example, a layout without resendotp passes the first seven lookups and breaks with id
    // set to R.id.resendotp, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
