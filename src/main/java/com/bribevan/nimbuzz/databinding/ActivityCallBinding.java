/*
 * Holds typed references to the views of the activity_call layout. These include two WebRTC
 * SurfaceViewRenderer surfaces, one fullscreen and one picture-in-picture. inflate builds the tree
 * and calls bind, which resolves nine child views by id in order and throws at the first absent
 * one, using its resource name. The root FrameLayout is stored twice: privately as root, returned
 * by getRoot, and publicly as rootView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout callFragmentContainer;

  @NonNull
  public final SurfaceViewRenderer fullscreenVideoView;

  @NonNull
  public final ImageView ivMuteLocalAudio;

  @NonNull
  public final ImageView ivMuteLocalVideo;

  @NonNull
  public final CustomTextView noInternetConnection;

  @NonNull
  public final View overlayMutedVideo;

  @NonNull
  public final SurfaceViewRenderer pipVideoView;

  @NonNull
  public final RelativeLayout rlPipVideo;

  /**
   * Not looked up by id: bind fills it with the cast root, so it always equals root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View scrimTop;

  /**
   * Argument order matters because many parameters share a type: three FrameLayouts, two
   * SurfaceViewRenderers, two ImageViews and two plain Views. Swapping any pair would still
   * compile.
   */
  private ActivityCallBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout callFragmentContainer, @NonNull SurfaceViewRenderer fullscreenVideoView,
      @NonNull ImageView ivMuteLocalAudio, @NonNull ImageView ivMuteLocalVideo,
      @NonNull CustomTextView noInternetConnection, @NonNull View overlayMutedVideo,
      @NonNull SurfaceViewRenderer pipVideoView, @NonNull RelativeLayout rlPipVideo,
      @NonNull FrameLayout rootView, @NonNull View scrimTop) {
    this.root = root;
    this.callFragmentContainer = callFragmentContainer;
    this.fullscreenVideoView = fullscreenVideoView;
    this.ivMuteLocalAudio = ivMuteLocalAudio;
    this.ivMuteLocalVideo = ivMuteLocalVideo;
    this.noInternetConnection = noInternetConnection;
    this.overlayMutedVideo = overlayMutedVideo;
    this.pipVideoView = pipVideoView;
    this.rlPipVideo = rlPipVideo;
    this.rootView = rootView;
    this.scrimTop = scrimTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is unattached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only applies parent's layout parameters; the view is added
    // below only if attachToParent is set.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id naming the failed view. For example, if pip_video_view
    // is absent, the six lookups before it have succeeded and rlPipVideo and scrimTop are never
    // searched.
    missingId: {
      id = R.id.call_fragment_container;
      // The search covers the descendants of rootView, not rootView itself.
      FrameLayout callFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (callFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen_video_view;
      SurfaceViewRenderer fullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoView == null) {
        break missingId;
      }

      id = R.id.ivMuteLocalAudio;
      ImageView ivMuteLocalAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteLocalAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteLocalVideo;
      ImageView ivMuteLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteLocalVideo == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.overlayMutedVideo;
      View overlayMutedVideo = ViewBindings.findChildViewById(rootView, id);
      if (overlayMutedVideo == null) {
        break missingId;
      }

      id = R.id.pip_video_view;
      SurfaceViewRenderer pipVideoView = ViewBindings.findChildViewById(rootView, id);
      if (pipVideoView == null) {
        break missingId;
      }

      id = R.id.rlPipVideo;
      RelativeLayout rlPipVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlPipVideo == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, before scrimTop is searched.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.scrimTop;
      View scrimTop = ViewBindings.findChildViewById(rootView, id);
      if (scrimTop == null) {
        break missingId;
      }

      // rootView is passed twice: first as root, then through rootView_ as the public rootView
      // field.
      return new ActivityCallBinding((FrameLayout) rootView, callFragmentContainer,
          fullscreenVideoView, ivMuteLocalAudio, ivMuteLocalVideo, noInternetConnection,
          overlayMutedVideo, pipVideoView, rlPipVideo, rootView_, scrimTop);
    }
    // Converts the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
