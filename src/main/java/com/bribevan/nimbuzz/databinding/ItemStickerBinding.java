/*
 * Binds the item_sticker layout: a RelativeLayout root, exposed as parentView, and one image view
 * found by id. inflate hands the new root to bind, which returns the binding or throws when the
 * image view is missing.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so stickerIv is never null on one.
 */
public final class ItemStickerBinding implements ViewBinding {
  /**
   * The root itself, stored by the cast in bind, and identical to getRoot's result.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView stickerIv;

  @NonNull
  private final RelativeLayout rootView;

  private ItemStickerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parentView,
      @NonNull ImageView stickerIv) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.stickerIv = stickerIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no LayoutParams are derived and the root is left detached.
   */
  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below does that when requested.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The cast comes before the lookup, so a root of another type throws ClassCastException before
    // stickerIv is checked.
    missingId: {
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.stickerIv;
      ImageView stickerIv = ViewBindings.findChildViewById(rootView, id);
      if (stickerIv == null) {
        break missingId;
      }

      return new ItemStickerBinding((RelativeLayout) rootView, parentView, stickerIv);
    }
    // Only stickerIv can be missing here, so the message always ends in its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
