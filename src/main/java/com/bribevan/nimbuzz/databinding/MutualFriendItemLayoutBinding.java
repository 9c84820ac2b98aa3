/*
 * Inflates the mutual_friend_item_layout resource and wraps it in an object holding final, typed
 * references to its LinearLayout root and four required children. Both inflate overloads end in
 * bind, which looks each child up by ID once, so callers reach the views without searching again.
 * The constructor is private, so instances come only from these static methods. A missing child
 * stops binding with an exception that names its resource ID.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;
import com.bribevan.nimbuzz.widgets.SourceSansProRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MutualFriendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SourceSansProLightTextView mutedTime;

  @NonNull
  public final ImageView removeFromMuted;

  @NonNull
  public final SourceSansProRegularTextView userName;

  @NonNull
  public final RoundedImageView userPhoto;

  private MutualFriendItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SourceSansProLightTextView mutedTime, @NonNull ImageView removeFromMuted,
      @NonNull SourceSansProRegularTextView userName, @NonNull RoundedImageView userPhoto) {
    this.rootView = rootView;
    this.mutedTime = mutedTime;
    this.removeFromMuted = removeFromMuted;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualFriendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes get no parent to resolve
    // against, and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualFriendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the item root; with true it would return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.mutual_friend_item_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualFriendItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // Lookups run in a fixed order, and the first null breaks out. For example, if userName and
    // userPhoto are both absent, the break happens at userName, so only that ID is reported.
    missingId: {
      id = R.id.mutedTime;
      // A view that has this ID but a different class fails this cast with ClassCastException
      // rather than reaching the missing-view error.
      SourceSansProLightTextView mutedTime = (SourceSansProLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (mutedTime == null) {
        break missingId;
      }

      id = R.id.removeFromMuted;
      ImageView removeFromMuted = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeFromMuted == null) {
        break missingId;
      }

      id = R.id.userName;
      SourceSansProRegularTextView userName = (SourceSansProRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      RoundedImageView userPhoto = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout.
      return new MutualFriendItemLayoutBinding((LinearLayout) rootView, mutedTime, removeFromMuted,
          userName, userPhoto);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
