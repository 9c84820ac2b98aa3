/*
 * Binds the fragment_video_preview layout, whose root is a RelativeLayout, to typed references:
 * two ImageViews, a ProgressBar, a VideoView and two nested RelativeLayouts. Both inflate
 * overloads end in bind, and a caller may also call bind directly on a view it inflated itself.
 * bind looks up each child by id and builds the instance only when every lookup succeeds;
 * otherwise it throws and names the first id it did not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoPreviewBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; the public parentView field refers to this same
   * object.
   */
  private final RelativeLayout rootView;

  public final ImageView ivPlayPause;

  public final RelativeLayout parentView;

  public final ProgressBar progressBar;

  public final RelativeLayout soundController;

  public final ImageView videoThumbImageIV;

  public final VideoView videoView;

  public final RelativeLayout wrapper;

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  public static FragmentVideoPreviewBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static FragmentVideoPreviewBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parentView, boolean attachToParent) {
    // Inflates unattached and adds the view by hand afterwards, so bind gets the layout's own root
    // and not the parent. parentView must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = layoutInflater.inflate(R.layout.fragment_video_preview, parentView, false);
    if (attachToParent) {
      parentView.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentVideoPreviewBinding(RelativeLayout rootView, ImageView ivPlayPause,
      RelativeLayout parentView, ProgressBar progressBar, RelativeLayout soundController,
      ImageView videoThumbImageIV, VideoView videoView, RelativeLayout wrapper) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.soundController = soundController;
    this.videoThumbImageIV = videoThumbImageIV;
    this.videoView = videoView;
    this.wrapper = wrapper;
  }

  public static FragmentVideoPreviewBinding bind(View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first break, so only one id is reported. For
    // example, with both progressBar and wrapper absent, the message names progressBar.
    missingId: {
      id = R.id.ivPlayPause;
      ImageView ivPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPlayPause);
      if (ivPlayPause == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so parentView and rootView are the same RelativeLayout. A
      // root of any other type throws ClassCastException here.
      RelativeLayout parentView = (RelativeLayout) rootView;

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

      id = R.id.video_thumb_image_IV;
      ImageView videoThumbImageIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_thumb_image_IV);
      if (videoThumbImageIV == null) {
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

      return new FragmentVideoPreviewBinding((RelativeLayout) rootView, ivPlayPause, parentView, progressBar, soundController, videoThumbImageIV, videoView, wrapper);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
