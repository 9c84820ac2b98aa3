/*
 * Wraps the terms-and-conditions layout so callers get typed references to its ten named children
 * instead of calling findViewById themselves. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child under the root and hands them all to the
 * private constructor. bind can also be called on a tree inflated elsewhere, and the object holds
 * only final references to the views found at bind time.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsandconditionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView and;

  public final CardView cvShowtime;

  public final TextView entertainment;

  public final ImageView fopi;

  public final Button getStarted;

  public final ImageView ivCoupon;

  public final ImageView logo;

  public final TextView policy;

  public final TextView text1;

  public final TextView textMain;

  public static TermsandconditionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TermsandconditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params generated from
    // that parent, while attaching is left to the explicit addView below.
    View view = inflater.inflate(R.layout.termsandconditions, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private TermsandconditionsBinding(LinearLayout rootView, TextView and, CardView cvShowtime,
      TextView entertainment, ImageView fopi, Button getStarted, ImageView ivCoupon,
      ImageView logo, TextView policy, TextView text1, TextView textMain) {
    this.rootView = rootView;
    this.and = and;
    this.cvShowtime = cvShowtime;
    this.entertainment = entertainment;
    this.fopi = fopi;
    this.getStarted = getStarted;
    this.ivCoupon = ivCoupon;
    this.logo = logo;
    this.policy = policy;
    this.text1 = text1;
    this.textMain = textMain;
  }

  /**
   * Fails fast with a NullPointerException naming the first required child not found, checking in
   * the order and, cv_showtime, entertainment, fopi, get_started, iv_coupon, logo, policy, text1,
   * text_main.
   */
  public static TermsandconditionsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; for example, if
    // and is found but cv_showtime is not, the message names the cv_showtime resource.
    missingId: {
      id = R.id.and;
      TextView and = (TextView) ViewBindings.findChildViewById(rootView, R.id.and);
      if (and == null) {
        break missingId;
      }
      id = R.id.cv_showtime;
      CardView cvShowtime = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_showtime);
      if (cvShowtime == null) {
        break missingId;
      }
      id = R.id.entertainment;
      TextView entertainment = (TextView) ViewBindings.findChildViewById(rootView, R.id.entertainment);
      if (entertainment == null) {
        break missingId;
      }
      id = R.id.fopi;
      ImageView fopi = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fopi);
      if (fopi == null) {
        break missingId;
      }
      id = R.id.get_started;
      Button getStarted = (Button) ViewBindings.findChildViewById(rootView, R.id.get_started);
      if (getStarted == null) {
        break missingId;
      }
      id = R.id.iv_coupon;
      ImageView ivCoupon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_coupon);
      if (ivCoupon == null) {
        break missingId;
      }
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }
      id = R.id.policy;
      TextView policy = (TextView) ViewBindings.findChildViewById(rootView, R.id.policy);
      if (policy == null) {
        break missingId;
      }
      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }
      id = R.id.text_main;
      TextView textMain = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_main);
      if (textMain == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeed; the root must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new TermsandconditionsBinding((LinearLayout) rootView, and, cvShowtime, entertainment, fopi, getStarted, ivCoupon, logo, policy, text1, textMain);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
