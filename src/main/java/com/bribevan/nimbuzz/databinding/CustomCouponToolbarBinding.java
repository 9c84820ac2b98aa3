/*
 * Binds the coupon toolbar, a RelativeLayout root with a plain TextView and a CustomTextView
 * title. inflate produces the view tree and delegates to bind. bind checks both children in order
 * and throws a NullPointerException naming the absent id if either lookup returns null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomCouponToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView myCoupon;

  public final CustomTextView toolbarTitle;

  public static CustomCouponToolbarBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static CustomCouponToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the toolbar itself. Attachment is done below
    // only when requested.
    final View root = layoutInflater.inflate(R.layout.custom_coupon_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CustomCouponToolbarBinding(RelativeLayout rootView, TextView myCoupon,
      CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.myCoupon = myCoupon;
    this.toolbarTitle = toolbarTitle;
  }

  public static CustomCouponToolbarBinding bind(View view) {
    int id;
    // Two lookups. If myCoupon is missing, toolbarTitle is never looked up.
    missingId: {
      id = R.id.myCoupon;
      TextView myCoupon = (TextView) ViewBindings.findChildViewById(view, id);
      if (myCoupon == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // Reached only when both children were found.
      return new CustomCouponToolbarBinding((RelativeLayout) view, myCoupon, toolbarTitle);
    }
    // id holds whichever lookup failed, so the message names exactly that view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
