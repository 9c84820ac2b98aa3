/*
 * Wraps the shimmer_single_page_style layout, whose top view is a ShimmerFrameLayout, in a
 * ViewBinding. Inflation goes through bind, which casts the root once and keeps it in two fields:
 * the one getRoot() returns and the public shimmer field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the {@code shimmer_single_page_style.xml} layout.
 */
public final class ShimmerSinglePageStyleBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final ShimmerFrameLayout rootView;

  /**
   * The shimmer container, which is also the root view.
   */
  public final ShimmerFrameLayout shimmer;

  private ShimmerSinglePageStyleBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerSinglePageStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerSinglePageStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params to the inflated view while attach stays false, so
    // adding it is left to the next step.
    View root = inflater.inflate(R.layout.shimmer_single_page_style, parent, false);
    // Only a true flag adds the view, and it then needs a non-null parent; inflate(inflater)
    // passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerSinglePageStyleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the shimmer view; a root of another type throws ClassCastException.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new ShimmerSinglePageStyleBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}
