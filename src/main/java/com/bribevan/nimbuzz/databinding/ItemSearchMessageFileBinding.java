/*
 * Holds typed references to the children of layout item_search_message_file, including a file
 * ImageView and a title text view beside the avatar and name views. The inflate overloads build
 * the layout and pass its root to bind. bind resolves each required child by ID in field-name
 * order and stops at the first one missing. It throws with that view's name, or else returns a
 * binding whose public fields are all non-null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchMessageFileBinding implements ViewBinding {
  /**
   * Same object as parentView. It must be a RelativeLayout for bind's cast to succeed.
   */
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final RelativeLayout avatarAndNameRl;

  public final ImageView fileIcon;

  public final CustomTextView nameOfUser;

  /**
   * Set from the root itself rather than an ID lookup, so a missing-view error never names it.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public final CustomTextView title;

  public final CustomTextView tvForward;

  public final CustomTextView tvMessageCreated;

  public final CustomTextView tvMessageRoomOrGroup;

  public final CustomTextView tvPinnedLocation;

  /**
   * Reachable only from bind, which has verified every argument before calling it.
   */
  private ItemSearchMessageFileBinding(RelativeLayout rootView, RoundImageView avatar,
      RelativeLayout avatarAndNameRl, ImageView fileIcon, CustomTextView nameOfUser,
      RelativeLayout parentView, RelativeLayout relativeForAvatar, CustomTextView title,
      CustomTextView tvForward, CustomTextView tvMessageCreated, CustomTextView tvMessageRoomOrGroup,
      CustomTextView tvPinnedLocation) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.fileIcon = fileIcon;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.title = title;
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
   * Delegates with a null parent and no attaching. The root then has no layout params from a
   * container.
   */
  public static ItemSearchMessageFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchMessageFileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent. When attachToParent is
    // true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. A root that is not a RelativeLayout
   * throws ClassCastException below.
   */
  public static ItemSearchMessageFileBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the ID that was not found, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_and_name_rl;
      RelativeLayout avatarAndNameRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarAndNameRl == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      // A descendant with this ID that is not an ImageView fails with ClassCastException here,
      // rather than being treated as missing.
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // The root, cast without a lookup; id keeps the previous value, which is not read again
      // before the next assignment.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      // Only the first absent view in this order is reported. If both title and tvForward are
      // missing, the message names title.
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only after all lookups succeed. The root is cast again here because the
      // constructor takes it as a RelativeLayout.
      return new ItemSearchMessageFileBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          fileIcon, nameOfUser, parentView, relativeForAvatar, title, tvForward, tvMessageCreated,
          tvMessageRoomOrGroup, tvPinnedLocation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
