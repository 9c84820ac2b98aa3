/*
 * Provides typed handles to the activity_preview_video layout: a RelativeLayout root with a
 * CardView, an ImageView, a ProgressBar, two nested RelativeLayouts, a Toolbar and a VideoView.
 * inflate creates the view tree and delegates to bind, which checks all seven children by id in
 * declaration order. The private constructor runs only after every check passes, so each final
 * field refers to a found view; the first missing id instead ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CardView cardView;

  public final ImageView ivPlayPause;

  public final ProgressBar progressBar;

  public final RelativeLayout soundController;

  public final Toolbar tToolbar;

  public final VideoView videoView;

  public final RelativeLayout wrapper;

  /**
   * Equivalent to passing no parent and false, leaving the root detached with layout params not
   * resolved against any container.
   */
  public static ActivityPreviewVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreviewVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; the manual addView below does it instead, and
    // needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityPreviewVideoBinding(RelativeLayout rootView, CardView cardView,
      ImageView ivPlayPause, ProgressBar progressBar, RelativeLayout soundController,
      Toolbar tToolbar, VideoView videoView, RelativeLayout wrapper) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlayPause = ivPlayPause;
    this.progressBar = progressBar;
    this.soundController = soundController;
    this.tToolbar = tToolbar;
    this.videoView = videoView;
    this.wrapper = wrapper;
  }

  public static ActivityPreviewVideoBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.cardView and R.id.tToolbar are also used by ActivityPreviewAudioBinding; each bind
      // searches only under the root it is given, so the same id in the two layouts resolves to
      // separate views.
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.ivPlayPause;
      ImageView ivPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPlayPause);
      if (ivPlayPause == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.soundController;
      RelativeLayout soundController = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.soundController);
      if (soundController == null) {
        break missingId;
      }
      id = R.id.tToolbar;
      Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.tToolbar);
      if (tToolbar == null) {
        break missingId;
      }
      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        break missingId;
      }
      id = R.id.wrapper;
      RelativeLayout wrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.wrapper);
      if (wrapper == null) {
        break missingId;
      }
      // rootView is cast to RelativeLayout only here, after the child lookups, so a root of
      // another type throws a ClassCastException despite all children being found.
      return new ActivityPreviewVideoBinding((RelativeLayout) rootView, cardView, ivPlayPause,
          progressBar, soundController, tToolbar, videoView, wrapper);
    }
    // id still holds the value set just before the failed lookup; if wrapper is the only missing
    // view, every earlier check passed and the message names wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
