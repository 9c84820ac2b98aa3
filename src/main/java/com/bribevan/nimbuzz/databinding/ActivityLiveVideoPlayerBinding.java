/*
 * Binds the activity_live_video_player layout. inflate produces the view tree and hands its root
 * to bind, which checks the required children in a fixed order, casts each one and builds an
 * immutable holder for the player view, the control layouts, the text field, the debug text and
 * the two buttons. The root CoordinatorLayout is exposed both through getRoot and through the
 * public root field. Binding stops at the first absent id, so ids after it are never checked.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveVideoPlayerBinding implements ViewBinding {
  public static ActivityLiveVideoPlayerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the result is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityLiveVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which is
    // what bind expects. The parent only supplies layout params here.
    final View view = inflater.inflate(R.layout.activity_live_video_player, parent, false);
    if(attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Same object as the public root field.
   */
  private final CoordinatorLayout rootView;

  public final LinearLayout controlsRoot;

  public final TextView debugTextView;

  public final Button playLiveVideo;

  public final PlayerView playerView;

  public final Button retryButton;

  /**
   * Alias of the root view, not a child looked up by id; changing it changes what getRoot returns.
   */
  public final CoordinatorLayout root;

  public final EditText videoNameEditText;

  public final LinearLayout videoStartControlLayout;

  private ActivityLiveVideoPlayerBinding(CoordinatorLayout rootView, LinearLayout controlsRoot,
      TextView debugTextView, Button playLiveVideo, PlayerView playerView, Button retryButton,
      CoordinatorLayout root, EditText videoNameEditText, LinearLayout videoStartControlLayout) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.playLiveVideo = playLiveVideo;
    this.playerView = playerView;
    this.retryButton = retryButton;
    this.root = root;
    this.videoNameEditText = videoNameEditText;
    this.videoStartControlLayout = videoStartControlLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each required child is looked up in declaration order. For example, if both player_view and
   * retry_button are absent, only player_view is reported, because the throw happens before
   * retry_button is searched.
   */
  public static ActivityLiveVideoPlayerBinding bind(View view) {
    int i;
    String missingId;
    i = R.id.controls_root;
    LinearLayout controlsRoot = (LinearLayout) ViewBindings.findChildViewById(view, i);
    if(controlsRoot == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.debug_text_view;
    TextView debugTextView = (TextView) ViewBindings.findChildViewById(view, i);
    if(debugTextView == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.play_live_video;
    Button playLiveVideo = (Button) ViewBindings.findChildViewById(view, i);
    if(playLiveVideo == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.player_view;
    // The cast requires the layout to declare ExoPlayer's PlayerView, or a subclass of it, under
    // player_view.
    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, i);
    if(playerView == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.retry_button;
    Button retryButton = (Button) ViewBindings.findChildViewById(view, i);
    if(retryButton == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // Taken from view by a cast, since a child search never matches the root itself. This throws a
    // ClassCastException if the layout's root is not a CoordinatorLayout.
    CoordinatorLayout root = (CoordinatorLayout) view;
    i = R.id.video_name_edit_text;
    EditText videoNameEditText = (EditText) ViewBindings.findChildViewById(view, i);
    if(videoNameEditText == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.video_start_control_layout;
    LinearLayout videoStartControlLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
    if(videoStartControlLayout == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // view is cast a second time for rootView, so rootView and root refer to the same object.
    return new ActivityLiveVideoPlayerBinding((CoordinatorLayout) view, controlsRoot, debugTextView,
        playLiveVideo, playerView, retryButton, root, videoNameEditText, videoStartControlLayout);
  }
}
