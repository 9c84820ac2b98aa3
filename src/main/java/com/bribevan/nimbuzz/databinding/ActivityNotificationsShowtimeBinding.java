/*
 * Gives typed access to a list screen made of a toolbar, a swipe-to-refresh container, a recycler
 * for the notifications and a text view for the empty case. inflate produces a detached tree and
 * passes it to bind, which must find all four ids under the FrameLayout root or throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityNotificationsShowtimeBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received; getRoot hands it back unchanged.
   */
  private final FrameLayout rootView;

  public final TextView noResultLayout;

  public final RecyclerView notificationRecycler;

  public final SwipeRefreshLayout swipe;

  public final Toolbar toolbar;

  private ActivityNotificationsShowtimeBinding(FrameLayout rootView,
      TextView noResultLayout, RecyclerView notificationRecycler, SwipeRefreshLayout swipe,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.noResultLayout = noResultLayout;
    this.notificationRecycler = notificationRecycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationsShowtimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationsShowtimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notifications_showtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationsShowtimeBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // The labelled block exits on the first failed lookup, leaving id set to it; noResultLayout is
    // checked first, toolbar last.
    missingId: {
      id = R.id.noResultLayout;
      TextView noResultLayout = ViewBindings.findChildViewById(rootView, R.id.noResultLayout);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.notificationRecycler;
      RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, R.id.notificationRecycler);
      if (notificationRecycler == null) {
        break missingId;
      }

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

      // Needs a FrameLayout root for the cast to succeed.
      return new ActivityNotificationsShowtimeBinding((FrameLayout) rootView, noResultLayout,
          notificationRecycler, swipe, toolbar);
    }
    // Only runs after a break, turning the remembered id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
