/*
 * Holds typed references to the views of the custom_toolbar layout. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find. Instances are immutable and are only created through bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginEdx;

  @NonNull
  public final CustomTextView toolbarTitle;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView loginEdx,
      @NonNull CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.loginEdx = loginEdx;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it, while the false flag
    // leaves attaching to the next step; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the missing view;
    // e.g. with no toolbarTitle child, id equals R.id.toolbarTitle and the message names that
    // resource.
    missingId: {
      id = R.id.loginEdx;
      TextView loginEdx = ViewBindings.findChildViewById(rootView, id);
      if (loginEdx == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomToolbarBinding((RelativeLayout) rootView, loginEdx, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
