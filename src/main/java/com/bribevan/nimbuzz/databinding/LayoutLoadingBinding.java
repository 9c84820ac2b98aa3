/*
 * Plain view binding for a loading layout: a RelativeLayout root containing a progress bar. bind
 * casts the root, looks up the progress bar among its children, and fails fast if the bar is
 * absent. The inflate methods inflate without attaching, optionally add the root to the parent,
 * then bind it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file: res/layout/layout_loading.xml.
 */
public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final ProgressBar llProgressBar;

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below still uses the parent for layout parameters.
    // The binding is created after any attachment.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    // Attaching happens only on request; otherwise the caller owns the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLoading, @NonNull ProgressBar llProgressBar) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.llProgressBar = llProgressBar;
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The root must itself be a RelativeLayout; a different root type throws ClassCastException.
    RelativeLayout view = (RelativeLayout) rootView;

    // llProgressBar
    ProgressBar llProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.ll_progress_bar);
    // A missing progress bar is reported with the id's resource name. For example, the message is
    // "Missing required view with ID: " followed by that name.
    if (llProgressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_progress_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view fills both rootView and layoutLoading, so getRoot() and layoutLoading return
    // the same instance.
    return new LayoutLoadingBinding(view, view, llProgressBar);
  }
}
