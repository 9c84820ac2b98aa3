/*
 * Wraps the activity_preview_photo layout, a RelativeLayout root holding a CustomTextView, a
 * PhotoView and a ProgressBar, in an object with typed final fields. inflate creates the views and
 * always passes the root to bind, which looks up the three children in order and either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewPhotoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomTextView percentLoading;

  public final PhotoView photoIv;

  public final ProgressBar progressBarLoading;

  public static ActivityPreviewPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreviewPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    final View root = inflater.inflate(R.layout.activity_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityPreviewPhotoBinding(RelativeLayout rootView, CustomTextView percentLoading,
      PhotoView photoIv, ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.percentLoading = percentLoading;
    this.photoIv = photoIv;
    this.progressBarLoading = progressBarLoading;
  }

  public static ActivityPreviewPhotoBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if percentLoading is present but photoIv is not, the second check breaks with id
      // equal to R.id.photoIv, and that name ends up in the exception.
      id = R.id.percentLoading;
      CustomTextView percentLoading = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.percentLoading);
      if (percentLoading == null) {
        break missingId;
      }
      id = R.id.photoIv;
      PhotoView photoIv = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.photoIv);
      if (photoIv == null) {
        break missingId;
      }
      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarLoading);
      if (progressBarLoading == null) {
        break missingId;
      }
      // Reached only when all three lookups returned non-null views, so no field of the binding is
      // ever null.
      return new ActivityPreviewPhotoBinding((RelativeLayout) rootView, percentLoading, photoIv,
          progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
