package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the coin screen's views, including the refresh container and total
 * label; the root must be a LinearLayout.
 */
public final class CoinActivityLayoutBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDataView;

  /**
   * The root view itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCoins;

  /**
   * Inflates layout R.layout.coin_activity_layout.
   *
   * @param inflater The inflater to use.
   * @return A new instance of binding class CoinActivityLayoutBinding.
   */
  @NonNull
  public static CoinActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, only the layout file's own params apply to the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout R.layout.coin_activity_layout.
   *
   * @param inflater The inflater to use.
   * @param parent The view to attach the new view to.
   * @param attachToParent Whether to attach the view to the parent.
   * @return A new instance of binding class CoinActivityLayoutBinding.
   */
  @NonNull
  public static CoinActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind receives this layout's root rather than the
    // parent.
    View view = inflater.inflate(R.layout.coin_activity_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Returns the root view.
   *
   * @return The root view.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CoinActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDataView, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull Toolbar toolbar, @NonNull TextView totalCoins) {
    this.rootView = rootView;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.totalCoins = totalCoins;
  }

  /**
   * Binds the views of layout R.layout.coin_activity_layout.
   *
   * @param rootView the root view of the layout.
   * @return A CoinActivityLayoutBinding bound to the layout.
   * @throws NullPointerException if a required view ID is missing.
   */
  @NonNull
  public static CoinActivityLayoutBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId is set before every lookup, so on a break it identifies the missing view.
    missingId: {
      viewId = R.id.layoutDataView;
      LinearLayout layoutDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (layoutDataView == null) {
        break missingId;
      }

      // main is the root itself; it is not looked up and viewId still holds layoutDataView's id
      // here.
      LinearLayout main = (LinearLayout) rootView;

      viewId = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
      if (recyclerView == null) {
        break missingId;
      }

      viewId = R.id.swipe_container;
      // The id uses underscores (swipe_container) while the field does not; the id, not the field
      // name, must match the layout.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (swipeContainer == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = R.id.totalCoins;
      TextView totalCoins = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (totalCoins == null) {
        break missingId;
      }

      // main and rootView are the same LinearLayout, passed twice.
      return new CoinActivityLayoutBinding((LinearLayout) rootView, layoutDataView, main, recyclerView, swipeContainer, toolbar, totalCoins);
    }
    // Only reached by a break from a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
  }
}
