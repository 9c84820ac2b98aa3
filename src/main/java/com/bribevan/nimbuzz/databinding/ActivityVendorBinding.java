/*
 * Binds the activity_vendor layout, whose root is itself the fragment container, so bind does no
 * child lookup.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVendorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityVendorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the other bindings; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorBinding bind(@NonNull View rootView) {
    // An explicit check, because no id lookup follows that would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, cast to FrameLayout; a root of another class throws ClassCastException
    // here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    // Both fields refer to the same FrameLayout, so getRoot and fragmentContainer return one
    // object.
    return new ActivityVendorBinding((FrameLayout) rootView, fragmentContainer);
  }
}
