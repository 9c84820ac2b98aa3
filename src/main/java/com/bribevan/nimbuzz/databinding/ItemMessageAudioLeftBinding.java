/*
 * Binds one audio message row: an avatar and name, a date separator, a play button with seek bar
 * and download progress, a text and time, several peak image views, and views named for favorite,
 * selection and admin status. inflate builds R.layout.item_message_audio_left and passes its root
 * to bind. bind resolves nineteen children in the order the fields are declared, skipping
 * parentView, which is the root itself. The holder is built only when every lookup succeeds. All
 * fields are final and set once, so a caller can keep the binding and update the views directly
 * for each message it shows.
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

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageAudioLeftBinding implements ViewBinding {
  /**
   * The same object is also stored in parentView; getRoot returns it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final RelativeLayout avatarRl;

  public final CustomTextView dateSeparatorTV;

  /**
   * favoriteView, peakFillCenter and selectedView are held as plain View, so their lookups skip
   * any cast and only test for null.
   */
  public final View favoriteView;

  public final RelativeLayout file;

  public final CustomTextView name;

  public final RelativeLayout parentView;

  public final ImageView peakBelow;

  public final View peakFillCenter;

  public final ImageView peakOffAndAlignBottom;

  public final ImageView peakOffAndBelow;

  /**
   * An ImageButton, not an ImageView. The cast in bind throws ClassCastException if the layout
   * puts another view type under play_button.
   */
  public final ImageButton playButton;

  public final ProgressBar progressDownload;

  public final RelativeLayout rlDateSeparator;

  public final SeekBar seekBarAudio;

  public final View selectedView;

  public final TextView textMessage;

  public final CustomTextView time;

  public final ImageView viewAdminStatus;

  public final RelativeLayout youContentRL;

  /**
   * Parameters follow the declared field order, which is alphabetical by field name after
   * rootView. The call in bind must pass them in exactly this order, because several neighbours
   * share a type (peakBelow and peakOffAndBelow are both ImageView), so a swap would still
   * compile.
   */
  private ItemMessageAudioLeftBinding(RelativeLayout rootView,
      RoundImageView avatar, RelativeLayout avatarRl,
      CustomTextView dateSeparatorTV, View favoriteView,
      RelativeLayout file, CustomTextView name,
      RelativeLayout parentView, ImageView peakBelow,
      View peakFillCenter, ImageView peakOffAndAlignBottom,
      ImageView peakOffAndBelow, ImageButton playButton,
      ProgressBar progressDownload, RelativeLayout rlDateSeparator,
      SeekBar seekBarAudio, View selectedView, TextView textMessage,
      CustomTextView time, ImageView viewAdminStatus,
      RelativeLayout youContentRL) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRl = avatarRl;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.file = file;
    this.name = name;
    this.parentView = parentView;
    this.peakBelow = peakBelow;
    this.peakFillCenter = peakFillCenter;
    this.peakOffAndAlignBottom = peakOffAndAlignBottom;
    this.peakOffAndBelow = peakOffAndBelow;
    this.playButton = playButton;
    this.progressDownload = progressDownload;
    this.rlDateSeparator = rlDateSeparator;
    this.seekBarAudio = seekBarAudio;
    this.selectedView = selectedView;
    this.textMessage = textMessage;
    this.time = time;
    this.viewAdminStatus = viewAdminStatus;
    this.youContentRL = youContentRL;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMessageAudioLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMessageAudioLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout params at this point. Attaching happens just
    // below, where a true attachToParent with a null parent would throw.
    View root = inflater.inflate(R.layout.item_message_audio_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all nineteen child lookups; keeping the returned binding avoids doing them
   * again for the same view.
   */
  public static ItemMessageAudioLeftBinding bind(View rootView) {
    // Looks up every required child; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_rl;
      RelativeLayout avatarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      id = R.id.dateSeparatorTV;
      CustomTextView dateSeparatorTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateSeparatorTV == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.file;
      RelativeLayout file = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so id keeps R.id.name here. A root of another
      // type throws ClassCastException instead of the missing-view error.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.peak_below;
      ImageView peakBelow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (peakBelow == null) {
        break missingId;
      }

      id = R.id.peak_fill_center;
      View peakFillCenter = ViewBindings.findChildViewById(rootView, id);
      if (peakFillCenter == null) {
        break missingId;
      }

      id = R.id.peak_off_and_align_bottom;
      ImageView peakOffAndAlignBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndAlignBottom == null) {
        break missingId;
      }

      id = R.id.peak_off_and_below;
      ImageView peakOffAndBelow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndBelow == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.rlDateSeparator;
      RelativeLayout rlDateSeparator =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDateSeparator == null) {
        break missingId;
      }

      id = R.id.seek_bar_audio;
      SeekBar seekBarAudio = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.viewAdminStatus;
      ImageView viewAdminStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewAdminStatus == null) {
        break missingId;
      }

      id = R.id.youContentRL;
      RelativeLayout youContentRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (youContentRL == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. rootView is cast again
      // here to fill the private root field.
      return new ItemMessageAudioLeftBinding((RelativeLayout) rootView, avatar, avatarRl,
          dateSeparatorTV, favoriteView, file, name, parentView, peakBelow, peakFillCenter,
          peakOffAndAlignBottom, peakOffAndBelow, playButton, progressDownload, rlDateSeparator,
          seekBarAudio, selectedView, textMessage, time, viewAdminStatus, youContentRL);
    }
    // Example: if only seek_bar_audio is missing, the first thirteen lookups pass, and id is
    // R.id.seek_bar_audio at the break. The message ends with that resource name, and later ids
    // such as text_message are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
