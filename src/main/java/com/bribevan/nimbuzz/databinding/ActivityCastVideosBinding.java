/*
 * Binds the cast videos screen, whose root is a SwipeRefreshLayout with a RecyclerView, a
 * no-result TextView and a Toolbar inside it. Both inflate overloads build the tree from
 * R.layout.activity_cast_videos and pass it to bind. bind finds each child by id and throws with
 * the name of the first missing one.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCastVideosBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView castRecycler;

  @NonNull
  public final TextView noResultLayout;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCastVideosBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView castRecycler, @NonNull TextView noResultLayout,
      @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.castRecycler = castRecycler;
    this.noResultLayout = noResultLayout;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The view is added to parent afterwards only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cast_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.castRecycler;
      RecyclerView castRecycler = ViewBindings.findChildViewById(rootView, R.id.castRecycler);
      if (castRecycler == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      TextView noResultLayout = ViewBindings.findChildViewById(rootView, R.id.noResultLayout);
      if (noResultLayout == null) {
        break missingId;
      }

      // Needs no lookup and no id update because the root itself is this view. The cast throws
      // ClassCastException if the layout root is of another type.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCastVideosBinding((SwipeRefreshLayout) rootView, castRecycler,
          noResultLayout, swipe, toolbar);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
