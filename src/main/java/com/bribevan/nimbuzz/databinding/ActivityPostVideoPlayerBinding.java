/*
 * Binds the activity_post_video_player layout, a ConstraintLayout root holding a mute ImageView, a
 * PlayerView and a back ImageView, into one object with typed final fields. Both inflate overloads
 * route through bind, and bind returns an instance only after all three children are found,
 * throwing with the missing view's resource name otherwise.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPostVideoPlayerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView muteBtn;

  public final PlayerView playerView;

  public final ImageView playerViewBack;

  public static ActivityPostVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPostVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand; a
    // null parent with true makes addView throw a NullPointerException.
    final View root = inflater.inflate(R.layout.activity_post_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityPostVideoPlayerBinding(ConstraintLayout rootView, ImageView muteBtn,
      PlayerView playerView, ImageView playerViewBack) {
    this.rootView = rootView;
    this.muteBtn = muteBtn;
    this.playerView = playerView;
    this.playerViewBack = playerViewBack;
  }

  public static ActivityPostVideoPlayerBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // mute_btn is checked first, so if it and player_view are both missing, only mute_btn is
      // named in the error.
      id = R.id.mute_btn;
      ImageView muteBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mute_btn);
      if (muteBtn == null) {
        break missingId;
      }
      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.player_view);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.player_view_back;
      ImageView playerViewBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.player_view_back);
      if (playerViewBack == null) {
        break missingId;
      }
      // The cast succeeds only if the layout root is a ConstraintLayout; any other root type
      // throws a ClassCastException here, after every child lookup has already passed.
      return new ActivityPostVideoPlayerBinding((ConstraintLayout) rootView, muteBtn, playerView,
          playerViewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
