/*
 * Gives typed access to the Toolbar and WebView of activity_kkproducts, which sit under a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, add it to the parent
 * if asked, then pass the root to bind. bind looks up toolbar and then webview_kkproducts, and
 * builds the binding only when both are found. If a view is missing, bind throws a
 * NullPointerException that names its resource.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKkproductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webviewKkproducts;

  private ActivityKkproductsBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebView webviewKkproducts) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webviewKkproducts = webviewKkproducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKkproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKkproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned for bind; the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kkproducts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKkproductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If both views are missing, the toolbar's id is the one reported, because it is checked
      // first.
      id = R.id.webview_kkproducts;
      WebView webviewKkproducts = ViewBindings.findChildViewById(rootView, id);
      if (webviewKkproducts == null) {
        break missingId;
      }

      return new ActivityKkproductsBinding((ConstraintLayout) rootView, toolbar, webviewKkproducts);
    }
    // The message carries the full resource name, such as
    // com.bribevan.nimbuzz:id/webview_kkproducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
