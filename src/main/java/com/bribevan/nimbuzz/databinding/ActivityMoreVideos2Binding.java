/*
 * Holds typed references to the more-videos screen: a list, a no-results text, a payment button, a
 * swipe-to-refresh container and a toolbar. inflate loads the layout and passes its root to bind.
 * bind resolves the five children by id in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMoreVideos2Binding implements ViewBinding {
  /**
   * The layout root, a LinearLayout, returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  public final RecyclerView moreVideosRecycler;

  public final TextView noResultLayout;

  public final Button seriesPayment;

  public final SwipeRefreshLayout swipe;

  public final Toolbar toolbar;

  private ActivityMoreVideos2Binding(LinearLayout rootView, RecyclerView moreVideosRecycler,
      TextView noResultLayout, Button seriesPayment, SwipeRefreshLayout swipe, Toolbar toolbar) {
    this.rootView = rootView;
    this.moreVideosRecycler = moreVideosRecycler;
    this.noResultLayout = noResultLayout;
    this.seriesPayment = seriesPayment;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMoreVideos2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoreVideos2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_more_videos2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five views are required. The lookup order is list, no-result text, payment button, swipe
   * container, toolbar, so the first one missing in that order is the one reported.
   */
  public static ActivityMoreVideos2Binding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.moreVideosRecycler;
      RecyclerView moreVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreVideosRecycler == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      TextView noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.seriesPayment;
      Button seriesPayment = ViewBindings.findChildViewById(rootView, id);
      if (seriesPayment == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityMoreVideos2Binding((LinearLayout) rootView, moreVideosRecycler,
          noResultLayout, seriesPayment, swipe, toolbar);
    }
    // The numeric id becomes its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
