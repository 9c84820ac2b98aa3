/*
 * Typed holder for fragment_preview_audio, whose RelativeLayout root holds seven required views: a
 * play ImageButton, a download CustomButton, a ProgressBar, a LinearLayout, a SeekBar and two
 * CustomTextView labels. inflate builds the tree unattached, adds it to the parent if asked and
 * passes it to bind. bind resolves the seven views in field order and returns a holder only if all
 * are found. Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewAudioBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton btnPlay;

  public final CustomButton downloadButton;

  public final ProgressBar loadingBar;

  public final LinearLayout mediaController;

  public final SeekBar mediacontrollerProgress;

  public final CustomTextView playerEndTime;

  public final CustomTextView timeCurrent;

  private FragmentPreviewAudioBinding(RelativeLayout rootView, ImageButton btnPlay,
      CustomButton downloadButton, ProgressBar loadingBar, LinearLayout mediaController,
      SeekBar mediacontrollerProgress, CustomTextView playerEndTime, CustomTextView timeCurrent) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.downloadButton = downloadButton;
    this.loadingBar = loadingBar;
    this.mediaController = mediaController;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.playerEndTime = playerEndTime;
    this.timeCurrent = timeCurrent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPreviewAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true addView is called on
   * it.
   */
  public static FragmentPreviewAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only here; attaching is deferred so that root is always
    // the layout's own top view, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_preview_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPreviewAudioBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path while id
    // still holds that view's id. For example, if btnPlay and download_button resolve but
    // loading_bar does not, the message names loading_bar.
    missingId: {
      id = R.id.btnPlay;
      // findChildViewById searches the root's descendants. If a view with this id has a different
      // class, the cast throws ClassCastException rather than reaching the missing-id path.
      ImageButton btnPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.download_button;
      CustomButton downloadButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.media_controller;
      LinearLayout mediaController = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.player_end_time;
      CustomTextView playerEndTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerEndTime == null) {
        break missingId;
      }

      id = R.id.time_current;
      CustomTextView timeCurrent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a RelativeLayout.
      return new FragmentPreviewAudioBinding((RelativeLayout) rootView, btnPlay, downloadButton,
          loadingBar, mediaController, mediacontrollerProgress, playerEndTime, timeCurrent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
