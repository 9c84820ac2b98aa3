/*
 * Inflates or wraps the item_gallery_file layout and exposes its RelativeLayout root and three
 * image views as final fields, with parentView being the root itself. bind finds
 * ivSelectedOverlay, ivThumbnail and ivVideoIndicator in that order and builds the binding only
 * when all three exist; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.SquareImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGalleryFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectedOverlay;

  @NonNull
  public final SquareImageView ivThumbnail;

  @NonNull
  public final ImageView ivVideoIndicator;

  /**
   * Same object as rootView: bind assigns the root here instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout parentView;

  private ItemGalleryFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectedOverlay, @NonNull SquareImageView ivThumbnail,
      @NonNull ImageView ivVideoIndicator, @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.ivSelectedOverlay = ivSelectedOverlay;
    this.ivThumbnail = ivThumbnail;
    this.ivVideoIndicator = ivVideoIndicator;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind; attachToParent true then
    // adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup: with only ivThumbnail missing, the first lookup passes, id is
    // R.id.ivThumbnail at the break, and the message names it.
    missingId: {
      id = R.id.ivSelectedOverlay;
      ImageView ivSelectedOverlay = ViewBindings.findChildViewById(rootView, R.id.ivSelectedOverlay);
      if (ivSelectedOverlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      SquareImageView ivThumbnail = ViewBindings.findChildViewById(rootView, R.id.ivThumbnail);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVideoIndicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, R.id.ivVideoIndicator);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      // Cast after every lookup has succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout parentView = (RelativeLayout) rootView;

      return new ItemGalleryFileBinding((RelativeLayout) rootView, ivSelectedOverlay, ivThumbnail,
          ivVideoIndicator, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
