/*
 * Wraps ads_layout, whose root is itself a WebView. bind needs no lookup, and rootView and ads
 * refer to the same view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class AdsLayoutBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView ads;

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the WebView root is returned, and adds it to parent only
    // when asked.
    View root = inflater.inflate(R.layout.ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  private AdsLayoutBinding(@NonNull WebView rootView, @NonNull WebView ads) {
    this.rootView = rootView;
    this.ads = ads;
  }

  @NonNull
  public static AdsLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails here with the message rootView instead of
    // producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the WebView, so this cast throws ClassCastException if bind receives any other
    // view type.
    WebView ads = (WebView) rootView;

    return new AdsLayoutBinding((WebView) rootView, ads);
  }
}
