/*
 * Wraps an inflated sticker_item_image_view layout, a ConstraintLayout root holding three
 * ImageViews, so callers reach those views through final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up ivCross, ivImage and
 * ivPlay in that order, and either builds the binding or throws an exception naming the first id
 * it could not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StickerItemImageViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCross;

  public final ImageView ivImage;

  public final ImageView ivPlay;

  public static StickerItemImageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StickerItemImageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is left
    // to the next step. As a result, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sticker_item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private StickerItemImageViewBinding(ConstraintLayout rootView, ImageView ivCross,
      ImageView ivImage, ImageView ivPlay) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  public static StickerItemImageViewBinding bind(View view) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(view, R.id.ivCross);
      if (ivCross != null) {
        id = R.id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(view, R.id.ivImage);
        if (ivImage != null) {
          id = R.id.ivPlay;
          ImageView ivPlay = ViewBindings.findChildViewById(view, R.id.ivPlay);
          if (ivPlay != null) {
            // The cast requires the bound view itself to be a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            return new StickerItemImageViewBinding((ConstraintLayout) view, ivCross, ivImage,
                ivPlay);
          }
          break missingId;
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
