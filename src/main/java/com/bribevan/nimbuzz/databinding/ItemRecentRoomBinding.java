/*
 * Binds the item_recent_room row layout to typed references for its required children. The inflate
 * overloads create the tree and call bind, which finds each child by id and builds the immutable
 * binding or throws. Its field set is smaller than that of the private-chat row bindings: there is
 * no add-message text, block indicator or online-status view, and name is a CustomTextView rather
 * than a TextView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import at.grabner.circleprogress.CircleProgressView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Guarantees non-null fields, since bind constructs an instance only after every lookup has
 * succeeded.
 */
public final class ItemRecentRoomBinding implements ViewBinding {
  public final RoundImageView avatar;

  public final ProgressBar avatarProgressBar;

  public final CustomTextView dateOfMessage;

  /**
   * Exposed as a generic View, so only View methods are reachable through it.
   */
  public final View ivMessageStatus;

  public final View ivMessageStatusNotSent;

  public final CustomEmojiTextView lastMessage;

  public final LinearLayout llForDateAndAvatarLastMessage;

  public final ImageView muteIndicator;

  /**
   * Typed as CustomTextView here, so bind's cast fails if the layout's name view is any other
   * TextView class.
   */
  public final CustomTextView name;

  /**
   * Same object as the root, not a looked-up child.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public final RelativeLayout rlAvatarAndName;

  public final ImageView timerIndicator;

  public final CustomTextView unreadLabel;

  public final CircleProgressView viewStoryCount;

  /**
   * The layout root, exposed as RelativeLayout through getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * Callable only from bind, which has null-checked every argument.
   */
  private ItemRecentRoomBinding(RelativeLayout rootView,
      RoundImageView avatar, ProgressBar avatarProgressBar,
      CustomTextView dateOfMessage, View ivMessageStatus,
      View ivMessageStatusNotSent, CustomEmojiTextView lastMessage,
      LinearLayout llForDateAndAvatarLastMessage, ImageView muteIndicator,
      CustomTextView name, RelativeLayout parentView,
      RelativeLayout relativeForAvatar, RelativeLayout rlAvatarAndName,
      ImageView timerIndicator, CustomTextView unreadLabel,
      CircleProgressView viewStoryCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarProgressBar = avatarProgressBar;
    this.dateOfMessage = dateOfMessage;
    this.ivMessageStatus = ivMessageStatus;
    this.ivMessageStatusNotSent = ivMessageStatusNotSent;
    this.lastMessage = lastMessage;
    this.llForDateAndAvatarLastMessage = llForDateAndAvatarLastMessage;
    this.muteIndicator = muteIndicator;
    this.name = name;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.rlAvatarAndName = rlAvatarAndName;
    this.timerIndicator = timerIndicator;
    this.unreadLabel = unreadLabel;
    this.viewStoryCount = viewStoryCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so no container layout params are applied and it is
   * returned detached.
   */
  public static ItemRecentRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecentRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view itself comes back for bind. Adding to parent is a
    // separate step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fourteen child ids in a fixed order. The first missing one exits the labeled block, and
   * the exception then names it.
   */
  public static ItemRecentRoomBinding bind(View rootView) {
    // Updated before each lookup, so on exit it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarProgressBar;
      ProgressBar avatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.avatarProgressBar);
      if (avatarProgressBar == null) {
        break missingId;
      }

      id = R.id.dateOfMessage;
      CustomTextView dateOfMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.dateOfMessage);
      if (dateOfMessage == null) {
        break missingId;
      }

      id = R.id.ivMessageStatus;
      View ivMessageStatus = ViewBindings.findChildViewById(rootView, R.id.ivMessageStatus);
      if (ivMessageStatus == null) {
        break missingId;
      }

      id = R.id.ivMessageStatusNotSent;
      View ivMessageStatusNotSent = ViewBindings.findChildViewById(rootView, R.id.ivMessageStatusNotSent);
      if (ivMessageStatusNotSent == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      CustomEmojiTextView lastMessage = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.lastMessage);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.llForDateAndAvatarLastMessage;
      LinearLayout llForDateAndAvatarLastMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llForDateAndAvatarLastMessage);
      if (llForDateAndAvatarLastMessage == null) {
        break missingId;
      }

      id = R.id.mute_indicator;
      ImageView muteIndicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mute_indicator);
      if (muteIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      // A view under this id that is not a CustomTextView throws ClassCastException here.
      CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root doubles as parentView, so this step changes no id and cannot fail as a missing
      // view; it can still throw ClassCastException for a non-RelativeLayout root.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeForAvatar);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.rlAvatarAndName;
      RelativeLayout rlAvatarAndName = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAvatarAndName);
      if (rlAvatarAndName == null) {
        break missingId;
      }

      id = R.id.timer_indicator;
      ImageView timerIndicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.timer_indicator);
      if (timerIndicator == null) {
        break missingId;
      }

      id = R.id.unreadLabel;
      CustomTextView unreadLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.unreadLabel);
      if (unreadLabel == null) {
        break missingId;
      }

      id = R.id.viewStoryCount;
      CircleProgressView viewStoryCount = (CircleProgressView) ViewBindings.findChildViewById(rootView, R.id.viewStoryCount);
      if (viewStoryCount == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups returned views.
      return new ItemRecentRoomBinding((RelativeLayout) rootView, avatar, avatarProgressBar, dateOfMessage, ivMessageStatus, ivMessageStatusNotSent, lastMessage, llForDateAndAvatarLastMessage, muteIndicator, name, parentView, relativeForAvatar, rlAvatarAndName, timerIndicator, unreadLabel, viewStoryCount);
    }
    // Converts the held id into its resource name, so a missing mute indicator gives a message
    // ending in the name of R.id.mute_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
