/*
 * Holds typed references to the views of activity_camera_photo_preview, whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind. bind resolves six child views by
 * id in a fixed order, two of them CustomButton instances, and throws naming the first id that is
 * absent. The holder is immutable once built.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonsAll;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final ImageView ivCameraFullPhoto;

  @NonNull
  public final CustomButton okButton;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * cancelButton and okButton share a type, so swapping them here would still compile but wire
   * each field to the other button.
   */
  private ActivityCameraPhotoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonsAll, @NonNull LinearLayout buttonsLayout,
      @NonNull CustomButton cancelButton, @NonNull ImageView ivCameraFullPhoto,
      @NonNull CustomButton okButton, @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.buttonsAll = buttonsAll;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.ivCameraFullPhoto = ivCameraFullPhoto;
    this.okButton = okButton;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters. Attaching is done separately, so bind
    // always receives the new root itself.
    View root = inflater.inflate(R.layout.activity_camera_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, okButton is not found, id still holds R.id.okButton and progressBarLoading
    // is never looked up.
    missingId: {
      id = R.id.buttonsAll;
      RelativeLayout buttonsAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAll == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      CustomButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ivCameraFullPhoto;
      ImageView ivCameraFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFullPhoto == null) {
        break missingId;
      }

      id = R.id.okButton;
      CustomButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; the root must be a RelativeLayout for
      // this cast to succeed.
      return new ActivityCameraPhotoPreviewBinding((RelativeLayout) rootView, buttonsAll,
          buttonsLayout, cancelButton, ivCameraFullPhoto, okButton, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
