/*
 * Holds typed references to the video dialog's views: three playback buttons, a loading bar and a
 * VideoView. inflate builds the layout and passes the root to bind. bind looks up each view by id
 * in a fixed order and builds the binding only when all six are found. The root is a
 * CoordinatorLayout, while parentLayout is a separate ConstraintLayout found among its
 * descendants.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoViewBinding implements ViewBinding {
  /**
   * The CoordinatorLayout bind received; getRoot returns it, and it is distinct from parentLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton fastForwardLeftButton;

  @NonNull
  public final ImageButton fastForwardRightButton;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public static DialogVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent's layout params still apply.
    // If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private DialogVideoViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton fastForwardLeftButton, @NonNull ImageButton fastForwardRightButton,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageButton playPauseButton,
      @NonNull ProgressBar prbLoading, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.fastForwardLeftButton = fastForwardLeftButton;
    this.fastForwardRightButton = fastForwardRightButton;
    this.parentLayout = parentLayout;
    this.playPauseButton = playPauseButton;
    this.prbLoading = prbLoading;
    this.videoView = videoView;
  }

  @NonNull
  public static DialogVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view and skips to the
    // throw.
    missingId: {
      id = R.id.fastForwardLeftButton;
      ImageButton fastForwardLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardLeftButton == null) {
        break missingId;
      }

      id = R.id.fastForwardRightButton;
      ImageButton fastForwardRightButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardRightButton == null) {
        break missingId;
      }

      // parentLayout is a looked-up child here, not the root, so its absence is reported like any
      // other missing view.
      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.prbLoading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast assumes a CoordinatorLayout root; any other root type fails here with
      // ClassCastException.
      return new DialogVideoViewBinding((CoordinatorLayout) rootView, fastForwardLeftButton,
          fastForwardRightButton, parentLayout, playPauseButton, prbLoading, videoView);
    }
    // Example: if prbLoading is absent, the first four lookups succeed, id holds the prbLoading
    // id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
