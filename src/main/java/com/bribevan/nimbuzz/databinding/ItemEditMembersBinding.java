/*
 * Gives typed access to the item_edit_members row. Its RelativeLayout root contains a member's
 * avatar with a progress bar and an online-status view, name and description texts, an admin
 * label, a selection button, a right arrow, and the layouts grouping them. inflate builds the tree
 * and passes the root to bind. bind checks the twelve required children in field order and uses
 * the root itself for parentView. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ItemEditMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView admin;

  @NonNull
  public final RelativeLayout animatingArea;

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
   * This is an alias of rootView rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlForSelectMember;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without a cast
   * failing.
   */
  @NonNull
  public final View viewOnlineStatus;

  /**
   * The constructor is private. Only bind creates instances, after all twelve lookups succeed.
   */
  private ItemEditMembersBinding(@NonNull RelativeLayout rootView, @NonNull TextView admin,
      @NonNull RelativeLayout animatingArea, @NonNull RoundImageView avatar,
      @NonNull RelativeLayout avatarAndNameRl, @NonNull ProgressBar avatarProgressBar,
      @NonNull CustomTextView descOfUser, @NonNull ImageButton ibSelectedMembers,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout relativeForAvatar, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rlForSelectMember, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.admin = admin;
    this.animatingArea = animatingArea;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.avatarProgressBar = avatarProgressBar;
    this.descOfUser = descOfUser;
    this.ibSelectedMembers = ibSelectedMembers;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.rightArrow = rightArrow;
    this.rlForSelectMember = rlForSelectMember;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving attaching and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the row itself. parent, when given, only
    // supplies layout params until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditMembersBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it still holds the id that failed. For
    // example, a layout missing only descOfUser passes the first five lookups and reports
    // descOfUser.
    int id;
    missingId: {
      id = R.id.admin;
      TextView admin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.animatingArea;
      RelativeLayout animatingArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (animatingArea == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The lookup uses the id as written in the layout, avatar_and_name_rl, while the field is
      // named avatarAndNameRl.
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

      // This happens between lookups because it needs no search. It cannot produce the
      // missing-view message, only ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rlForSelectMember;
      RelativeLayout rlForSelectMember = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForSelectMember == null) {
        break missingId;
      }

      id = R.id.viewOnlineStatus;
      // No cast is needed since the field is a View, so this lookup fails only when the view is
      // absent.
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      return new ItemEditMembersBinding((RelativeLayout) rootView, admin, animatingArea, avatar,
          avatarAndNameRl, avatarProgressBar, descOfUser, ibSelectedMembers, nameOfUser,
          parentView, relativeForAvatar, rightArrow, rlForSelectMember, viewOnlineStatus);
    }
    // This is reached only through a break. The message carries the resource name of whichever id
    // was absent, for example viewOnlineStatus when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
