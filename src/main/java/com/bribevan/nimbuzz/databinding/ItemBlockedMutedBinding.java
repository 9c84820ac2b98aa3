/*
 * Holds typed references into a list-row view tree rooted at a RelativeLayout: a RoundImageView, a
 * ProgressBar, two CustomTextViews and two inner RelativeLayouts found by id, plus parentView,
 * which is the root itself. inflate creates the tree and passes its root to bind. bind resolves
 * the six children in declaration order and throws a NullPointerException naming the first id it
 * cannot find. The holder is immutable once built, and its private constructor is reached only
 * through bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBlockedMutedBinding implements ViewBinding {
  @NonNull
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
  public final CustomTextView nameOfUser;

  /**
   * Not looked up by id; bind passes the root for both this and rootView, so it equals getRoot.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  private ItemBlockedMutedBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarAndNameRl,
      @NonNull ProgressBar avatarProgressBar, @NonNull CustomTextView descOfUser,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout relativeForAvatar) {
    // The constructor only stores its arguments; every non-null guarantee comes from the checks in
    // bind.
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.avatarProgressBar = avatarProgressBar;
    this.descOfUser = descOfUser;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedMutedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedMutedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching so addView can be called explicitly; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blocked_muted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach, when requested, happens before bind, so a missing view throws after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemBlockedMutedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below.
    int id;
    // Only a break leaves this block without returning, so the code after it runs only when a
    // required view is missing.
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

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. If it is not, this cast throws ClassCastException, but
      // only after the five earlier lookups have passed.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      return new ItemBlockedMutedBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          avatarProgressBar, descOfUser, nameOfUser, parentView, relativeForAvatar);
    }
    // For example, if avatar through descOfUser are found but nameOfUser is not, id holds
    // nameOfUser and relativeForAvatar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
