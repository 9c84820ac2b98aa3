/*
 * Gives typed, non-null access to the edit text, image view and progress bar of the
 * fragment_camera_photo_preview layout under its RelativeLayout root. Both inflate overloads end
 * in bind. bind looks up the three views by id and throws a NullPointerException naming the first
 * one missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCameraPhotoPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomEditText imageDescriptionEt;

  public final ImageView ivPhoto;

  public final ProgressBar progressBarLoading;

  private FragmentCameraPhotoPreviewBinding(RelativeLayout rootView,
      CustomEditText imageDescriptionEt, ImageView ivPhoto, ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.imageDescriptionEt = imageDescriptionEt;
    this.ivPhoto = ivPhoto;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCameraPhotoPreviewBinding inflate(LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentCameraPhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCameraPhotoPreviewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource id is image_description_et while the field is imageDescriptionEt. The error
      // message uses the resource's own name, so it reports image_description_et.
      id = R.id.image_description_et;
      CustomEditText imageDescriptionEt = ViewBindings.findChildViewById(rootView, R.id.image_description_et);
      if (imageDescriptionEt == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, R.id.ivPhoto);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, R.id.progressBarLoading);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout, or this
      // cast throws a ClassCastException.
      return new FragmentCameraPhotoPreviewBinding((RelativeLayout) rootView, imageDescriptionEt,
          ivPhoto, progressBarLoading);
    }
    // If ivPhoto is missing, id still holds R.id.ivPhoto here, so the message ends with the full
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
