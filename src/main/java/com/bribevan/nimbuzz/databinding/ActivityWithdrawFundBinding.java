/*
 * Holds a layout's CoordinatorLayout root together with its FloatingActionButton and Toolbar.
 * inflate builds the tree, and bind looks up both children by id, fab first. The binding is
 * returned only if both exist; otherwise bind throws with the missing id's name.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawFundBinding implements ViewBinding {
  public final FloatingActionButton fab;

  public final androidx.appcompat.widget.Toolbar toolbar;

  private final CoordinatorLayout rootView;

  public static ActivityWithdrawFundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawFundBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_withdraw_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityWithdrawFundBinding(CoordinatorLayout rootView, FloatingActionButton fab,
      androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  public static ActivityWithdrawFundBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWithdrawFundBinding((CoordinatorLayout) rootView, fab, toolbar);
    }
    // id still holds whichever lookup failed; it is fab if both are absent, since the fab search
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
