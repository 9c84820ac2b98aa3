/*
 * Inflates or wraps the fragment_about_fopi resource and looks up its single WebView by ID under a
 * NestedScrollView root. bind throws with the resource name if the view is absent, so a returned
 * binding always holds a non-null simpleWebView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class used to link Views which have been assigned IDs. This aids in
 * accessing and manipulating the Views they reference from the code.
 */
public final class FragmentAboutFopiBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final WebView simpleWebView;

  private FragmentAboutFopiBinding(NestedScrollView rootView,
      WebView simpleWebView) {
    this.rootView = rootView;
    this.simpleWebView = simpleWebView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach, so the caller must add the returned root to a view group.
   */
  public static FragmentAboutFopiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAboutFopiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_fopi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAboutFopiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.simpleWebView;
      WebView simpleWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (simpleWebView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after the WebView was found, so a root of the
      // wrong class fails here with ClassCastException.
      return new FragmentAboutFopiBinding((NestedScrollView) rootView, simpleWebView);
    }
    // Reached only by the break above, with id still set to simpleWebView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
