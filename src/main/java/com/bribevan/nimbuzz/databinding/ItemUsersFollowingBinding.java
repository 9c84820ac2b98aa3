/*
 * Binds the item_users_following row layout. It has the same ten view names as the item_users row,
 * but rightArrow here is a TextView. inflate builds the tree and then calls bind, which finds each
 * required view in a fixed order, fails on the first one missing, and passes the rest to the
 * private constructor. The resulting fields are final and stay tied to one inflated row, which
 * getRoot exposes as a RelativeLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsersFollowingBinding implements ViewBinding {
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
   * Filled by casting the root, not by an ID lookup, so it is always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  /**
   * A TextView here, unlike the ImageView with the same ID in item_users, so code shared by both
   * rows cannot treat this field as an image.
   */
  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemUsersFollowingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarAndNameRl,
      @NonNull ProgressBar avatarProgressBar, @NonNull CustomTextView descOfUser,
      @NonNull ImageButton ibSelectedMembers, @NonNull CustomTextView nameOfUser,
      @NonNull RelativeLayout parentView, @NonNull RelativeLayout relativeForAvatar,
      @NonNull TextView rightArrow, @NonNull View viewOnlineStatus) {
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
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no layout params come from a parent, and the caller must add
    // the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and leaves attaching to the branch below; if parent is null while
    // attachToParent is true, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_users_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a required view that is missing makes this throw even though the
    // row is already attached.
    return bind(root);
  }

  @NonNull
  public static ItemUsersFollowingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path knows which ID failed.
    int id;
    // Breaking out of this block skips the return and leads to the exception; completing it
    // returns the binding.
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

      // The root is cast rather than searched, because the child lookups do not check the root
      // itself; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      // The cast is to TextView to match this layout; an ImageView under this ID would throw
      // ClassCastException.
      TextView rightArrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.viewOnlineStatus;
      // No cast, so a view of any type with this ID is accepted.
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      return new ItemUsersFollowingBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          avatarProgressBar, descOfUser, ibSelectedMembers, nameOfUser, parentView,
          relativeForAvatar, rightArrow, viewOnlineStatus);
    }
    // getResourceName maps the int ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required ID surfaces as a NullPointerException that names only the first
    // ID found missing, in field order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
