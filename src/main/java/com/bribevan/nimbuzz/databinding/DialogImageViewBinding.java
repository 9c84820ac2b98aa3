/*
 * Inflates the image dialog layout and keeps the zoomable PhotoView that shows the user image,
 * plus the RelativeLayout root exposed as both getRoot and parentLayout. inflate passes the
 * inflated root to bind. bind returns the binding or throws if the userImage child is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final PhotoView userImage;

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind gets the layout root; the parent then only shapes layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout, @NonNull PhotoView userImage) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.userImage = userImage;
  }

  @NonNull
  public static DialogImageViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      // The root itself serves as parentLayout, so no search is made and no missing-id check
      // applies.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.userImage;
      PhotoView userImage = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.userImage);
      if (userImage == null) {
        break missingId;
      }

      // userImage was found, and both root references are the cast rootView.
      return new DialogImageViewBinding((RelativeLayout) rootView, parentLayout, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
