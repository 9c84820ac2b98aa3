/*
 * Binds the views of the activity_video_preview layout, whose root is a RelativeLayout, to typed
 * final fields. Each inflate overload inflates that layout and hands its root to bind. bind finds
 * the nine required children by ID in a fixed order and constructs the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * The root passed to bind; unlike the other fields it is not looked up, so the root itself must
   * be a RelativeLayout or the cast at construction fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonsAll;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final CustomButton okButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout soundController;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout wrraper;

  /**
   * Private, reached only from bind after every lookup has succeeded.
   */
  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonsAll, @NonNull LinearLayout buttonsLayout,
      @NonNull CustomButton cancelButton, @NonNull ImageView ivPlayPause,
      @NonNull CustomButton okButton, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout soundController, @NonNull VideoView videoView,
      @NonNull RelativeLayout wrraper) {
    this.rootView = rootView;
    this.buttonsAll = buttonsAll;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.ivPlayPause = ivPlayPause;
    this.okButton = okButton;
    this.progressBar = progressBar;
    this.soundController = soundController;
    this.videoView = videoView;
    this.wrraper = wrraper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout's
    // own root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result jumps past the return to the error code,
    // leaving id at the missing view's ID.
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

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.okButton;
      CustomButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.soundController;
      RelativeLayout soundController = ViewBindings.findChildViewById(rootView, id);
      if (soundController == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wrraper;
      RelativeLayout wrraper = ViewBindings.findChildViewById(rootView, id);
      if (wrraper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all nine lookups have succeeded.
      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, buttonsAll, buttonsLayout,
          cancelButton, ivPlayPause, okButton, progressBar, soundController, videoView, wrraper);
    }
    // Converts the missing ID to its full resource name for the message, for example one ending in
    // id/wrraper when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
