/*
 * Holds typed references to a layout with a LinearLayout root containing a Toolbar, a ProgressBar,
 * a ScrollView, a TextView and a WebView. inflate turns the layout resource into views and passes
 * the root to bind. bind resolves every child by id and returns a binding only when all five are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewShowtimeBinding implements ViewBinding {
  public final ProgressBar progress;

  public final ScrollView scrollView;

  public final TextView staticText;

  public final Toolbar toolbar;

  public final WebView webView;

  private final LinearLayout rootView;

  public static ActivityWebviewShowtimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebviewShowtimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the result; it is added to
    // parent afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.bribevan.nimbuzz.R.layout.activity_webview_showtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityWebviewShowtimeBinding(LinearLayout rootView, ProgressBar progress,
      ScrollView scrollView, TextView staticText, Toolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.scrollView = scrollView;
    this.staticText = staticText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static ActivityWebviewShowtimeBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and set id first, so after a break id names the earliest
    // missing view. ViewBindings searches only below rootView, never rootView itself.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.staticText;
      TextView staticText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityWebviewShowtimeBinding((LinearLayout) rootView, progress, scrollView, staticText, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
