/*
 * Binds the paid-videos list screen: toolbar, swipe-to-refresh container, recycler, empty-result
 * text and an included shimmer placeholder. bind checks the ids in a fixed order; the shimmer
 * include is found as a plain view and wrapped in its own ShimmerForListBinding, so the shimmer
 * field exposes the placeholder's inner views. Any missing id stops binding with a
 * NullPointerException that names it.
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

public final class ActivityPaidVideosBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView list;

  public final TextView noResultLayout;

  /**
   * Binding of the included shimmer layout, not the raw view, so its children are reached through
   * it.
   */
  public final ShimmerForListBinding shimmer;

  public final SwipeRefreshLayout swipe;

  public final Toolbar toolbar;

  private ActivityPaidVideosBinding(FrameLayout rootView,
      RecyclerView list, TextView noResultLayout, ShimmerForListBinding shimmer,
      SwipeRefreshLayout swipe, Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.noResultLayout = noResultLayout;
    this.shimmer = shimmer;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityPaidVideosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaidVideosBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attachment, when requested, is the addView below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_paid_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaidVideosBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      TextView noResultLayout = ViewBindings.findChildViewById(rootView, R.id.noResultLayout);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from the nested bind.
      View shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }
      // Runs only after the include is found, and before swipe and toolbar are checked.
      ShimmerForListBinding binding_shimmer = ShimmerForListBinding.bind(shimmer);

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The wrapped shimmer binding, not the raw view, goes into the constructor, and the root
      // must be a FrameLayout.
      return new ActivityPaidVideosBinding((FrameLayout) rootView, list, noResultLayout,
          binding_shimmer, swipe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
