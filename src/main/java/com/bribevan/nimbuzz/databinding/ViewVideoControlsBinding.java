/*
 * Binds the view_video_controls layout, which exposes only its LinearLayout root and no child
 * fields. bind therefore performs no child lookups and cannot report a missing view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribevan.nimbuzz.R;

public final class ViewVideoControlsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public static ViewVideoControlsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoControlsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    View root0 = inflater.inflate(R.layout.view_video_controls, root, false);
    if (attachToRoot) {
      root.addView(root0);
    }
    return bind(root0);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewVideoControlsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  public static ViewVideoControlsBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass through the cast unchanged and be stored as rootView.
    // Failing here keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ViewVideoControlsBinding((LinearLayout) rootView);
  }
}
