/*
 * Binds the fragment_news layout, a RelativeLayout root holding a WebView and a ProgressBar, to
 * one object with final references to both. inflate inflates the layout unattached, adds it to a
 * parent if asked, and calls bind. bind returns an instance only if both ids are found, and
 * otherwise throws a NullPointerException naming the missing one.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbWebLoading;

  @NonNull
  public final WebView webView;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbWebLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pbWebLoading = pbWebLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout; attachToParent true with a null
    // parent throws at addView below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before the null check, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.pbWebLoading;
      ProgressBar pbWebLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbWebLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root class throws
      // ClassCastException here.
      return new FragmentNewsBinding((RelativeLayout) rootView, pbWebLoading, webView);
    }
    // If pbWebLoading is present but webView is not, id is R.id.webView and the message ends with
    // package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
