/*
 * Binds a call-log row view tree rooted at a RelativeLayout. It exposes eight descendants found by
 * id (a RoundImageView, a ProgressBar, an ImageView, three CustomTextViews and two
 * RelativeLayouts) and also holds the root as parentView. inflate builds the tree and calls bind.
 * bind searches for the children in a fixed order, keeps the id of the current lookup in one
 * variable, and throws a NullPointerException naming that id as soon as one lookup returns null.
 * It shares its first three lookups and the last one with the blocked and muted row binding, but
 * it has more steps.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemCallLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarAndNameRl;

  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final CustomTextView callOtherDetailsTV;

  @NonNull
  public final ImageView callStatusIV;

  @NonNull
  public final CustomTextView callStatusTV;

  @NonNull
  public final CustomTextView nameOfUser;

  /**
   * The same object as the root, because bind passes rootView here rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  private ItemCallLogBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull RelativeLayout avatarAndNameRl, @NonNull ProgressBar avatarProgressBar,
      @NonNull CustomTextView callOtherDetailsTV, @NonNull ImageView callStatusIV,
      @NonNull CustomTextView callStatusTV, @NonNull CustomTextView nameOfUser,
      @NonNull RelativeLayout parentView, @NonNull RelativeLayout relativeForAvatar) {
    // Fields are assigned once and are final, so a binding always points at the views bind found
    // when it was created.
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.avatarProgressBar = avatarProgressBar;
    this.callOtherDetailsTV = callOtherDetailsTV;
    this.callStatusIV = callStatusIV;
    this.callStatusTV = callStatusTV;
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
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the root no parent, so it has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the explicit addView below does it instead, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the attach happens first, a missing-view exception from bind leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCallLogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below.
    int id;
    // This block has eight lookups. The first null breaks out at once, so at most one id is ever
    // reported.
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

      id = R.id.callOtherDetailsTV;
      CustomTextView callOtherDetailsTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (callOtherDetailsTV == null) {
        break missingId;
      }

      id = R.id.callStatusIV;
      ImageView callStatusIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callStatusIV == null) {
        break missingId;
      }

      // callStatusTV is searched only after callStatusIV has been found, so if both are missing
      // the message names callStatusIV.
      id = R.id.callStatusTV;
      CustomTextView callStatusTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (callStatusTV == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the seven
      // lookups above have succeeded.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      return new ItemCallLogBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          avatarProgressBar, callOtherDetailsTV, callStatusIV, callStatusTV, nameOfUser, parentView,
          relativeForAvatar);
    }
    // For example, if the first six views are present but nameOfUser is absent, id still holds
    // nameOfUser, the message names it, and relativeForAvatar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
