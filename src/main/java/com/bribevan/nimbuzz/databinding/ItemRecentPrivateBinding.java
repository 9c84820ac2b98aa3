/*
 * Wraps one inflated item_recent_private row and keeps typed references to its required child
 * views, so callers read fields instead of searching the view tree each time. Either inflate
 * overload builds the tree from the layout resource, attaches it to a parent if asked, and passes
 * the root to bind. bind finds every child by id and hands them to the private constructor. bind
 * can also be called on its own with a root that is already inflated. Every reference is final and
 * set once, and the root must be a RelativeLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is non-null once an instance exists, because bind throws before it reaches the
 * constructor if any lookup fails.
 */
public final class ItemRecentPrivateBinding implements ViewBinding {
  public final CustomTextView addMessage;

  public final RoundImageView avatar;

  public final ProgressBar avatarProgressBar;

  public final ImageView blockIndicator;

  public final CustomTextView dateOfMessage;

  /**
   * Declared as a plain View, so through this field callers get only the View API for the status
   * indicator.
   */
  public final View ivMessageStatus;

  public final View ivMessageStatusNotSent;

  public final CustomEmojiTextView lastMessage;

  public final LinearLayout llForDateAndAvatarLastMessage;

  public final ImageView muteIndicator;

  public final TextView name;

  /**
   * Refers to the same object as getRoot(), because bind takes it from the root rather than from a
   * child lookup.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public final RelativeLayout rlAvatarAndName;

  public final ImageView timerIndicator;

  public final CustomTextView unreadLabel;

  public final View viewOnlineStatus;

  public final CircleProgressView viewStoryCount;

  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  private final RelativeLayout rootView;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private ItemRecentPrivateBinding(RelativeLayout rootView,
      CustomTextView addMessage, RoundImageView avatar,
      ProgressBar avatarProgressBar, ImageView blockIndicator,
      CustomTextView dateOfMessage, View ivMessageStatus,
      View ivMessageStatusNotSent, CustomEmojiTextView lastMessage,
      LinearLayout llForDateAndAvatarLastMessage, ImageView muteIndicator,
      TextView name, RelativeLayout parentView,
      RelativeLayout relativeForAvatar, RelativeLayout rlAvatarAndName,
      ImageView timerIndicator, CustomTextView unreadLabel,
      View viewOnlineStatus, CircleProgressView viewStoryCount) {
    this.rootView = rootView;
    this.addMessage = addMessage;
    this.avatar = avatar;
    this.avatarProgressBar = avatarProgressBar;
    this.blockIndicator = blockIndicator;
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
    this.viewOnlineStatus = viewOnlineStatus;
    this.viewStoryCount = viewStoryCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so no parent layout params are applied and the
   * caller must add the root to a container.
   */
  public static ItemRecentPrivateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecentPrivateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so the returned view is the layout root that bind
    // expects, while a non-null parent still supplies the root's layout params. When
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recent_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds a binding only when all of them
   * exist; a failed lookup breaks out of the labeled block to the error path.
   */
  public static ItemRecentPrivateBinding bind(View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.addMessage;
      // If a view exists under this id but has another class, the cast throws ClassCastException
      // instead of producing the missing-view message.
      CustomTextView addMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.addMessage);
      if (addMessage == null) {
        break missingId;
      }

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

      id = R.id.block_indicator;
      ImageView blockIndicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.block_indicator);
      if (blockIndicator == null) {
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
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself becomes parentView, so this step cannot
      // reach the error path. A root that is not a RelativeLayout fails here with
      // ClassCastException.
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

      id = R.id.viewOnlineStatus;
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, R.id.viewOnlineStatus);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      id = R.id.viewStoryCount;
      CircleProgressView viewStoryCount = (CircleProgressView) ViewBindings.findChildViewById(rootView, R.id.viewStoryCount);
      if (viewStoryCount == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed.
      return new ItemRecentPrivateBinding((RelativeLayout) rootView, addMessage, avatar, avatarProgressBar, blockIndicator, dateOfMessage, ivMessageStatus, ivMessageStatusNotSent, lastMessage, llForDateAndAvatarLastMessage, muteIndicator, name, parentView, relativeForAvatar, rlAvatarAndName, timerIndicator, unreadLabel, viewOnlineStatus, viewStoryCount);
    }
    // Turns the recorded id into its full resource name for the message. For example, if only the
    // avatar is absent, id still holds R.id.avatar and the exception text ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
