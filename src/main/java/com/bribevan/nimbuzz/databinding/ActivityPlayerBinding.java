/*
 * Holds typed references to the views of the activity_player layout: a RelativeLayout root with
 * two PlayerView children, a TextView, two ImageViews, a Button and a VideoSurfaceView. Callers
 * either inflate the layout through inflate, which always ends in bind, or pass an already
 * inflated root to bind directly. bind resolves every child by id before it builds the object, so
 * an instance exists only when all seven views were found; otherwise bind throws instead of
 * returning.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.Helper.VideoSurfaceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type is fixed by the cast in bind, so a layout whose
   * root is not a RelativeLayout fails there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final PlayerView adViewer;

  public final TextView addTexts;

  public final ImageView advImageView;

  public final ImageView resolutionBtn;

  public final Button skipButton;

  public final VideoSurfaceView surfaceviewOffline;

  public final PlayerView videoViewer;

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's layout
   * params are not resolved against any container.
   */
  public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it; attaching
    // is always left false here and done by hand below, so a true attachToParent needs a non-null
    // parent or addView throws a NullPointerException.
    final View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityPlayerBinding(RelativeLayout rootView, PlayerView adViewer, TextView addTexts,
      ImageView advImageView, ImageView resolutionBtn, Button skipButton,
      VideoSurfaceView surfaceviewOffline, PlayerView videoViewer) {
    this.rootView = rootView;
    this.adViewer = adViewer;
    this.addTexts = addTexts;
    this.advImageView = advImageView;
    this.resolutionBtn = resolutionBtn;
    this.skipButton = skipButton;
    this.surfaceviewOffline = surfaceviewOffline;
    this.videoViewer = videoViewer;
  }

  /**
   * Lookups run in field order and stop at the first missing view, so only that one id is reported
   * even when several are absent.
   */
  public static ActivityPlayerBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_viewer;
      PlayerView adViewer = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.ad_viewer);
      if (adViewer == null) {
        break missingId;
      }
      id = R.id.addTexts;
      TextView addTexts = (TextView) ViewBindings.findChildViewById(rootView, R.id.addTexts);
      if (addTexts == null) {
        break missingId;
      }
      id = R.id.advImageView;
      ImageView advImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.advImageView);
      if (advImageView == null) {
        break missingId;
      }
      id = R.id.resolutionBtn;
      ImageView resolutionBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.resolutionBtn);
      if (resolutionBtn == null) {
        break missingId;
      }
      id = R.id.skipButton;
      Button skipButton = (Button) ViewBindings.findChildViewById(rootView, R.id.skipButton);
      if (skipButton == null) {
        break missingId;
      }
      id = R.id.surfaceviewOffline;
      VideoSurfaceView surfaceviewOffline = (VideoSurfaceView) ViewBindings.findChildViewById(rootView, R.id.surfaceviewOffline);
      if (surfaceviewOffline == null) {
        break missingId;
      }
      id = R.id.video_viewer;
      PlayerView videoViewer = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.video_viewer);
      if (videoViewer == null) {
        break missingId;
      }
      return new ActivityPlayerBinding((RelativeLayout) rootView, adViewer, addTexts, advImageView,
          resolutionBtn, skipButton, surfaceviewOffline, videoViewer);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // addTexts is absent, id was last set to R.id.addTexts and the message ends with its full
    // resource name, in the form package:id/addTexts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
