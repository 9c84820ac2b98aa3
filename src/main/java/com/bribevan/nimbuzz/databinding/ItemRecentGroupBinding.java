package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import at.grabner.circleprogress.CircleProgressView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.R.ViewIds;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;

import m6.RootHolder;
import m6.ViewFinder;

/**
 * Holds the fourteen views of the item_recent_group layout, including a CircleProgressView from
 * the circleprogress library. parentView is the root.
 */
public final class ItemRecentGroupBinding implements RootHolder {
  private final RelativeLayout rootView;

  public final CustomTextView dateOfMessage;

  /**
   * Typed only as View, so callers get no ImageView methods without casting.
   */
  public final View ivMessageStatus;

  public final View ivMessageStatusNotSent;

  public final CustomEmojiTextView lastMessage;

  public final LinearLayout llForDateAndAvatarLastMessage;

  public final ImageView muteIndicator;

  public final CustomTextView name;

  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public final RelativeLayout rlAvatarAndName;

  public final RelativeLayout rlAvatarGroup;

  public final ImageView timerIndicator;

  public final CustomTextView unreadLabel;

  public final CircleProgressView viewStoryCount;

  private ItemRecentGroupBinding(RelativeLayout rootView, CustomTextView dateOfMessage,
      View ivMessageStatus, View ivMessageStatusNotSent, CustomEmojiTextView lastMessage,
      LinearLayout llForDateAndAvatarLastMessage, ImageView muteIndicator, CustomTextView name,
      RelativeLayout parentView, RelativeLayout relativeForAvatar, RelativeLayout rlAvatarAndName,
      RelativeLayout rlAvatarGroup, ImageView timerIndicator, CustomTextView unreadLabel,
      CircleProgressView viewStoryCount) {
    this.rootView = rootView;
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
    this.rlAvatarGroup = rlAvatarGroup;
    this.timerIndicator = timerIndicator;
    this.unreadLabel = unreadLabel;
    this.viewStoryCount = viewStoryCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRecentGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so bind receives its root. When attachToParent is true, the
   * root is added to parent afterwards, and parent must then be non-null.
   */
  public static ItemRecentGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first null ends the search. Its id is turned into a
   * resource name for the NullPointerException message.
   */
  public static ItemRecentGroupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // This block can only be left by returning a binding or by breaking to the throw.
    missingId: {
      id = ViewIds.dateOfMessage;
      CustomTextView dateOfMessage = (CustomTextView) ViewFinder.findView(rootView, ViewIds.dateOfMessage);
      if (dateOfMessage == null) {
        break missingId;
      }

      id = ViewIds.ivMessageStatus;
      View ivMessageStatus = ViewFinder.findView(rootView, ViewIds.ivMessageStatus);
      if (ivMessageStatus == null) {
        break missingId;
      }

      id = ViewIds.ivMessageStatusNotSent;
      View ivMessageStatusNotSent = ViewFinder.findView(rootView, ViewIds.ivMessageStatusNotSent);
      if (ivMessageStatusNotSent == null) {
        break missingId;
      }

      id = ViewIds.lastMessage;
      CustomEmojiTextView lastMessage = (CustomEmojiTextView) ViewFinder.findView(rootView, ViewIds.lastMessage);
      if (lastMessage == null) {
        break missingId;
      }

      id = ViewIds.llForDateAndAvatarLastMessage;
      LinearLayout llForDateAndAvatarLastMessage = (LinearLayout) ViewFinder.findView(rootView, ViewIds.llForDateAndAvatarLastMessage);
      if (llForDateAndAvatarLastMessage == null) {
        break missingId;
      }

      id = ViewIds.mute_indicator;
      ImageView muteIndicator = (ImageView) ViewFinder.findView(rootView, ViewIds.mute_indicator);
      if (muteIndicator == null) {
        break missingId;
      }

      id = ViewIds.name;
      CustomTextView name = (CustomTextView) ViewFinder.findView(rootView, ViewIds.name);
      if (name == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so this step has no null check or id.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = ViewIds.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewFinder.findView(rootView, ViewIds.relativeForAvatar);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = ViewIds.rlAvatarAndName;
      RelativeLayout rlAvatarAndName = (RelativeLayout) ViewFinder.findView(rootView, ViewIds.rlAvatarAndName);
      if (rlAvatarAndName == null) {
        break missingId;
      }

      id = ViewIds.rlAvatarGroup;
      RelativeLayout rlAvatarGroup = (RelativeLayout) ViewFinder.findView(rootView, ViewIds.rlAvatarGroup);
      if (rlAvatarGroup == null) {
        break missingId;
      }

      id = ViewIds.timer_indicator;
      ImageView timerIndicator = (ImageView) ViewFinder.findView(rootView, ViewIds.timer_indicator);
      if (timerIndicator == null) {
        break missingId;
      }

      id = ViewIds.unreadLabel;
      CustomTextView unreadLabel = (CustomTextView) ViewFinder.findView(rootView, ViewIds.unreadLabel);
      if (unreadLabel == null) {
        break missingId;
      }

      id = ViewIds.viewStoryCount;
      // Besides being present, this view must be a CircleProgressView, or the cast fails with
      // ClassCastException rather than the missing-view error.
      CircleProgressView viewStoryCount = (CircleProgressView) ViewFinder.findView(rootView, ViewIds.viewStoryCount);
      if (viewStoryCount == null) {
        break missingId;
      }

      // The root appears as both rootView and parentView.
      return new ItemRecentGroupBinding((RelativeLayout) rootView, dateOfMessage, ivMessageStatus,
          ivMessageStatusNotSent, lastMessage, llForDateAndAvatarLastMessage, muteIndicator, name,
          parentView, relativeForAvatar, rlAvatarAndName, rlAvatarGroup, timerIndicator,
          unreadLabel, viewStoryCount);
    }
    // getResourceName turns the failing id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
