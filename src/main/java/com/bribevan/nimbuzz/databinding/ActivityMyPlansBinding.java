/*
 * Builds a typed handle over the views of the my-plans layout by looking up each required child by
 * id and checking that it exists. inflate creates the layout and then hands the root to bind, and
 * bind is the only place the private constructor is called. So every field on an instance refers
 * to a view that was found. If any required child is missing, bind stops at the first one in its
 * lookup order and throws with that view's resource name. The shimmer child is wrapped in its own
 * nested binding, not exposed as a raw view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyPlansBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Switch autoRenewal;

  public final LinearLayout autoRenewalLayout;

  public final Button btnCancelSub;

  public final RecyclerView myPlansRecycler;

  public final TextView noResultLayout;

  public final ShimmerForPlansBinding shimmer;

  public final SwipeRefreshLayout swipe;

  public final Toolbar toolbar;

  /**
   * Passes a null parent and false, so the root is returned detached and the caller must place it
   * in a hierarchy.
   */
  public static ActivityMyPlansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyPlansBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is always passed to the inflater here, and attaching is done by hand afterwards. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityMyPlansBinding(LinearLayout rootView, Switch autoRenewal,
      LinearLayout autoRenewalLayout, Button btnCancelSub, RecyclerView myPlansRecycler,
      TextView noResultLayout, ShimmerForPlansBinding shimmer, SwipeRefreshLayout swipe,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.autoRenewal = autoRenewal;
    this.autoRenewalLayout = autoRenewalLayout;
    this.btnCancelSub = btnCancelSub;
    this.myPlansRecycler = myPlansRecycler;
    this.noResultLayout = noResultLayout;
    this.shimmer = shimmer;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  public static ActivityMyPlansBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view in
    // this order. For example, if btn_cancel_sub and toolbar are both absent, the break happens at
    // btn_cancel_sub, toolbar is never looked up, and only btn_cancel_sub is reported.
    missingId: {
      id = R.id.autoRenewal;
      Switch autoRenewal = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (autoRenewal == null) {
        break missingId;
      }

      id = R.id.autoRenewalLayout;
      LinearLayout autoRenewalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel_sub;
      Button btnCancelSub = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSub == null) {
        break missingId;
      }

      id = R.id.myPlansRecycler;
      RecyclerView myPlansRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myPlansRecycler == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      TextView noResultLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Kept as a plain View because the field exposes it through the nested binding below, not as
      // a widget type.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested binding is built before the swipe and toolbar lookups, so it runs even if one
      // of those later turns out to be missing.
      ShimmerForPlansBinding shimmerBinding = ShimmerForPlansBinding.bind(shimmer);

      id = R.id.swipe;
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyPlansBinding((LinearLayout) rootView, autoRenewal, autoRenewalLayout,
          btnCancelSub, myPlansRecycler, noResultLayout, shimmerBinding, swipe, toolbar);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
