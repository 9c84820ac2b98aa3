/*
 * Binds the recharge card layout to typed references for its toolbar, its service and amount
 * inputs, the layout holding them, and one plain view. inflate loads activity_recharge_card,
 * optionally adds it to a parent, and hands the root to bind. bind looks up all five views and
 * throws, naming the first id it cannot find. The root must be a ConstraintLayout, because bind
 * casts it to one for getRoot.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRechargeCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout ServiceAndAmountLayout;

  public final EditText etAmount;

  public final EditText etService;

  public final Toolbar toolbar;

  public final View view;

  private ActivityRechargeCardBinding(ConstraintLayout rootView,
      LinearLayout ServiceAndAmountLayout, EditText etAmount, EditText etService, Toolbar toolbar,
      View view) {
    this.rootView = rootView;
    this.ServiceAndAmountLayout = ServiceAndAmountLayout;
    this.etAmount = etAmount;
    this.etService = etService;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRechargeCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRechargeCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, reaches bind; parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    var root = inflater.inflate(R.layout.activity_recharge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so if both et_amount and toolbar were absent only et_amount
   * would be reported, since the first failure breaks out of the block.
   */
  public static ActivityRechargeCardBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ServiceAndAmountLayout;
      LinearLayout ServiceAndAmountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ServiceAndAmountLayout == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_service;
      EditText etService = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View with no cast, so any view class carrying this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ActivityRechargeCardBinding((ConstraintLayout) rootView, ServiceAndAmountLayout,
          etAmount, etService, toolbar, view);
    }
    // Reached only through a break, with id holding the view id whose lookup returned null.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
