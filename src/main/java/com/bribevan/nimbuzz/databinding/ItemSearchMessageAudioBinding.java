/*
 * Holds typed references to the children of layout item_search_message_audio, including a
 * play/pause ImageButton, a SeekBar and a Chronometer, so callers need no lookups of their own.
 * Both inflate overloads build the layout and pass its root to bind. bind finds each required
 * child by ID in a fixed order, stops at the first one absent and throws with its name, and
 * otherwise creates the object through the private constructor. Every field is final, so a binding
 * never changes after bind returns.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchMessageAudioBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root to that type before building the
   * binding.
   */
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final RelativeLayout avatarAndNameRl;

  public final Chronometer cTimeOfAudio;

  public final ImageButton icPlayPauseButton;

  public final CustomTextView nameOfUser;

  /**
   * Same object as rootView. It comes from the root cast rather than from an ID lookup, so it can
   * never be the view reported missing.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public final RelativeLayout rlSoundControls;

  public final SeekBar sbAudio;

  public final CustomTextView tvForward;

  public final CustomTextView tvMessageCreated;

  public final CustomTextView tvMessageRoomOrGroup;

  public final CustomTextView tvPinnedLocation;

  /**
   * Private, so every instance comes from bind after each argument has been checked non-null.
   */
  private ItemSearchMessageAudioBinding(RelativeLayout rootView, RoundImageView avatar,
      RelativeLayout avatarAndNameRl, Chronometer cTimeOfAudio, ImageButton icPlayPauseButton,
      CustomTextView nameOfUser, RelativeLayout parentView, RelativeLayout relativeForAvatar,
      RelativeLayout rlSoundControls, SeekBar sbAudio, CustomTextView tvForward,
      CustomTextView tvMessageCreated, CustomTextView tvMessageRoomOrGroup,
      CustomTextView tvPinnedLocation) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.cTimeOfAudio = cTimeOfAudio;
    this.icPlayPauseButton = icPlayPauseButton;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.rlSoundControls = rlSoundControls;
    this.sbAudio = sbAudio;
    this.tvForward = tvForward;
    this.tvMessageCreated = tvMessageCreated;
    this.tvMessageRoomOrGroup = tvMessageRoomOrGroup;
    this.tvPinnedLocation = tvPinnedLocation;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static ItemSearchMessageAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  public static ItemSearchMessageAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. false keeps inflate returning
    // the layout root rather than parent; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_search_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated. Its root must be a RelativeLayout, or the cast
   * further down throws ClassCastException.
   */
  public static ItemSearchMessageAudioBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when no descendant has the ID. A view that has the ID but a
      // different type fails with ClassCastException at this assignment instead.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_and_name_rl;
      RelativeLayout avatarAndNameRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarAndNameRl == null) {
        break missingId;
      }

      id = R.id.cTimeOfAudio;
      Chronometer cTimeOfAudio = ViewBindings.findChildViewById(rootView, id);
      if (cTimeOfAudio == null) {
        break missingId;
      }

      id = R.id.icPlayPauseButton;
      ImageButton icPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (icPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // This is the root itself, with no lookup and no change to id. A root of another type
      // therefore fails at this cast, not through the missing-view message.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.rlSoundControls;
      RelativeLayout rlSoundControls = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundControls == null) {
        break missingId;
      }

      // Lookups run in field-name order and only the first absent view is reported. If both
      // sbAudio and tvForward are missing, the message names sbAudio alone.
      id = R.id.sbAudio;
      SeekBar sbAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbAudio == null) {
        break missingId;
      }

      id = R.id.tvForward;
      CustomTextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tvMessageCreated;
      CustomTextView tvMessageCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCreated == null) {
        break missingId;
      }

      id = R.id.tvMessageRoomOrGroup;
      CustomTextView tvMessageRoomOrGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRoomOrGroup == null) {
        break missingId;
      }

      id = R.id.tvPinnedLocation;
      CustomTextView tvPinnedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedLocation == null) {
        break missingId;
      }

      return new ItemSearchMessageAudioBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          cTimeOfAudio, icPlayPauseButton, nameOfUser, parentView, relativeForAvatar, rlSoundControls,
          sbAudio, tvForward, tvMessageCreated, tvMessageRoomOrGroup, tvPinnedLocation);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message,
    // for example one ending in id/sbAudio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
