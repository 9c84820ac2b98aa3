/*
 * Binds the wish-list activity's views by resource id onto its fields, sends clicks on the
 * clear-all view to the activity's onClearAllClicked, and releases all of them on unbind. Every
 * lookup is required, so the constructor must run after the activity's layout is set. A second
 * unbind call throws.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bribevan.nimbuzz.R;

public class WishListActivity_ViewBinding implements Unbinder {
  private WishListActivity target;

  private View clearAllView;

  /**
   * Uses the window's decor view as the lookup root, so each id is searched across the whole
   * activity layout.
   */
  public WishListActivity_ViewBinding(WishListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishListActivity_ViewBinding(final WishListActivity target, View source) {
    this.target = target;

    target.wishListRecycler = Utils.findRequiredViewAsType(source, R.id.wishListRecycler, "field 'wishListRecycler'", RecyclerView.class);
    target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.noResultLayout, "field 'noResultLayout'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    View view;
    // Looks up the clear-all view untyped first, so the same View can be cast into the field and
    // also kept in clearAllView for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.clearAll, "field 'clearAll' and method 'onClearAllClicked'");
    target.clearAll = Utils.castView(view, R.id.clearAll, "field 'clearAll'", TextView.class);
    clearAllView = view;
    // The debouncing listener drops a click that comes too soon after another, so rapid taps call
    // onClearAllClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearAllClicked();
      }
    });
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    WishListActivity target = this.target;
    // Because target is nulled just below, this guard fires on any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishListRecycler = null;
    target.noResultLayout = null;
    target.toolbar = null;
    target.swipe = null;
    target.clearAll = null;
    target.shimmerFrameLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    clearAllView.setOnClickListener(null);
    clearAllView = null;
  }
}
