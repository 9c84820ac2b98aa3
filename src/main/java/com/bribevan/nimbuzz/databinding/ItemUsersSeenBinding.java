/*
 * Binds the item_users_seen row layout, which pairs an avatar and name with a timestamp. Callers
 * inflate it or pass an existing tree to bind. bind finds each required view in order, throws
 * naming the first missing ID, and otherwise passes the views to the private constructor, so every
 * field is non-null afterwards.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsersSeenBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final CustomTextView nameOfUser;

  /**
   * Set by casting the root in bind, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final CustomTextView timestamp;

  /**
   * Private; only bind builds instances, after all three lookups succeed.
   */
  private ItemUsersSeenBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull CustomTextView timestamp) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches separately below; a null parent with attachToParent true
    // throws on addView.
    View root = inflater.inflate(R.layout.item_users_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsersSeenBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // A cast, not a lookup, since the child search skips the root; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.timestamp;
      CustomTextView timestamp = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ItemUsersSeenBinding((RelativeLayout) rootView, avatar, nameOfUser, parentView,
          timestamp);
    }
    // Turns the failing ID into its resource name, then throws a NullPointerException; the
    // remaining IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
