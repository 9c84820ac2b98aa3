/*
 * Plain view binding for a loading layout that shows a Lottie animation inside a LinearLayout
 * root. bind finds the animation view among the root's children, fails with its resource name if
 * absent, and only then casts the root. The inflate methods inflate without attaching, optionally
 * add the root to the given parent, and bind the result.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file: res/layout/layout_loading_showtime.xml.
 */
public final class LayoutLoadingShowtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public static LayoutLoadingShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false applies the parent's layout parameters
    // without adding the view; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_loading_showtime, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach; the root is then a child of the parent before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutLoadingShowtimeBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout layoutLoading) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layoutLoading = layoutLoading;
  }

  @NonNull
  public static LayoutLoadingShowtimeBinding bind(@NonNull View rootView) {
    // animationView
    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animation_view);
    // When the animation view is absent, bind stops here, before the root is cast, and reports the
    // missing id's resource name.
    if (animationView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.animation_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing animation view is reported before a wrong root
    // type would be.
    LinearLayout view = (LinearLayout) rootView;
    // layoutLoading is the same object as the root, so both references point to one LinearLayout.
    return new LayoutLoadingShowtimeBinding(view, animationView, view);
  }
}
