/*
 * Binds the views of the layout this class inflates to public final fields, so callers reach them
 * without id lookups. Both inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and pass the root to bind. bind looks up seven child views in a fixed order and throws a
 * NullPointerException naming the first absent id; otherwise it builds the binding through the
 * private constructor. The root CoordinatorLayout is stored both as rootView, returned by getRoot,
 * and as the public rootLayout field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveDacastVideoBroadcasterBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ImageButton changeCameraButton;

  public final ImageButton micMuteButton;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the very object getRoot
   * returns.
   */
  public final CoordinatorLayout rootLayout;

  public final TextView streamLiveStatus;

  public final EditText streamNameEditText;

  public final SurfaceView surfaceView;

  public final Button toggleBroadcasting;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the transparent_cover id.
   */
  public final View transparentCover;

  private ActivityLiveDacastVideoBroadcasterBinding(CoordinatorLayout rootView,
      ImageButton changeCameraButton, ImageButton micMuteButton, CoordinatorLayout rootLayout,
      TextView streamLiveStatus, EditText streamNameEditText, SurfaceView surfaceView,
      Button toggleBroadcasting, View transparentCover) {
    this.rootView = rootView;
    this.changeCameraButton = changeCameraButton;
    this.micMuteButton = micMuteButton;
    this.rootLayout = rootLayout;
    this.streamLiveStatus = streamLiveStatus;
    this.streamNameEditText = streamNameEditText;
    this.surfaceView = surfaceView;
    this.toggleBroadcasting = toggleBroadcasting;
    this.transparentCover = transparentCover;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityLiveDacastVideoBroadcasterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  public static ActivityLiveDacastVideoBroadcasterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, which bind then
    // casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_live_dacast_video_broadcaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a CoordinatorLayout. Otherwise the cast that follows the
   * mic_mute_button lookup throws ClassCastException.
   */
  public static ActivityLiveDacastVideoBroadcasterBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break exits to the error path with id set to the lookup that failed. For example, a
    // missing stream_name_edit_text leaves id at R.id.stream_name_edit_text and skips surfaceView
    // and the rest.
    missingId: {
      id = R.id.changeCameraButton;
      ImageButton changeCameraButton = ViewBindings.findChildViewById(rootView, R.id.changeCameraButton);
      if (changeCameraButton == null) {
        break missingId;
      }

      id = R.id.mic_mute_button;
      ImageButton micMuteButton = ViewBindings.findChildViewById(rootView, R.id.mic_mute_button);
      if (micMuteButton == null) {
        break missingId;
      }

      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.stream_live_status;
      TextView streamLiveStatus = ViewBindings.findChildViewById(rootView, R.id.stream_live_status);
      if (streamLiveStatus == null) {
        break missingId;
      }

      id = R.id.stream_name_edit_text;
      EditText streamNameEditText = ViewBindings.findChildViewById(rootView, R.id.stream_name_edit_text);
      if (streamNameEditText == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, R.id.surfaceView);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toggle_broadcasting;
      Button toggleBroadcasting = ViewBindings.findChildViewById(rootView, R.id.toggle_broadcasting);
      if (toggleBroadcasting == null) {
        break missingId;
      }

      id = R.id.transparent_cover;
      View transparentCover = ViewBindings.findChildViewById(rootView, R.id.transparent_cover);
      if (transparentCover == null) {
        break missingId;
      }

      return new ActivityLiveDacastVideoBroadcasterBinding((CoordinatorLayout) rootView,
          changeCameraButton, micMuteButton, rootLayout, streamLiveStatus, streamNameEditText,
          surfaceView, toggleBroadcasting, transparentCover);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
