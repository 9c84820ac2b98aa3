/*
 * Wraps the item_users row layout: it inflates the layout, finds ten required views by ID once,
 * and keeps them in public final fields so callers never repeat the lookups. Both inflate
 * overloads end in bind, which checks every required view and only then builds the instance
 * through the private constructor. getRoot returns the top RelativeLayout, and no field changes
 * after construction, so each binding stays tied to the single view tree it was built from.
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

public final class ItemUsersBinding implements ViewBinding {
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
   * Not looked up separately: bind casts the root into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private so that instances come only from bind, after every argument has been found and is
   * non-null.
   */
  private ItemUsersBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull RelativeLayout avatarAndNameRl, @NonNull ProgressBar avatarProgressBar,
      @NonNull CustomTextView descOfUser, @NonNull ImageButton ibSelectedMembers,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout relativeForAvatar, @NonNull ImageView rightArrow,
      @NonNull View viewOnlineStatus) {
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
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout attributes from XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always false here; when attaching is wanted, the addView below does it, so a null parent
    // with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a layout that lacks a view throws only after its row
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemUsersBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it runs, so on an early exit id still holds the ID of the
    // first view that was not found.
    int id;
    // A labeled block: a full pass returns from inside it, and every break skips that return and
    // reaches the error path below.
    missingId: {
      id = R.id.avatar;
      // The lookup searches beneath rootView; the cast throws ClassCastException if the view with
      // this ID has another type in the layout.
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

      // The root is cast instead of searched because the lookups look only among the root's
      // children; this cast throws ClassCastException if the layout root is not a RelativeLayout.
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

      id = R.id.viewOnlineStatus;
      // Kept as a plain View, so a view of any type with this ID passes.
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      return new ItemUsersBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          avatarProgressBar, descOfUser, ibSelectedMembers, nameOfUser, parentView,
          relativeForAvatar, rightArrow, viewOnlineStatus);
    }
    // Converts the numeric ID into its full resource name so that the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order and stop at the first gap, so only one missing ID is reported
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
