/*
 * Binds the activity_splash_showtime layout, whose only exposed view is its FrameLayout root. The
 * layout has no child views with ids to look up, so bind just checks for null and casts the root.
 * inflate follows the same attach-by-hand pattern as other bindings and ends in bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashShowtimeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public static ActivitySplashShowtimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashShowtimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the FrameLayout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_splash_showtime, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivitySplashShowtimeBinding(FrameLayout _rootView) {
    rootView = _rootView;
  }

  /**
   * Fails fast on a null root. A non-FrameLayout root throws ClassCastException at the cast below.
   */
  public static ActivitySplashShowtimeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivitySplashShowtimeBinding((FrameLayout) rootView);
  }
}
