/*
 * Wraps the cart_layout view tree in a holder whose final public fields point at its child views,
 * so callers reach them without repeated id lookups. Either inflate overload builds the tree and
 * hands its root to bind. bind resolves each child by id and constructs the holder only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnNext;

  public final Button checkoutBtn;

  public final RelativeLayout layoutDataView;

  /**
   * Not looked up by id: bind stores the cast root itself here, so this field is never reported
   * missing and is the same object getRoot returns.
   */
  public final LinearLayout main;

  public final RecyclerView recyclerView;

  public final RelativeLayout rltBottomLayout;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView txvCartAmount;

  public final TextView viewDetails;

  private CartLayoutBinding(LinearLayout rootView, Button btnNext, Button checkoutBtn,
      RelativeLayout layoutDataView, LinearLayout main, RecyclerView recyclerView,
      RelativeLayout rltBottomLayout, SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      TextView txvCartAmount, TextView viewDetails) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkoutBtn = checkoutBtn;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rltBottomLayout = rltBottomLayout;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.txvCartAmount = txvCartAmount;
    this.viewDetails = viewDetails;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CartLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CartLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced false in the inflater call because attaching there would make it
    // return the parent instead of the new root, which bind needs; passing parent still shapes the
    // root's LayoutParams. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CartLayoutBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      // The result is cast to the declared local type, so a view with this id but another class
      // throws ClassCastException here rather than a missing-view error.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkoutBtn;
      Button checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutDataView;
      RelativeLayout layoutDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken directly; this cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rltBottomLayout;
      RelativeLayout rltBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rltBottomLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txvCartAmount;
      TextView txvCartAmount = ViewBindings.findChildViewById(rootView, id);
      if (txvCartAmount == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new CartLayoutBinding((LinearLayout) rootView, btnNext, checkoutBtn, layoutDataView,
          main, recyclerView, rltBottomLayout, swipeContainer, toolbar, txvCartAmount, viewDetails);
    }
    // Reached only through a break, with id holding the first failed lookup in the order above; if
    // both toolbar and viewDetails are absent, only toolbar is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
