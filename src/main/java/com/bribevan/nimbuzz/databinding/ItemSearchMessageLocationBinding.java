/*
 * Gives typed access to the views of the item_search_message_location layout: its root
 * RelativeLayout plus eleven child views located by id. Callers get an instance either from one of
 * the two inflate overloads or by passing an already inflated view to bind. Both routes end in
 * bind, which checks the children one by one and builds the object only when every one is present.
 * The instance holds nothing but these final references, so reading a field never searches the
 * view tree again.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, so any instance has passed every lookup and each field
 * refers to a real view under the same root.
 */
public final class ItemSearchMessageLocationBinding implements ViewBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarAndNameRl;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final PercentRelativeLayout imageLayout;

  @NonNull
  public final CustomTextView nameOfUser;

  /**
   * Not looked up by id: bind stores the cast root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ProgressBar pbLoadingImage;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  @NonNull
  public final CustomTextView tvForward;

  @NonNull
  public final CustomTextView tvMessageCreated;

  @NonNull
  public final CustomTextView tvMessageRoomOrGroup;

  @NonNull
  public final CustomTextView tvPinnedLocation;

  /**
   * Exposed through getRoot. The cast in bind requires the inflated root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores whatever bind found and checks nothing itself, so instances must come from bind to keep
   * the non-null guarantee.
   */
  private ItemSearchMessageLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarAndNameRl,
      @NonNull RoundedImageView image, @NonNull PercentRelativeLayout imageLayout,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull ProgressBar pbLoadingImage, @NonNull RelativeLayout relativeForAvatar,
      @NonNull CustomTextView tvForward, @NonNull CustomTextView tvMessageCreated,
      @NonNull CustomTextView tvMessageRoomOrGroup, @NonNull CustomTextView tvPinnedLocation) {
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes produce no LayoutParams, and the view is left
   * detached for the caller to add.
   */
  @NonNull
  public static ItemSearchMessageLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit that container. The literal
    // false keeps the inflater from attaching the view itself; attaching happens in the step
    // below.
    View root = inflater.inflate(R.layout.item_search_message_location, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate routes end here, so a layout that lacks a required id fails at inflation
    // instead of on first use of the field.
    return bind(root);
  }

  /**
   * Checks run in a fixed order, from avatar to tvPinnedLocation. The exception names only the
   * first missing id, so once that one is restored a later call may report the next.
   */
  @NonNull
  public static ItemSearchMessageLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Reaching this cast means avatar through nameOfUser were all found. A root of any other
      // type throws ClassCastException here, not the missing-view exception.
      RelativeLayout parentView = (RelativeLayout) rootView;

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

      // Reached only after all eleven lookups returned non-null.
      return new ItemSearchMessageLocationBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          image, imageLayout, nameOfUser, parentView, pbLoadingImage, relativeForAvatar, tvForward,
          tvMessageCreated, tvMessageRoomOrGroup, tvPinnedLocation);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a package:type/entry string, for example one ending in id/image when the image lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
