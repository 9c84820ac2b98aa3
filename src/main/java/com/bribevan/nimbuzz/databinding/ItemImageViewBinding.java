/*
 * Binds an image item whose LinearLayout root holds an image, a cross icon, a play icon, an
 * editable story field and an edit label. inflate builds R.layout.item_image_view and passes the
 * root to bind. bind fetches the five children in field order and builds the holder only when all
 * of them are present. Unlike the RelativeLayout-rooted bindings, no parentView alias of the root
 * is exposed, so getRoot is the only way to reach it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the given root to it, so binding a root of any other type
   * throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView ivCross;

  public final ImageView ivImage;

  public final ImageView ivPlay;

  public final EditText story;

  public final TextView tvEdit;

  private ItemImageViewBinding(LinearLayout rootView, ImageView ivCross,
      ImageView ivImage, ImageView ivPlay, EditText story,
      TextView tvEdit) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.story = story;
    this.tvEdit = tvEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemImageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so bind runs on the same tree whether or
    // not it is attached. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImageViewBinding bind(View rootView) {
    // Looks up every required child; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.story;
      // The story field must be an EditText. A plain TextView with this id would fail the cast
      // instead of returning null.
      EditText story = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ItemImageViewBinding((LinearLayout) rootView, ivCross, ivImage, ivPlay, story,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
