/*
 * Wraps one inflated gallery-folder row and gives typed references to its thumbnail, name and
 * file-count views. Either inflate overload builds the tree from R.layout.item_gallery_folder and
 * passes its root to bind. bind looks up each child once and stores it in a final field, and
 * callers may also call bind directly on a view inflated elsewhere. Because the references never
 * change after construction, a holder can keep this object instead of repeating the lookups.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.views.GallerySquareImageView;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGalleryFolderBinding implements ViewBinding {
  /**
   * Root of the layout; parentView below refers to this same object, because bind fills both from
   * rootView.
   */
  private final RelativeLayout rootView;

  public final GallerySquareImageView ivThumbnail;

  public final RelativeLayout parentView;

  public final CustomTextView tvName;

  public final CustomTextView tvNumberOfFiles;

  private ItemGalleryFolderBinding(RelativeLayout rootView,
      GallerySquareImageView ivThumbnail, RelativeLayout parentView,
      CustomTextView tvName, CustomTextView tvNumberOfFiles) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.parentView = parentView;
    this.tvName = tvName;
    this.tvNumberOfFiles = tvNumberOfFiles;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGalleryFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGalleryFolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is done in
    // the next step, so bind sees the same root either way. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_gallery_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGalleryFolderBinding bind(View rootView) {
    // Looks up every required child; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      GallerySquareImageView ivThumbnail =
          (GallerySquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root itself doubles as parentView, so this step can never be missing. A root that is
      // not a RelativeLayout ends here in ClassCastException rather than in the missing-view
      // exception.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.tvName;
      CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberOfFiles;
      CustomTextView tvNumberOfFiles =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfFiles == null) {
        break missingId;
      }

      return new ItemGalleryFolderBinding((RelativeLayout) rootView, ivThumbnail, parentView,
          tvName, tvNumberOfFiles);
    }
    // id still holds the last lookup tried, so if only tvName is absent, the message names the
    // tvName resource and not the thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
