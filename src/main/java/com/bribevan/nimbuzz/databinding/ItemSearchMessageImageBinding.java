/*
 * Holds typed references to the children of layout item_search_message_image, which adds an image
 * view, its PercentRelativeLayout container and a loading ProgressBar to the avatar, name and text
 * views. The inflate overloads create the layout and give the root to bind. bind finds each
 * required child by ID in field-name order, throws a NullPointerException naming the first one
 * absent, and otherwise builds the binding through the private constructor. The root is exposed
 * both through getRoot and as parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchMessageImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has to be a RelativeLayout, because bind casts the root to that type
   * twice.
   */
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final RelativeLayout avatarAndNameRl;

  public final RoundedImageView image;

  public final PercentRelativeLayout imageLayout;

  public final CustomTextView nameOfUser;

  /**
   * Identical to rootView, since bind assigns it from the cast root and not from an ID lookup.
   */
  public final RelativeLayout parentView;

  public final ProgressBar pbLoadingImage;

  public final RelativeLayout relativeForAvatar;

  public final CustomTextView tvForward;

  public final CustomTextView tvMessageCreated;

  public final CustomTextView tvMessageRoomOrGroup;

  public final CustomTextView tvPinnedLocation;

  /**
   * Private, so instances come only from bind once every view argument is known to be non-null.
   */
  private ItemSearchMessageImageBinding(RelativeLayout rootView, RoundImageView avatar,
      RelativeLayout avatarAndNameRl, RoundedImageView image, PercentRelativeLayout imageLayout,
      CustomTextView nameOfUser, RelativeLayout parentView, ProgressBar pbLoadingImage,
      RelativeLayout relativeForAvatar, CustomTextView tvForward, CustomTextView tvMessageCreated,
      CustomTextView tvMessageRoomOrGroup, CustomTextView tvPinnedLocation) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.image = image;
    this.imageLayout = imageLayout;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.pbLoadingImage = pbLoadingImage;
    this.relativeForAvatar = relativeForAvatar;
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
   * Calls the full overload with no parent and no attaching, so the root carries no layout params
   * from a container.
   */
  public static ItemSearchMessageImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchMessageImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root itself, not parent. The addView below attaches it
    // only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_search_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root. A root that is not a RelativeLayout throws
   * ClassCastException at the cast below, before any later lookup runs.
   */
  public static ItemSearchMessageImageBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block past the return, leaving id at that view's ID
    // for the message built after it.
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

      id = R.id.image;
      // findChildViewById returns null if no descendant carries the ID. A descendant that carries
      // it with an unrelated type fails at this assignment with ClassCastException.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      PercentRelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // No lookup here; the root itself is reused, so id is left at the nameOfUser value.
      RelativeLayout parentView = (RelativeLayout) rootView;

      // Lookups follow field-name order and stop at the first gap. With pbLoadingImage and
      // tvForward both absent, the error names pbLoadingImage only.
      id = R.id.pbLoadingImage;
      ProgressBar pbLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingImage == null) {
        break missingId;
      }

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

      // Reached only when all lookups succeeded, so none of the public fields is null.
      return new ItemSearchMessageImageBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          image, imageLayout, nameOfUser, parentView, pbLoadingImage, relativeForAvatar, tvForward,
          tvMessageCreated, tvMessageRoomOrGroup, tvPinnedLocation);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
