/*
 * Binds a layout with a toolbar and a web view by looking both up by id under the given root.
 * `inflate` creates the view tree and passes it to `bind`. `bind` either returns a binding that
 * holds both views or throws if one of them is absent.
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

public final class ActivityHotelWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webviewHotels;

  @NonNull
  public static ActivityHotelWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand when asked; a true `attachToParent`
    // with a null parent therefore fails at `addView`.
    View root = inflater.inflate(R.layout.activity_hotel_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityHotelWebBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebView webviewHotels) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webviewHotels = webviewHotels;
  }

  @NonNull
  public static ActivityHotelWebBinding bind(@NonNull View rootView) {
    int id;
    // `id` always holds the id of the last lookup, so breaking out of this block lets the code
    // below name the exact view that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_hotels;
      WebView webviewHotels = ViewBindings.findChildViewById(rootView, id);
      if (webviewHotels == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout`, so passing a view of another type throws
      // `ClassCastException`.
      return new ActivityHotelWebBinding((ConstraintLayout) rootView, toolbar, webviewHotels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the missing id, for example the
    // package-qualified name of `webview_hotels`.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
