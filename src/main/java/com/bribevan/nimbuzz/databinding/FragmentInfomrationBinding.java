/*
 * Binds the information layout, exposing a WebView and its loading progress bar under a
 * RelativeLayout root. inflate creates the tree and bind finds both children by id before building
 * the object. A missing child produces a NullPointerException naming its id.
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

public final class FragmentInfomrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbWebLoading;

  @NonNull
  public final WebView webView;

  private FragmentInfomrationBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentInfomrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attachment goes through addView,
   * so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentInfomrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_infomration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfomrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // pbWebLoading is checked first, so if both views are missing the error names pbWebLoading.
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

      // A root that is not a RelativeLayout fails this cast with a ClassCastException rather than
      // the missing-view error.
      return new FragmentInfomrationBinding((RelativeLayout) rootView, pbWebLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
