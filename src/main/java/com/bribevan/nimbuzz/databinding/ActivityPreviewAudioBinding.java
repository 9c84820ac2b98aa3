/*
 * Gives typed access to the activity_preview_audio layout: a RelativeLayout root with a CardView,
 * a Chronometer, a nested RelativeLayout, a CustomTextView, an ImageButton, a SeekBar and a
 * Toolbar. Both inflate overloads inflate the layout and hand the root to bind, which finds all
 * seven children by id and only then calls the private constructor. Because the fields are final
 * and set just once there, a binding never holds a null view; a missing one stops bind with a
 * NullPointerException naming its id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewAudioBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CardView cardView;

  public final Chronometer chronoPlay;

  public final RelativeLayout meRlSound;

  public final CustomTextView nameOfAudio;

  public final ImageButton playPause;

  public final SeekBar seekBar;

  public final Toolbar tToolbar;

  /**
   * Same as inflate(inflater, null, false): the view is created detached, with no parent to size
   * its layout params against.
   */
  public static ActivityPreviewAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreviewAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens in the if below, after
    // inflation, and bind runs on the root either way.
    final View root = inflater.inflate(R.layout.activity_preview_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityPreviewAudioBinding(RelativeLayout rootView, CardView cardView,
      Chronometer chronoPlay, RelativeLayout meRlSound, CustomTextView nameOfAudio,
      ImageButton playPause, SeekBar seekBar, Toolbar tToolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chronoPlay = chronoPlay;
    this.meRlSound = meRlSound;
    this.nameOfAudio = nameOfAudio;
    this.playPause = playPause;
    this.seekBar = seekBar;
    this.tToolbar = tToolbar;
  }

  public static ActivityPreviewAudioBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast must match the view's real class: if the view with this id exists but is not a
      // CardView, a ClassCastException is thrown rather than taking the missing-view path.
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.chronoPlay;
      Chronometer chronoPlay = (Chronometer) ViewBindings.findChildViewById(rootView, R.id.chronoPlay);
      if (chronoPlay == null) {
        break missingId;
      }
      id = R.id.meRlSound;
      RelativeLayout meRlSound = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.meRlSound);
      if (meRlSound == null) {
        break missingId;
      }
      id = R.id.nameOfAudio;
      CustomTextView nameOfAudio = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.nameOfAudio);
      if (nameOfAudio == null) {
        break missingId;
      }
      id = R.id.playPause;
      ImageButton playPause = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.playPause);
      if (playPause == null) {
        break missingId;
      }
      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }
      id = R.id.tToolbar;
      Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.tToolbar);
      if (tToolbar == null) {
        break missingId;
      }
      return new ActivityPreviewAudioBinding((RelativeLayout) rootView, cardView, chronoPlay,
          meRlSound, nameOfAudio, playPause, seekBar, tToolbar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
