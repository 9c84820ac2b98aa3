/*
 * Binds the item_todo_section layout, a RelativeLayout root with an avatar image, a progress bar,
 * a chat name label and two container layouts. Both inflate overloads end in bind, which looks up
 * five children in order and throws a NullPointerException naming the first one not found. The
 * root is kept as rootView and parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTodoSectionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  /**
   * Cast to RelativeLayout for this layout even though ItemSubscriptionLayoutBinding types the
   * same id as a LinearLayout; each binding casts to its own layout's view class.
   */
  public final RelativeLayout avatarAndNameRl;

  public final ProgressBar avatarProgressBar;

  public final CustomTextView nameOfChat;

  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public static ItemTodoSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTodoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false in the inflater call so root stays the inflated view; a true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_todo_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemTodoSectionBinding(RelativeLayout rootView, RoundImageView avatar,
      RelativeLayout avatarAndNameRl, ProgressBar avatarProgressBar, CustomTextView nameOfChat,
      RelativeLayout parentView, RelativeLayout relativeForAvatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.avatarProgressBar = avatarProgressBar;
    this.nameOfChat = nameOfChat;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
  }

  public static ItemTodoSectionBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // still set to that lookup.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.avatar_and_name_rl;
      RelativeLayout avatarAndNameRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarAndNameRl == null) {
        break missingId;
      }
      id = R.id.avatarProgressBar;
      ProgressBar avatarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgressBar == null) {
        break missingId;
      }
      id = R.id.name_of_chat;
      CustomTextView nameOfChat = ViewBindings.findChildViewById(rootView, id);
      if (nameOfChat == null) {
        break missingId;
      }
      // The cast runs between the name_of_chat and relativeForAvatar lookups, so a
      // non-RelativeLayout root fails only after four children were found.
      RelativeLayout parentView = (RelativeLayout) rootView;
      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }
      return new ItemTodoSectionBinding((RelativeLayout) rootView, avatar, avatarAndNameRl, avatarProgressBar, nameOfChat, parentView, relativeForAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if avatarProgressBar is missing, the block exits with id equal to
    // R.id.avatarProgressBar and that entry's resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
