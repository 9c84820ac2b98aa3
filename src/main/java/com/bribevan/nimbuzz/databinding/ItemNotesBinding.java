/*
 * Binds the item_notes layout, exposing its avatar image and progress bar, two text views, an
 * arrow image and two inner RelativeLayouts as typed final fields. inflate builds the tree and
 * passes the root to bind. bind looks up each child in a fixed order and constructs the binding
 * only when all seven are present; otherwise it throws a NullPointerException naming the first
 * missing id. parentView is not looked up but is the root itself, so it and getRoot return the
 * same RelativeLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotesBinding implements ViewBinding {
  /**
   * Same object as parentView; kept private and reached through getRoot as the ViewBinding
   * interface requires.
   */
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final RelativeLayout avatarAndNameRl;

  public final ProgressBar avatarProgressBar;

  public final CustomTextView createdNote;

  public final CustomTextView nameOfNote;

  public final RelativeLayout parentView;

  public final RelativeLayout relativeForAvatar;

  public final ImageView rightArrow;

  private ItemNotesBinding(RelativeLayout rootView, RoundImageView avatar,
      RelativeLayout avatarAndNameRl, ProgressBar avatarProgressBar, CustomTextView createdNote,
      CustomTextView nameOfNote, RelativeLayout parentView, RelativeLayout relativeForAvatar,
      ImageView rightArrow) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.avatarProgressBar = avatarProgressBar;
    this.createdNote = createdNote;
    this.nameOfNote = nameOfNote;
    this.parentView = parentView;
    this.relativeForAvatar = relativeForAvatar;
    this.rightArrow = rightArrow;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemNotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNotesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params; the tree is never attached during
    // inflation, so the returned root is the item_notes view itself.
    View root = inflater.inflate(R.layout.item_notes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the item_notes root or a tree with the same ids and types; a child with the
   * right id but another class throws ClassCastException instead of the missing-view error.
   */
  public static ItemNotesBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_and_name_rl;
      // The id avatar_and_name_rl becomes the field avatarAndNameRl: each underscore is dropped
      // and the letter after it is capitalized.
      RelativeLayout avatarAndNameRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.avatar_and_name_rl);
      if (avatarAndNameRl == null) {
        break missingId;
      }

      id = R.id.avatarProgressBar;
      ProgressBar avatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.avatarProgressBar);
      if (avatarProgressBar == null) {
        break missingId;
      }

      id = R.id.created_note;
      CustomTextView createdNote = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.created_note);
      if (createdNote == null) {
        break missingId;
      }

      id = R.id.name_of_note;
      CustomTextView nameOfNote = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.name_of_note);
      if (nameOfNote == null) {
        break missingId;
      }

      // No id is set for this step, because a cast cannot come back null; a non-RelativeLayout
      // root throws ClassCastException here.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeForAvatar);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rightArrow);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemNotesBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          avatarProgressBar, createdNote, nameOfNote, parentView, relativeForAvatar, rightArrow);
    }
    // id names the first child, in lookup order, that was not found; for example, with both
    // created_note and rightArrow missing, created_note is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
