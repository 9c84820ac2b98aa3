/*
 * Binds the activity_history layout, whose root is a FrameLayout, to six typed fields. inflate
 * creates the view tree and hands its root to bind. bind resolves each child by ID in declaration
 * order and throws naming the first absent one. One field is itself a binding: the included
 * shimmer layout is found as a plain View and wrapped by ShimmerForListBinding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextView noResultLayout;

  /**
   * A nested binding rather than a view, built in bind from the view found under R.id.shimmer.
   * Views inside the shimmer layout are reached through it.
   */
  @NonNull
  public final ShimmerForListBinding shimmer;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView clearAll,
      @NonNull RecyclerView historyRecycler, @NonNull TextView noResultLayout,
      @NonNull ShimmerForListBinding shimmer, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.historyRecycler = historyRecycler;
    this.noResultLayout = noResultLayout;
    this.shimmer = shimmer;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root and not parent. The
    // optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, R.id.clearAll);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.historyRecycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, R.id.historyRecycler);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      TextView noResultLayout = ViewBindings.findChildViewById(rootView, R.id.noResultLayout);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Looked up as a plain View because only its presence is checked here; the typed lookups
      // inside it are left to the nested binding.
      View shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }
      // The included layout's bind runs before swipe and toolbar are looked up, so anything it
      // throws surfaces before those two are checked.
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

      return new ActivityHistoryBinding((FrameLayout) rootView, clearAll, historyRecycler,
          noResultLayout, binding_shimmer, swipe, toolbar);
    }
    // After a break, id names the lookup that failed. For instance, a missing swipe view is
    // reported by the full resource name of R.id.swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
