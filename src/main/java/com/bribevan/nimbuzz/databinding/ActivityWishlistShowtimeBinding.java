/*
 * Binds a layout with a FrameLayout root containing a Toolbar, two TextViews, a
 * SwipeRefreshLayout, a RecyclerView and an included shimmer layout. bind resolves each child by
 * id in order. The shimmer child is not stored as a view; it is wrapped by
 * ShimmerForListBinding.bind, so this binding holds another one nested inside it. If any child is
 * missing, bind throws with the resource name of the first absent id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWishlistShowtimeBinding implements ViewBinding {
  public final TextView clearAll;

  public final TextView noResultLayout;

  public final ShimmerForListBinding shimmer;

  public final SwipeRefreshLayout swipe;

  public final Toolbar toolbar;

  public final RecyclerView wishListRecycler;

  private final FrameLayout rootView;

  public static ActivityWishlistShowtimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWishlistShowtimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wishlist_showtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityWishlistShowtimeBinding(FrameLayout rootView, TextView clearAll,
      TextView noResultLayout, ShimmerForListBinding shimmer, SwipeRefreshLayout swipe,
      Toolbar toolbar, RecyclerView wishListRecycler) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.noResultLayout = noResultLayout;
    this.shimmer = shimmer;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.wishListRecycler = wishListRecycler;
  }

  public static ActivityWishlistShowtimeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clearAll;
      TextView clearAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      TextView noResultLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      // The shimmer id marks the root of an included layout, so it is looked up as a plain View.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested binding does its own child lookups and fails by its own rules if the included
      // layout lacks them. This happens before swipe, toolbar and wishListRecycler are checked.
      ShimmerForListBinding shimmerBinding = ShimmerForListBinding.bind(shimmer);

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

      id = R.id.wishListRecycler;
      RecyclerView wishListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wishListRecycler == null) {
        break missingId;
      }

      // The FrameLayout cast on the root throws ClassCastException if the layout's top element is
      // of another type.
      return new ActivityWishlistShowtimeBinding((FrameLayout) rootView, clearAll, noResultLayout, shimmerBinding, swipe, toolbar, wishListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
