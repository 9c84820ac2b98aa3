/*
 * Binds the cart screen's layout to typed view references. inflate builds the tree from
 * R.layout.fragment_cart_layout, adds it to a parent if asked, and hands the root to bind. bind
 * looks up each required child by ID and throws a NullPointerException naming the first ID it
 * cannot find. The result holds only final references, so it never queries the hierarchy again,
 * and callers read the public fields and getRoot after construction. The root must be a
 * RelativeLayout, and it is stored twice, as rootView and as main.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;

public final class FragmentCartLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes the same object here and to main, so getRoot() and main
   * always return the same view.
   */
  private final RelativeLayout rootView;

  public final Button btnNext;

  public final Button checkoutBtn;

  public final RelativeLayout layoutDataView;

  public final RelativeLayout main;

  public final RecyclerView rcvWishList;

  public final RecyclerView recyclerView;

  public final RelativeLayout rltBottomLayout;

  public final SwipeRefreshLayout swipeContainer;

  public final TextView txvAddFromWishList;

  public final TextView txvCartAmount;

  public final TextView viewDetails;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private FragmentCartLayoutBinding(RelativeLayout rootView, Button btnNext, Button checkoutBtn,
      RelativeLayout layoutDataView, RelativeLayout main, RecyclerView rcvWishList,
      RecyclerView recyclerView, RelativeLayout rltBottomLayout, SwipeRefreshLayout swipeContainer,
      TextView txvAddFromWishList, TextView txvCartAmount, TextView viewDetails) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkoutBtn = checkoutBtn;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.rcvWishList = rcvWishList;
    this.recyclerView = recyclerView;
    this.rltBottomLayout = rltBottomLayout;
    this.swipeContainer = swipeContainer;
    this.txvAddFromWishList = txvAddFromWishList;
    this.txvCartAmount = txvCartAmount;
    this.viewDetails = viewDetails;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; this is the same as inflate(inflater, null, false).
   */
  public static FragmentCartLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCartLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params,
    // and attaching is done explicitly below. parent may be null only when attachToParent is
    // false, because otherwise the next step calls addView on null.
    View root = inflater.inflate(R.layout.fragment_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same kind of binding is returned whether or not the root was attached.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's descendants but
   * never matches rootView itself. Lookups run in field order, so when several views are missing,
   * the exception names the first one, btnNext before checkoutBtn and so on.
   */
  public static FragmentCartLayoutBinding bind(View rootView) {
    // Field: btnNext
    // Type: Button
    // ID: R.id.btnNext
    final Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
    // The message uses the full resource name in package:id/entry form rather than the raw integer
    // ID, so the missing view can be traced to the layout.
    if (btnNext == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.btnNext));
    }

    // Field: checkoutBtn
    // Type: Button
    // ID: R.id.checkoutBtn
    final Button checkoutBtn = ViewBindings.findChildViewById(rootView, R.id.checkoutBtn);
    if (checkoutBtn == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.checkoutBtn));
    }

    // Field: layoutDataView
    // Type: RelativeLayout
    // ID: R.id.layoutDataView
    final RelativeLayout layoutDataView =
        ViewBindings.findChildViewById(rootView, R.id.layoutDataView);
    if (layoutDataView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.layoutDataView));
    }

    // The root view doubles as the "main" view
    final RelativeLayout main = (RelativeLayout) rootView;

    // Field: rcvWishList
    // Type: RecyclerView
    // ID: R.id.rcvWishList
    final RecyclerView rcvWishList = ViewBindings.findChildViewById(rootView, R.id.rcvWishList);
    if (rcvWishList == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rcvWishList));
    }

    // Field: recyclerView
    // Type: RecyclerView
    // ID: R.id.recycler_view
    final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.recycler_view));
    }

    // Field: rltBottomLayout
    // Type: RelativeLayout
    // ID: R.id.rltBottomLayout
    final RelativeLayout rltBottomLayout =
        ViewBindings.findChildViewById(rootView, R.id.rltBottomLayout);
    if (rltBottomLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rltBottomLayout));
    }

    // Field: swipeContainer
    // Type: SwipeRefreshLayout
    // ID: R.id.swipe_container
    final SwipeRefreshLayout swipeContainer =
        ViewBindings.findChildViewById(rootView, R.id.swipe_container);
    if (swipeContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.swipe_container));
    }

    // Field: txvAddFromWishList
    // Type: TextView
    // ID: R.id.txvAddFromWishList
    final TextView txvAddFromWishList =
        ViewBindings.findChildViewById(rootView, R.id.txvAddFromWishList);
    if (txvAddFromWishList == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.txvAddFromWishList));
    }

    // Field: txvCartAmount
    // Type: TextView
    // ID: R.id.txvCartAmount
    final TextView txvCartAmount = ViewBindings.findChildViewById(rootView, R.id.txvCartAmount);
    if (txvCartAmount == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.txvCartAmount));
    }

    // Field: viewDetails
    // Type: TextView
    // ID: R.id.viewDetails
    final TextView viewDetails = ViewBindings.findChildViewById(rootView, R.id.viewDetails);
    if (viewDetails == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.viewDetails));
    }

    // main is passed both as the root and as the main field. The unchecked cast that produced it
    // runs after the first three lookups succeed, and it throws ClassCastException if the layout's
    // root is not a RelativeLayout.
    return new FragmentCartLayoutBinding(
        main,
        btnNext,
        checkoutBtn,
        layoutDataView,
        main,
        rcvWishList,
        recyclerView,
        rltBottomLayout,
        swipeContainer,
        txvAddFromWishList,
        txvCartAmount,
        viewDetails);
  }
}
