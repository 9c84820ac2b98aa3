/*
 * Gives typed access to the views of the player_custom_control layout, so callers can reach each
 * control without looking it up again. Every instance is made by bind: both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id and throws
 * at the first one that is absent; otherwise it passes them all to the private constructor. The
 * object only keeps references and never changes the views it holds.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerCustomControlBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root to FrameLayout, so the layout's outermost
   * element must be a FrameLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView imgBwd;

  @NonNull
  public final ImageView imgFwd;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout linMediaController;

  @NonNull
  public final TextView tvPlayBackSpeed;

  @NonNull
  public final TextView tvPlayBackSpeedSymbol;

  @NonNull
  public final TextView tvPlayerCurrentTime;

  @NonNull
  public final TextView tvPlayerEndTime;

  private PlayerCustomControlBinding(@NonNull FrameLayout rootView, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull DefaultTimeBar exoProgress, @NonNull ImageView imgBwd,
      @NonNull ImageView imgFwd, @NonNull ImageView imgSetting,
      @NonNull LinearLayout linMediaController, @NonNull TextView tvPlayBackSpeed,
      @NonNull TextView tvPlayBackSpeedSymbol, @NonNull TextView tvPlayerCurrentTime,
      @NonNull TextView tvPlayerEndTime) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
    this.imgBwd = imgBwd;
    this.imgFwd = imgFwd;
    this.imgSetting = imgSetting;
    this.linMediaController = linMediaController;
    this.tvPlayBackSpeed = tvPlayBackSpeed;
    this.tvPlayBackSpeedSymbol = tvPlayBackSpeedSymbol;
    this.tvPlayerCurrentTime = tvPlayerCurrentTime;
    this.tvPlayerEndTime = tvPlayerEndTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding.getRoot's View return type to FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PlayerCustomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached;
    // placing it in a window or container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true the inflater would return parent instead of the
    // new root, and bind must receive the root. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.player_custom_control, parent, false);
    // attachToParent set to true needs a non-null parent; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomControlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    // Each step below sets id first, then leaves the block with break on a null result, so the
    // check order decides which id is reported. Example: if exo_pause is found but exo_play is
    // not, the break leaves id equal to R.id.exo_play and the exo_pause reference is dropped.
    missingId: {
      id = R.id.exo_pause;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException,
      // not the missing-view exception below.
      ImageView exoPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.img_bwd;
      ImageView imgBwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBwd == null) {
        break missingId;
      }

      id = R.id.img_fwd;
      ImageView imgFwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFwd == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.lin_media_controller;
      LinearLayout linMediaController = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linMediaController == null) {
        break missingId;
      }

      id = R.id.tv_play_back_speed;
      TextView tvPlayBackSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBackSpeed == null) {
        break missingId;
      }

      id = R.id.tv_play_back_speed_symbol;
      TextView tvPlayBackSpeedSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBackSpeedSymbol == null) {
        break missingId;
      }

      id = R.id.tv_player_current_time;
      TextView tvPlayerCurrentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_player_end_time;
      TextView tvPlayerEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerEndTime == null) {
        break missingId;
      }

      // Reached only when all eleven children were found non-null.
      return new PlayerCustomControlBinding((FrameLayout) rootView, exoPause, exoPlay, exoProgress,
          imgBwd, imgFwd, imgSetting, linMediaController, tvPlayBackSpeed, tvPlayBackSpeedSymbol,
          tvPlayerCurrentTime, tvPlayerEndTime);
    }
    // Turns the numeric id into its full resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException at bind time, so no binding with a null field
    // can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
