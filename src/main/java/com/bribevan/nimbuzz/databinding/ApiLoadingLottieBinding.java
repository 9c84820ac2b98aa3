/*
 * Holds only the RelativeLayout root of the loading layout, which exposes no child views; both
 * inflate overloads end in bind, which wraps the given view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class ApiLoadingLottieBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public static ApiLoadingLottieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ApiLoadingLottieBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.api_loading_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ApiLoadingLottieBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static ApiLoadingLottieBinding bind(View rootView) {
    // With no child to look up, the only check is for a null root, which is reported under the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ApiLoadingLottieBinding((RelativeLayout) rootView);
  }
}
