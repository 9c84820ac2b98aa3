/*
 * Binds the item_subscription_layout layout, whose root must be a RelativeLayout, exposing a
 * checkbox, two CustomTextView labels and the avatar containers. Both inflate overloads funnel
 * into bind, which resolves five children in a fixed order and throws a NullPointerException
 * naming the first missing one. The root itself is stored as rootView and again as parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscriptionLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * findChildViewById's generic result is cast to LinearLayout on assignment, so a view of another
   * class under avatar_and_name_rl throws ClassCastException in bind.
   */
  public final LinearLayout avatarAndNameRl;

  public final CheckBox checkbox;

  public final CustomTextView descOfUser;

  public final CustomTextView nameOfUser;

  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public static ItemSubscriptionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSubscriptionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only lends layout params here; the returned root is always the inflated view, and
    // attaching is done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemSubscriptionLayoutBinding(RelativeLayout rootView, LinearLayout avatarAndNameRl,
      CheckBox checkbox, CustomTextView descOfUser, CustomTextView nameOfUser,
      RelativeLayout parentView, RelativeLayout relativeForAvatar) {
    this.rootView = rootView;
    this.avatarAndNameRl = avatarAndNameRl;
    this.checkbox = checkbox;
    this.descOfUser = descOfUser;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
  }

  public static ItemSubscriptionLayoutBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress so that breaking out reports the first absent child rather
    // than a later one.
    missingId: {
      id = R.id.avatar_and_name_rl;
      LinearLayout avatarAndNameRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarAndNameRl == null) {
        break missingId;
      }
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.descOfUser;
      CustomTextView descOfUser = ViewBindings.findChildViewById(rootView, id);
      if (descOfUser == null) {
        break missingId;
      }
      id = R.id.nameOfUser;
      CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }
      // Sits between the nameOfUser and relativeForAvatar lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException only after the first four children were
      // found.
      RelativeLayout parentView = (RelativeLayout) rootView;
      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }
      return new ItemSubscriptionLayoutBinding((RelativeLayout) rootView, avatarAndNameRl, checkbox, descOfUser, nameOfUser, parentView, relativeForAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only relativeForAvatar is missing, id is R.id.relativeForAvatar when the block
    // exits and the message ends with that entry's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
