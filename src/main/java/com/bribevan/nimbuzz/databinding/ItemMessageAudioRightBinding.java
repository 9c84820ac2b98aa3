/*
 * Turns the item_message_audio_right layout into an object whose final fields point at its child
 * views, so callers reach each widget without searching the tree themselves. Either inflate
 * overload builds the view hierarchy from the layout resource and hands its root to bind. bind
 * looks up every required child by ID in a fixed order and only then calls the private
 * constructor. If the layout lacks any of those IDs, or its root is not a RelativeLayout, bind
 * throws an exception rather than returning a half-filled binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required widget; all fields are final and set once, so a binding stays
 * tied to the single view tree it was built from, and a new tree needs a new bind call.
 */
public final class ItemMessageAudioRightBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in parentView as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageButton cancelUpload;

  @NonNull
  public final CustomTextView dateSeparatorTV;

  @NonNull
  public final View favoriteView;

  @NonNull
  public final RelativeLayout file;

  @NonNull
  public final RelativeLayout layoutForReplyParent;

  @NonNull
  public final RelativeLayout myContentRL;

  @NonNull
  public final CustomTextView name;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView peakBelow;

  @NonNull
  public final View peakFillCenter;

  @NonNull
  public final ImageView peakOffAndAlignBottom;

  @NonNull
  public final ImageView peakOffAndBelow;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final RelativeLayout rlDateSeparator;

  @NonNull
  public final RelativeLayout seekAndPlay;

  @NonNull
  public final SeekBar seekBarAudio;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final ProgressBar uploadProgressFile;

  /**
   * Private, so bind is the only way in, which means every argument was found and is non-null
   * before the object exists.
   */
  private ItemMessageAudioRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageButton cancelUpload,
      @NonNull CustomTextView dateSeparatorTV, @NonNull View favoriteView,
      @NonNull RelativeLayout file, @NonNull RelativeLayout layoutForReplyParent,
      @NonNull RelativeLayout myContentRL, @NonNull CustomTextView name,
      @NonNull RelativeLayout parentView, @NonNull ImageView peakBelow,
      @NonNull View peakFillCenter, @NonNull ImageView peakOffAndAlignBottom,
      @NonNull ImageView peakOffAndBelow, @NonNull ImageButton playButton,
      @NonNull ProgressBar progressDownload, @NonNull RelativeLayout rlDateSeparator,
      @NonNull RelativeLayout seekAndPlay, @NonNull SeekBar seekBarAudio,
      @NonNull View selectedView, @NonNull TextView textMessage, @NonNull CustomTextView time,
      @NonNull ProgressBar uploadProgressFile) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancelUpload = cancelUpload;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.file = file;
    this.layoutForReplyParent = layoutForReplyParent;
    this.myContentRL = myContentRL;
    this.name = name;
    this.parentView = parentView;
    this.peakBelow = peakBelow;
    this.peakFillCenter = peakFillCenter;
    this.peakOffAndAlignBottom = peakOffAndAlignBottom;
    this.peakOffAndBelow = peakOffAndBelow;
    this.playButton = playButton;
    this.progressDownload = progressDownload;
    this.rlDateSeparator = rlDateSeparator;
    this.seekAndPlay = seekAndPlay;
    this.seekBarAudio = seekBarAudio;
    this.selectedView = selectedView;
    this.textMessage = textMessage;
    this.time = time;
    this.uploadProgressFile = uploadProgressFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters that fit that container. Attach is
    // always false so the layout's own root, not the parent, is returned and can be bound;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_message_audio_right, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAudioRightBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that comes back null breaks out to the error path below, skipping
    // the constructor, so no binding is ever built with a null field.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // missing; when several views are absent, the first one in this order is the one reported.
      id = R.id.avatar;
      // findChildViewById searches beneath rootView and the result is cast to the declared type,
      // so a view with this ID but another class throws ClassCastException here instead of being
      // reported as missing.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel_upload;
      ImageButton cancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpload == null) {
        break missingId;
      }

      id = R.id.dateSeparatorTV;
      CustomTextView dateSeparatorTV = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparatorTV == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.file;
      RelativeLayout file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.layout_for_reply_parent;
      RelativeLayout layoutForReplyParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutForReplyParent == null) {
        break missingId;
      }

      id = R.id.myContentRL;
      RelativeLayout myContentRL = ViewBindings.findChildViewById(rootView, id);
      if (myContentRL == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type throws ClassCastException; id
      // is not updated for this step.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.peak_below;
      ImageView peakBelow = ViewBindings.findChildViewById(rootView, id);
      if (peakBelow == null) {
        break missingId;
      }

      id = R.id.peak_fill_center;
      View peakFillCenter = ViewBindings.findChildViewById(rootView, id);
      if (peakFillCenter == null) {
        break missingId;
      }

      id = R.id.peak_off_and_align_bottom;
      ImageView peakOffAndAlignBottom = ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndAlignBottom == null) {
        break missingId;
      }

      id = R.id.peak_off_and_below;
      ImageView peakOffAndBelow = ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndBelow == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.rlDateSeparator;
      RelativeLayout rlDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rlDateSeparator == null) {
        break missingId;
      }

      id = R.id.seek_and_play;
      RelativeLayout seekAndPlay = ViewBindings.findChildViewById(rootView, id);
      if (seekAndPlay == null) {
        break missingId;
      }

      id = R.id.seek_bar_audio;
      SeekBar seekBarAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.upload_progress_file;
      ProgressBar uploadProgressFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressFile == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is passed both as the root and,
      // through parentView, as a public field.
      return new ItemMessageAudioRightBinding((RelativeLayout) rootView, avatar, cancelUpload,
          dateSeparatorTV, favoriteView, file, layoutForReplyParent, myContentRL, name, parentView,
          peakBelow, peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow, playButton,
          progressDownload, rlDateSeparator, seekAndPlay, seekBarAudio, selectedView, textMessage,
          time, uploadProgressFile);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry; for example, a
    // missing play_button gives a message ending in id/play_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so a layout that does not match this class fails at bind
    // time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
