/*
 * Binds the item_thumbnail layout, a RelativeLayout root holding one ImageView. With one required
 * child, bind checks it directly instead of tracking an id across lookups, and stores the root
 * twice, as rootView and parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemThumbnailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout parentView;

  public final ImageView thumbnail;

  public static ItemThumbnailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the inflated root, not the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemThumbnailBinding(RelativeLayout rootView, RelativeLayout parentView,
      ImageView thumbnail) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.thumbnail = thumbnail;
  }

  public static ItemThumbnailBinding bind(View rootView) {
    // This cast runs first, so a root that is not a RelativeLayout throws ClassCastException
    // before the thumbnail lookup.
    RelativeLayout parentView = (RelativeLayout) rootView;
    ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
    if (thumbnail == null) {
      String missingId = rootView.getResources().getResourceName(R.id.thumbnail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemThumbnailBinding((RelativeLayout) rootView, parentView, thumbnail);
  }
}
