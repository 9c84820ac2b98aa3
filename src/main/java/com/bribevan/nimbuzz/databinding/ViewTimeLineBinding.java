/*
 * Binds the view_time_line layout, built from the videoTrimmer view classes: a RelativeLayout root
 * containing a PlayerView, a TimeLineView, a RangeSeekBarView, a ProgressBarView, a SeekBar, a
 * play icon, and several text and container views. inflate builds the tree and delegates to bind.
 * bind resolves twelve children in a fixed order and returns a holder whose final fields point at
 * them, or throws, naming the first child that is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.videoTrimmer.view.ProgressBarView;
import com.bribevan.nimbuzz.gallery.videoTrimmer.view.RangeSeekBarView;
import com.bribevan.nimbuzz.gallery.videoTrimmer.view.TimeLineView;

public final class ViewTimeLineBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar handlerTop;

  @NonNull
  public final ImageView iconVideoPlay;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeSelection;

  @NonNull
  public final RangeSeekBarView timeLineBar;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final RelativeLayout timeText;

  @NonNull
  public final ProgressBarView timeVideoView;

  @NonNull
  public final PlayerView videoLoader;

  public static ViewTimeLineBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTimeLineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The parent is used here only for layout params, and attaching happens in the next step. The
    // same inflated root therefore reaches bind whether or not it is attached.
    View root0 = inflater.inflate(R.layout.view_time_line, root, false);
    if (attachToRoot) {
      // With attachToRoot true, a null root makes this call throw, so that combination requires a
      // parent.
      root.addView(root0);
    }
    return bind(root0);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewTimeLineBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar handlerTop,
      @NonNull ImageView iconVideoPlay, @NonNull RelativeLayout layout, @NonNull RelativeLayout layoutSurfaceView,
      @NonNull TextView textSize, @NonNull TextView textTime, @NonNull TextView textTimeSelection,
      @NonNull RangeSeekBarView timeLineBar, @NonNull TimeLineView timeLineView, @NonNull RelativeLayout timeText,
      @NonNull ProgressBarView timeVideoView, @NonNull PlayerView videoLoader) {
    this.rootView = rootView;
    this.handlerTop = handlerTop;
    this.iconVideoPlay = iconVideoPlay;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.textSize = textSize;
    this.textTime = textTime;
    this.textTimeSelection = textTimeSelection;
    this.timeLineBar = timeLineBar;
    this.timeLineView = timeLineView;
    this.timeText = timeText;
    this.timeVideoView = timeVideoView;
    this.videoLoader = videoLoader;
  }

  public static ViewTimeLineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one's id is reported.
    int id;
    missingId: {
      id = R.id.handlerTop;
      SeekBar handlerTop = ViewBindings.findChildViewById(rootView, R.id.handlerTop);
      if (handlerTop == null) {
        break missingId;
      }

      // icon_video_play, layout_surface_view and video_loader are snake case in R.id while their
      // fields are camel case. Renaming one of these views in the layout means updating the id
      // constant here as well as the field.
      id = R.id.icon_video_play;
      ImageView iconVideoPlay = ViewBindings.findChildViewById(rootView, R.id.icon_video_play);
      if (iconVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout;
      // This RelativeLayout is a descendant found by the search, never the root itself, because
      // findChildViewById looks only beneath rootView's children.
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      RelativeLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, R.id.layout_surface_view);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, R.id.textSize);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, R.id.textTime);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeSelection;
      TextView textTimeSelection = ViewBindings.findChildViewById(rootView, R.id.textTimeSelection);
      if (textTimeSelection == null) {
        break missingId;
      }

      id = R.id.timeLineBar;
      RangeSeekBarView timeLineBar = ViewBindings.findChildViewById(rootView, R.id.timeLineBar);
      if (timeLineBar == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      TimeLineView timeLineView = ViewBindings.findChildViewById(rootView, R.id.timeLineView);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.timeText;
      RelativeLayout timeText = ViewBindings.findChildViewById(rootView, R.id.timeText);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeVideoView;
      ProgressBarView timeVideoView = ViewBindings.findChildViewById(rootView, R.id.timeVideoView);
      if (timeVideoView == null) {
        break missingId;
      }

      id = R.id.video_loader;
      // If the layout lacks the PlayerView, the failure reports it by its resource name
      // video_loader, not by the field name videoLoader.
      PlayerView videoLoader = ViewBindings.findChildViewById(rootView, R.id.video_loader);
      if (videoLoader == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as textTime and textTimeSelection, would still compile but would wire the wrong
      // widgets.
      return new ViewTimeLineBinding((RelativeLayout) rootView, handlerTop, iconVideoPlay, layout, layoutSurfaceView,
          textSize, textTime, textTimeSelection, timeLineBar, timeLineView, timeText, timeVideoView, videoLoader);
    }
    // Example: a tree missing only timeText passes the first nine checks, leaves id equal to
    // R.id.timeText, and yields a message ending in package:id/timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
