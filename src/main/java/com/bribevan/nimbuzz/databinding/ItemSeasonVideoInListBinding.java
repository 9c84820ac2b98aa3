/*
 * Holds typed references to the views of the item_season_video_in_list layout: the LinearLayout
 * root and five child views found by id. inflate creates the layout and hands its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind either returns an object whose
 * fields are all set or throws naming the first absent id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind checks every lookup, so each public field of a returned
 * instance is non-null.
 */
public final class ItemSeasonVideoInListBinding implements ViewBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView duration;

  /**
   * Refers to the root itself, cast in bind, and is the same object as getRoot's result.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wishListImage;

  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemSeasonVideoInListBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView duration, @NonNull LinearLayout layout, @NonNull ImageView playIcon,
      @NonNull TextView title, @NonNull ImageView wishListImage) {
    this.rootView = rootView;
    this.desc = desc;
    this.duration = duration;
    this.layout = layout;
    this.playIcon = playIcon;
    this.title = title;
    this.wishListImage = wishListImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are derived for the root and it stays unattached.
   */
  @NonNull
  public static ItemSeasonVideoInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonVideoInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives matching LayoutParams, while the actual attach is
    // done by the branch below.
    View root = inflater.inflate(R.layout.item_season_video_in_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is desc, duration, playIcon, title, wishListImage, and only the first missing one
   * is reported.
   */
  @NonNull
  public static ItemSeasonVideoInListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Runs after desc and duration were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wishListImage;
      ImageView wishListImage = ViewBindings.findChildViewById(rootView, id);
      if (wishListImage == null) {
        break missingId;
      }

      return new ItemSeasonVideoInListBinding((LinearLayout) rootView, desc, duration, layout,
          playIcon, title, wishListImage);
    }
    // id holds the id whose lookup failed, for example one ending in id/playIcon, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
