/*
 * Binds the item_users_in_chat layout, a smaller row with seven views: an avatar, its progress
 * bar, a card, a name, an avatar container, an online-status view and the root. Callers inflate it
 * with one of the inflate methods, or wrap an existing tree with bind. Both paths check each
 * required ID in order and, once all are present, hand them to the private constructor, so every
 * public field is non-null for the life of the binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsersInChatBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView nameOfUser;

  /**
   * Set by casting the root inside bind, not by searching for an ID.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private so that only bind can create a binding, once each lookup has succeeded.
   */
  private ItemUsersInChatBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull ProgressBar avatarProgressBar, @NonNull CardView cardView,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout relativeForAvatar, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarProgressBar = avatarProgressBar;
    this.cardView = cardView;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersInChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the root keeps no container layout params, and the caller must add
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is asked for, and adds the root afterwards; a null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_users_in_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsersInChatBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    // Any break leaves this labeled block before the return and lands on the exception below.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarProgressBar;
      ProgressBar avatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (avatarProgressBar == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The cast needs a CardView with this ID; a view of another type throws ClassCastException.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // The lookups search only the root's children, so the root is cast rather than found; a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.viewOnlineStatus;
      // Only checked for presence; its type is left as View.
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      return new ItemUsersInChatBinding((RelativeLayout) rootView, avatar, avatarProgressBar,
          cardView, nameOfUser, parentView, relativeForAvatar, viewOnlineStatus);
    }
    // Reports the resource name of the first missing ID and stops; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
