/*
 * Inflates ncell_activity and holds its LinearLayout root together with a single required WebView
 * child. inflate builds the views and then calls bind. bind finds the WebView by ID and throws,
 * naming that ID, if it is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NcellActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView ncellWebview;

  private NcellActivityBinding(@NonNull LinearLayout rootView, @NonNull WebView ncellWebview) {
    this.rootView = rootView;
    this.ncellWebview = ncellWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcellActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcellActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that the value returned here is the layout root,
    // which bind expects.
    View root = inflater.inflate(R.layout.ncell_activity, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcellActivityBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its ID for the error message.
    int id;
    // There is one lookup, so id can only be ncell_webview when the error path runs.
    missingId: {
      id = R.id.ncell_webview;
      WebView ncellWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (ncellWebview == null) {
        break missingId;
      }

      // Needs the layout's top view to be a LinearLayout. Any other root class fails this cast.
      return new NcellActivityBinding((LinearLayout) rootView, ncellWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
