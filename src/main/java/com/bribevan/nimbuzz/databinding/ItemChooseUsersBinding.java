/*
 * Wraps the item_choose_users row: a RelativeLayout root holding an avatar with its progress bar,
 * the user's name and a selection button, plus the layouts that group them. inflate builds the
 * view tree and calls bind. bind resolves six children by id in a fixed order and reuses the root
 * as parentView. It throws a NullPointerException naming the first id that is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChooseUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final ImageButton ibSelectedMembers;

  @NonNull
  public final CustomTextView nameOfUser;

  /**
   * This field is not looked up. It is rootView itself, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  @NonNull
  public final RelativeLayout rlAvatarAndName;

  /**
   * The constructor is private so that instances come only from bind, after every required view
   * has been found.
   */
  private ItemChooseUsersBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull ProgressBar avatarProgressBar, @NonNull ImageButton ibSelectedMembers,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout relativeForAvatar, @NonNull RelativeLayout rlAvatarAndName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarProgressBar = avatarProgressBar;
    this.ibSelectedMembers = ibSelectedMembers;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.rlAvatarAndName = rlAvatarAndName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. id is updated before each one so
      // the exception reports exactly that view. For example, it reports R.id.ibSelectedMembers
      // when avatar and avatarProgressBar exist but the button does not.
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarProgressBar;
      // The cast relies on the layout. If a view with this id has a different class, bind throws
      // ClassCastException rather than the missing-view exception.
      ProgressBar avatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (avatarProgressBar == null) {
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

      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.rlAvatarAndName;
      RelativeLayout rlAvatarAndName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarAndName == null) {
        break missingId;
      }

      // The root is cast again here because the field type is RelativeLayout. parentView and
      // rootView end up as the same instance.
      return new ItemChooseUsersBinding((RelativeLayout) rootView, avatar, avatarProgressBar,
          ibSelectedMembers, nameOfUser, parentView, relativeForAvatar, rlAvatarAndName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
