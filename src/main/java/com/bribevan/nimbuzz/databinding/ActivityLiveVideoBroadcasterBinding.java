/*
 * Binds the activity_live_video_broadcaster layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by resource id, casts it to its
 * widget class and hands everything to the private constructor. The root must be a
 * CoordinatorLayout and is held twice, as the private rootView behind getRoot and as the public
 * rootLayout. Any missing id stops binding with a NullPointerException, so a binding is either
 * complete or never created.
 */
package com.bribevan.nimbuzz.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.common.SignInButton;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveVideoBroadcasterBinding implements ViewBinding {
  public static ActivityLiveVideoBroadcasterBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityLiveVideoBroadcasterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout's root, and bind would then search the wrong tree. The parent is still
    // passed so the root receives matching layout params.
    final View view = inflater.inflate(R.layout.activity_live_video_broadcaster, parent, false);
    if(attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Same object as rootLayout; getRoot is the only way to read it under this name.
   */
  private final CoordinatorLayout rootView;

  public final GLSurfaceView cameraPreviewSurfaceView;

  public final ImageButton changeCameraButton;

  public final ImageButton micMuteButton;

  public final CoordinatorLayout rootLayout;

  public final ImageButton settingsButton;

  public final SignInButton signInButton;

  public final TextView streamLiveStatus;

  public final EditText streamNameEditText;

  public final Button toggleBroadcasting;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  public final View transparentCover;

  private ActivityLiveVideoBroadcasterBinding(CoordinatorLayout rootView, GLSurfaceView cameraPreviewSurfaceView,
      ImageButton changeCameraButton, ImageButton micMuteButton, CoordinatorLayout rootLayout,
      ImageButton settingsButton, SignInButton signInButton, TextView streamLiveStatus,
      EditText streamNameEditText, Button toggleBroadcasting, View transparentCover) {
    this.rootView = rootView;
    this.cameraPreviewSurfaceView = cameraPreviewSurfaceView;
    this.changeCameraButton = changeCameraButton;
    this.micMuteButton = micMuteButton;
    this.rootLayout = rootLayout;
    this.settingsButton = settingsButton;
    this.signInButton = signInButton;
    this.streamLiveStatus = streamLiveStatus;
    this.streamNameEditText = streamNameEditText;
    this.toggleBroadcasting = toggleBroadcasting;
    this.transparentCover = transparentCover;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityLiveVideoBroadcasterBinding bind(View view) {
    // i and missingId are reused for every lookup, so the error path always reports the id that
    // was searched last.
    int i;
    String missingId;
    i = R.id.cameraPreview_surfaceView;
    // findChildViewById searches the children of view, not view itself. A child of the wrong class
    // fails at this cast with a ClassCastException, not with the NullPointerException below.
    GLSurfaceView cameraPreviewSurfaceView = (GLSurfaceView) ViewBindings.findChildViewById(view, i);
    if(cameraPreviewSurfaceView == null) {
      // getResourceName turns the int id into its full name, of the form
      // package:id/cameraPreview_surfaceView, so the message shows which id is missing rather than
      // a number.
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.changeCameraButton;
    ImageButton changeCameraButton = (ImageButton) ViewBindings.findChildViewById(view, i);
    if(changeCameraButton == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.mic_mute_button;
    ImageButton micMuteButton = (ImageButton) ViewBindings.findChildViewById(view, i);
    if(micMuteButton == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // The root is not searched for, because the child search would never return view itself. It is
    // cast directly, and this throws a ClassCastException if the layout's root is not a
    // CoordinatorLayout.
    CoordinatorLayout rootLayout = (CoordinatorLayout) view;
    i = R.id.settings_button;
    ImageButton settingsButton = (ImageButton) ViewBindings.findChildViewById(view, i);
    if(settingsButton == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.sign_in_button;
    SignInButton signInButton = (SignInButton) ViewBindings.findChildViewById(view, i);
    if(signInButton == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.stream_live_status;
    TextView streamLiveStatus = (TextView) ViewBindings.findChildViewById(view, i);
    if(streamLiveStatus == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.stream_name_edit_text;
    EditText streamNameEditText = (EditText) ViewBindings.findChildViewById(view, i);
    if(streamNameEditText == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.toggle_broadcasting;
    Button toggleBroadcasting = (Button) ViewBindings.findChildViewById(view, i);
    if(toggleBroadcasting == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.transparent_cover;
    View transparentCover = ViewBindings.findChildViewById(view, i);
    if(transparentCover == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // The first argument and rootLayout are the same object, so getRoot() == rootLayout holds for
    // every instance.
    return new ActivityLiveVideoBroadcasterBinding((CoordinatorLayout) view, cameraPreviewSurfaceView,
        changeCameraButton, micMuteButton, rootLayout, settingsButton, signInButton,
        streamLiveStatus, streamNameEditText, toggleBroadcasting, transparentCover);
  }
}
