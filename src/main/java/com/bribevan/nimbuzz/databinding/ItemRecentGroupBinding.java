/*
 * Binds the item_recent_group layout, giving typed final access to its date, name and last-message
 * texts, its status views, its mute and timer indicators, its unread label, its avatar containers
 * and a CircleProgressView. inflate builds the tree from R.layout.item_recent_group and passes its
 * root to bind. bind looks up thirteen children in a fixed order and treats the root itself as
 * parentView. The binding is constructed only after every lookup has succeeded; the first absent
 * child ends bind with a NullPointerException naming its resource id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import at.grabner.circleprogress.CircleProgressView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecentGroupBinding implements ViewBinding {
  /**
   * Same object as parentView; getRoot returns it narrowed to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final CustomTextView dateOfMessage;

  /**
   * Typed as plain View, so bind applies no cast here; any widget class with this id is accepted.
   * The same holds for ivMessageStatusNotSent.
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

  /**
   * A CircleProgressView from the at.grabner.circleprogress library; bind casts the found view to
   * this class, so the layout must declare that widget under this id.
   */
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

  public static ItemRecentGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item_recent_group root, which is
    // what bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_recent_group, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent with attachToParent true fails here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException for a child or root of
   * the wrong class; it never returns null.
   */
  public static ItemRecentGroupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw below, with id
    // still set to the failed lookup.
    missingId: {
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

      // The snake_case id mute_indicator maps to the camelCase field muteIndicator, and
      // timer_indicator to timerIndicator in the same way.
      id = R.id.mute_indicator;
      ImageView muteIndicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mute_indicator);
      if (muteIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it has no id step and no null check; a root
      // that is not a RelativeLayout throws ClassCastException here.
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

      id = R.id.rlAvatarGroup;
      RelativeLayout rlAvatarGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAvatarGroup);
      if (rlAvatarGroup == null) {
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
      // The last lookup; if it succeeds, all thirteen children are known to be present.
      CircleProgressView viewStoryCount = (CircleProgressView) ViewBindings.findChildViewById(rootView, R.id.viewStoryCount);
      if (viewStoryCount == null) {
        break missingId;
      }

      // The root is cast a second time here; this succeeds, because the cast to parentView above
      // has already passed.
      return new ItemRecentGroupBinding((RelativeLayout) rootView, dateOfMessage, ivMessageStatus,
          ivMessageStatusNotSent, lastMessage, llForDateAndAvatarLastMessage, muteIndicator, name,
          parentView, relativeForAvatar, rlAvatarAndName, rlAvatarGroup, timerIndicator,
          unreadLabel, viewStoryCount);
    }
    // Produces a name in package:type/entry form; for example, if unreadLabel is the first child
    // missing, the message ends in :id/unreadLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
