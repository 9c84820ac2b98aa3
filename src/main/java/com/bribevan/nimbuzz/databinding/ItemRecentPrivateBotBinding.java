/*
 * Binds the item_recent_private_bot row layout to typed fields. The field set, lookup order and
 * failure handling are the same as in ItemRecentPrivateBinding, and only the inflated layout
 * resource differs. An inflate call builds the tree and passes the root to bind. bind resolves
 * each child by id, throws if one is absent, and otherwise builds the immutable binding. Callers
 * that already hold an inflated row can call bind directly.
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
 * Once constructed, it never holds a null view, because construction happens only after every
 * lookup in bind has succeeded.
 */
public final class ItemRecentPrivateBotBinding implements ViewBinding {
  public final CustomTextView addMessage;

  public final RoundImageView avatar;

  public final ProgressBar avatarProgressBar;

  public final ImageView blockIndicator;

  public final CustomTextView dateOfMessage;

  /**
   * Typed as View, not a narrower widget class, so callers see only View methods through this
   * reference.
   */
  public final View ivMessageStatus;

  public final View ivMessageStatusNotSent;

  public final CustomEmojiTextView lastMessage;

  public final LinearLayout llForDateAndAvatarLastMessage;

  public final ImageView muteIndicator;

  public final TextView name;

  /**
   * Is the row root itself and not a child: the same object that getRoot returns.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public final RelativeLayout rlAvatarAndName;

  public final ImageView timerIndicator;

  public final CustomTextView unreadLabel;

  public final View viewOnlineStatus;

  public final CircleProgressView viewStoryCount;

  /**
   * Returned through getRoot with the narrower RelativeLayout type.
   */
  private final RelativeLayout rootView;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already passed
   * its null check.
   */
  private ItemRecentPrivateBotBinding(RelativeLayout rootView,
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
   * With no parent, the root gets no parent-derived layout params and stays detached until the
   * caller adds it.
   */
  public static ItemRecentPrivateBotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecentPrivateBotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose so root is the layout's own top view. Attaching happens
    // afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_recent_private_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seventeen required children one by one, in declaration order. The first null
   * result jumps to the code after the labeled block, which reports that view's id.
   */
  public static ItemRecentPrivateBotBinding bind(View rootView) {
    // Records which lookup is running, so the error path can name the view that failed.
    int id;
    missingId: {
      id = R.id.addMessage;
      // A view of the wrong class under this id ends in ClassCastException, not in the
      // missing-view exception below.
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

      // Taken from the root by cast instead of by id lookup, so no missing-id report can come from
      // here. A root that is not a RelativeLayout throws ClassCastException.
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

      // Only reached when no lookup broke out of the block.
      return new ItemRecentPrivateBotBinding((RelativeLayout) rootView, addMessage, avatar, avatarProgressBar, blockIndicator, dateOfMessage, ivMessageStatus, ivMessageStatusNotSent, lastMessage, llForDateAndAvatarLastMessage, muteIndicator, name, parentView, relativeForAvatar, rlAvatarAndName, timerIndicator, unreadLabel, viewOnlineStatus, viewStoryCount);
    }
    // Resolves the integer id held at the moment of the break into a readable resource name. For
    // example, a layout without the timer indicator yields a message naming R.id.timer_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
