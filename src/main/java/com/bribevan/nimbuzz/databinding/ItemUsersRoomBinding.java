/*
 * Binds the item_users_room row layout, which has the same views as the item_users row plus
 * roomUserCount, eleven public views in all besides the root. inflate creates the tree, adds it to
 * the parent when asked, and calls bind, which looks up each required view in a fixed order and
 * either builds the binding or throws on the first ID it cannot find. Fields are final, so a
 * binding always refers to the views of the tree it was bound to.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsersRoomBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarAndNameRl;

  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final CustomTextView descOfUser;

  @NonNull
  public final ImageButton ibSelectedMembers;

  @NonNull
  public final CustomTextView nameOfUser;

  /**
   * Set to the root itself by a cast in bind, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The one view that item_users lacks; like the others, bind requires it.
   */
  @NonNull
  public final CustomTextView roomUserCount;

  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private; reached only from bind with twelve non-null views.
   */
  private ItemUsersRoomBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull RelativeLayout avatarAndNameRl, @NonNull ProgressBar avatarProgressBar,
      @NonNull CustomTextView descOfUser, @NonNull ImageButton ibSelectedMembers,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout relativeForAvatar, @NonNull ImageView rightArrow,
      @NonNull CustomTextView roomUserCount, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.avatarProgressBar = avatarProgressBar;
    this.descOfUser = descOfUser;
    this.ibSelectedMembers = ibSelectedMembers;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.rightArrow = rightArrow;
    this.roomUserCount = roomUserCount;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are created for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which only uses parent for layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_users_room, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and a null parent, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsersRoomBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves it holding the failing ID.
    int id;
    // Success returns from inside this labeled block; every break falls through to the throw.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_and_name_rl;
      RelativeLayout avatarAndNameRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarAndNameRl == null) {
        break missingId;
      }

      id = R.id.avatarProgressBar;
      ProgressBar avatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (avatarProgressBar == null) {
        break missingId;
      }

      id = R.id.descOfUser;
      CustomTextView descOfUser = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (descOfUser == null) {
        break missingId;
      }

      id = R.id.ibSelectedMembers;
      ImageButton ibSelectedMembers = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibSelectedMembers == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the child search does not include the root
      // itself; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      // Cast to ImageView as in item_users; a view of another type under this ID throws
      // ClassCastException.
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.roomUserCount;
      // Checked after rightArrow and before viewOnlineStatus, so if both this and viewOnlineStatus
      // are missing, only this one is reported.
      CustomTextView roomUserCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (roomUserCount == null) {
        break missingId;
      }

      id = R.id.viewOnlineStatus;
      // Typed as View, so only presence is required, not a type.
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      return new ItemUsersRoomBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          avatarProgressBar, descOfUser, ibSelectedMembers, nameOfUser, parentView,
          relativeForAvatar, rightArrow, roomUserCount, viewOnlineStatus);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException naming that ID; binding stops at the first
    // gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
