/*
 * Inflates or wraps the item_favorites_stickers layout and keeps its root and eleven views found
 * under it in final typed fields. Both inflate overloads pass the inflated root to bind, which
 * looks up each required id in a fixed order and runs the private constructor only when every
 * lookup returns a view. The first lookup that returns null ends the call with a
 * NullPointerException naming that id, so a binding that comes back has all its fields set.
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

public final class ItemFavoritesStickersBinding implements ViewBinding {
  /**
   * Holds the view passed to bind as a RelativeLayout; getRoot returns it, and parentView is the
   * same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Assigned the root view itself in bind rather than a looked-up child.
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
  public final CustomTextView tvRemoveFromFavorites;

  /**
   * Private, reached only from bind after all eleven lookups have returned views.
   */
  private ItemFavoritesStickersBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarAndNameRl,
      @NonNull RoundedImageView image, @NonNull PercentRelativeLayout imageLayout,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull ProgressBar pbLoadingImage, @NonNull RelativeLayout relativeForAvatar,
      @NonNull CustomTextView tvForward, @NonNull CustomTextView tvMessageCreated,
      @NonNull CustomTextView tvMessageRoomOrGroup,
      @NonNull CustomTextView tvRemoveFromFavorites) {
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
    this.tvRemoveFromFavorites = tvRemoveFromFavorites;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesStickersBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the layout root gets no layout params from a container and is returned
    // unattached, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static ItemFavoritesStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs; a true
    // value would return parent instead.
    View root = inflater.inflate(R.layout.item_favorites_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesStickersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it identifies the view not found. With
    // only tvRemoveFromFavorites missing, all ten earlier lookups pass, id is
    // R.id.tvRemoveFromFavorites at the break, and the message names it.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_and_name_rl;
      RelativeLayout avatarAndNameRl = ViewBindings.findChildViewById(rootView, R.id.avatar_and_name_rl);
      if (avatarAndNameRl == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      PercentRelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, R.id.nameOfUser);
      if (nameOfUser == null) {
        break missingId;
      }

      // No lookup or null check for the root; a root that is not a RelativeLayout fails here with
      // ClassCastException once the first five lookups have passed.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.pbLoadingImage;
      ProgressBar pbLoadingImage = ViewBindings.findChildViewById(rootView, R.id.pbLoadingImage);
      if (pbLoadingImage == null) {
        break missingId;
      }

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, R.id.relativeForAvatar);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.tvForward;
      CustomTextView tvForward = ViewBindings.findChildViewById(rootView, R.id.tvForward);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tvMessageCreated;
      CustomTextView tvMessageCreated = ViewBindings.findChildViewById(rootView, R.id.tvMessageCreated);
      if (tvMessageCreated == null) {
        break missingId;
      }

      id = R.id.tvMessageRoomOrGroup;
      CustomTextView tvMessageRoomOrGroup = ViewBindings.findChildViewById(rootView, R.id.tvMessageRoomOrGroup);
      if (tvMessageRoomOrGroup == null) {
        break missingId;
      }

      id = R.id.tvRemoveFromFavorites;
      CustomTextView tvRemoveFromFavorites = ViewBindings.findChildViewById(rootView, R.id.tvRemoveFromFavorites);
      if (tvRemoveFromFavorites == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null.
      return new ItemFavoritesStickersBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          image, imageLayout, nameOfUser, parentView, pbLoadingImage, relativeForAvatar, tvForward,
          tvMessageCreated, tvMessageRoomOrGroup, tvRemoveFromFavorites);
    }
    // Converts the numeric id to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
