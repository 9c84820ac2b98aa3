/*
 * Holds typed references to the children of layout item_search_message, a row with an avatar, a
 * name and several text views. The inflate overloads create the layout and hand the root to bind.
 * bind checks each required child by ID, throws on the first one missing, and otherwise passes
 * them all to the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as parentView, because bind casts one root view
   * into both.
   */
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final RelativeLayout avatarAndNameRl;

  public final CustomTextView nameOfUser;

  /**
   * Taken from the root cast, not found by ID, so the missing-view error never names it.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public final CustomTextView tvForward;

  public final CustomTextView tvMessage;

  public final CustomTextView tvMessageCreated;

  public final CustomTextView tvMessageRoomOrGroup;

  private ItemSearchMessageBinding(RelativeLayout rootView, RoundImageView avatar,
      RelativeLayout avatarAndNameRl, CustomTextView nameOfUser, RelativeLayout parentView,
      RelativeLayout relativeForAvatar, CustomTextView tvForward, CustomTextView tvMessage,
      CustomTextView tvMessageCreated, CustomTextView tvMessageRoomOrGroup) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.tvForward = tvForward;
    this.tvMessage = tvMessage;
    this.tvMessageCreated = tvMessageCreated;
    this.tvMessageRoomOrGroup = tvMessageRoomOrGroup;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent. The root stays detached and gets no layout
   * params from a container.
   */
  public static ItemSearchMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root itself. Attaching is done separately by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view already inflated from this layout. A root that is not a RelativeLayout fails with
   * ClassCastException at the cast below.
   */
  public static ItemSearchMessageBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so control only reaches the throw while id
    // names the child that was not found.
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

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // No lookup and no update of id here. The root doubles as parentView.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.tvForward;
      CustomTextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      // Lookups follow field-name order, so only the first gap is reported. With nameOfUser and
      // tvMessage both absent, the error names nameOfUser.
      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // Only reached when all eight lookups found a view, so no public field of the result is
      // null.
      return new ItemSearchMessageBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          nameOfUser, parentView, relativeForAvatar, tvForward, tvMessage, tvMessageCreated,
          tvMessageRoomOrGroup);
    }
    // Converts the failing numeric ID into its package:type/entry name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
