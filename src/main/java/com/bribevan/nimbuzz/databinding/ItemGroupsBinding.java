/*
 * Binds one group-list row, exposing the group name and description texts and three nested
 * RelativeLayouts around the avatar as typed fields. Inflating goes through R.layout.item_groups
 * and then bind. bind resolves five children in order (descOfGroup, nameOfGroup,
 * relativeForAvatar, rlAvatarAndName, rlAvatarGroup) and stops at the first absent one. The root
 * view is returned by getRoot and is also stored as parentView. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomTextView descOfGroup;

  public final CustomTextView nameOfGroup;

  /**
   * Same object as rootView. bind takes it from the root rather than from a child lookup, so it
   * can never be reported as missing.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public final RelativeLayout rlAvatarAndName;

  public final RelativeLayout rlAvatarGroup;

  private ItemGroupsBinding(RelativeLayout rootView, CustomTextView descOfGroup,
      CustomTextView nameOfGroup, RelativeLayout parentView,
      RelativeLayout relativeForAvatar, RelativeLayout rlAvatarAndName,
      RelativeLayout rlAvatarGroup) {
    this.rootView = rootView;
    this.descOfGroup = descOfGroup;
    this.nameOfGroup = nameOfGroup;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.rlAvatarAndName = rlAvatarAndName;
    this.rlAvatarGroup = rlAvatarGroup;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGroupsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller adds the row itself, and the parent only supplies
    // layout params. parent may be null only when attachToParent is false, because addView is
    // called on it otherwise.
    View root = inflater.inflate(R.layout.item_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupsBinding bind(View rootView) {
    // Looks up every required child; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.descOfGroup;
      CustomTextView descOfGroup = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (descOfGroup == null) {
        break missingId;
      }

      id = R.id.nameOfGroup;
      CustomTextView nameOfGroup = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfGroup == null) {
        break missingId;
      }

      // No lookup happens here: the root is only cast to RelativeLayout. id is left untouched and
      // still names nameOfGroup until the next assignment.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.rlAvatarAndName;
      RelativeLayout rlAvatarAndName =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarAndName == null) {
        break missingId;
      }

      id = R.id.rlAvatarGroup;
      RelativeLayout rlAvatarGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarGroup == null) {
        break missingId;
      }

      return new ItemGroupsBinding((RelativeLayout) rootView, descOfGroup, nameOfGroup, parentView,
          relativeForAvatar, rlAvatarAndName, rlAvatarGroup);
    }
    // Reached only through a break. For example, a layout lacking rlAvatarAndName passes the first
    // three lookups and then fails with the resource name of R.id.rlAvatarAndName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
