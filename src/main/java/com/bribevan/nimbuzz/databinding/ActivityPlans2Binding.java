/*
 * View-binding class for the activity_plans2 layout. It exposes the FrameLayout root, four views
 * and shimmer, a nested binding for an included layout. inflate inflates the layout and passes the
 * root to bind. bind finds each required child in a fixed order and throws with the first missing
 * view's resource name. The shimmer include is found as a plain View by its ID and then wrapped by
 * ShimmerForPlansBinding.bind.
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

public final class ActivityPlans2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noResultLayout;

  @NonNull
  public final RecyclerView plansList;

  /**
   * Binding of the included shimmer layout, built from the include's root view rather than held as
   * a view.
   */
  @NonNull
  public final ShimmerForPlansBinding shimmer;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPlans2Binding(@NonNull FrameLayout rootView, @NonNull TextView noResultLayout,
      @NonNull RecyclerView plansList, @NonNull ShimmerForPlansBinding shimmer,
      @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noResultLayout = noResultLayout;
    this.plansList = plansList;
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
  public static ActivityPlans2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlans2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while false keeps inflate returning
    // the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.activity_plans2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlans2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names the view that was missing.
    missingId: {
      id = R.id.noResultLayout;
      TextView noResultLayout = (TextView) ViewBindings.findChildViewById(rootView, R.id.noResultLayout);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.plansList;
      RecyclerView plansList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.plansList);
      if (plansList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The include is located by its own ID and kept untyped, because a nested binding, not a
      // view, is stored.
      View shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind runs here, before swipe and toolbar are checked; if it cannot find its own
      // required views it throws its own exception.
      ShimmerForPlansBinding binding_shimmer = ShimmerForPlansBinding.bind(shimmer);

      id = R.id.swipe;
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every required view was found; the root must be a FrameLayout or the
      // cast throws.
      return new ActivityPlans2Binding((FrameLayout) rootView, noResultLayout, plansList,
          binding_shimmer, swipe, toolbar);
    }
    // Turns the numeric ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
