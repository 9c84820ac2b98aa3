/*
 * Binds R.layout.fragment_cybersource, whose RelativeLayout root holds one WebView. inflate
 * creates the tree, and bind checks that R.id.webview exists among the root's descendants before
 * wrapping both in a binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;

public final class FragmentCybersourceBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Non-null once bind returns. This class only holds the reference and applies no WebView
   * settings.
   */
  public final WebView webview;

  private FragmentCybersourceBinding(RelativeLayout rootView, WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCybersourceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCybersourceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_cybersource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCybersourceBinding bind(View rootView) {
    // Field: webview
    final WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
    if (webview == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.webview));
    }

    return new FragmentCybersourceBinding((RelativeLayout) rootView, webview);
  }
}
