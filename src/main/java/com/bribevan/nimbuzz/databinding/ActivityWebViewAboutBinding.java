/*
 * Wraps one layout in an object whose fields give typed access to its views. The layout has a
 * RelativeLayout root holding a LinearLayout, two TextViews, a ProgressBar and a WebView. inflate
 * builds the view tree from the layout resource and hands the root to bind. bind looks up each
 * required child by id and either returns a binding or throws, naming the first id it could not
 * find. The root is exposed both as main and through getRoot.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebViewAboutBinding implements ViewBinding {
  public final RelativeLayout main;

  public final ProgressBar progressBarWebLoading;

  public final TextView tToolbar;

  public final TextView tToolbarUpdate;

  public final LinearLayout toolbarView;

  public final WebView webView;

  private final RelativeLayout rootView;

  public static ActivityWebViewAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and not the
    // parent; attaching is done by hand afterwards. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_web_view_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityWebViewAboutBinding(RelativeLayout rootView, RelativeLayout main,
      ProgressBar progressBarWebLoading, TextView tToolbar, TextView tToolbarUpdate,
      LinearLayout toolbarView, WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.progressBarWebLoading = progressBarWebLoading;
    this.tToolbar = tToolbar;
    this.tToolbarUpdate = tToolbarUpdate;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  public static ActivityWebViewAboutBinding bind(View rootView) {
    // The root itself serves as main. The child lookups below search only descendants, so main is
    // taken by cast, which throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout main = (RelativeLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // first missing view's id, in the order the fields are looked up.
    missingId: {
      id = R.id.progressBarWebLoading;
      ProgressBar progressBarWebLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebLoading == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      TextView tToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tToolbarUpdate;
      TextView tToolbarUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tToolbarUpdate == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      LinearLayout toolbarView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewAboutBinding((RelativeLayout) rootView, main, progressBarWebLoading, tToolbar, tToolbarUpdate, toolbarView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
