/*
 * Wraps the shimmer_home_fragment_style layout, whose top view is a ShimmerFrameLayout, in a
 * ViewBinding. Both inflate overloads end in bind, which checks and casts the root and stores that
 * same object as both getRoot() and the shimmer field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the {@code shimmer_home_fragment_style.xml} layout.
 */
public final class ShimmerHomeFragmentStyleBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final ShimmerFrameLayout rootView;

  /**
   * The shimmer container, which is also the root view.
   */
  public final ShimmerFrameLayout shimmer;

  private ShimmerHomeFragmentStyleBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerHomeFragmentStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerHomeFragmentStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.shimmer_home_fragment_style, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerHomeFragmentStyleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new ShimmerHomeFragmentStyleBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}
