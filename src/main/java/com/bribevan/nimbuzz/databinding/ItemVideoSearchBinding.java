/*
 * Keeps typed references to the views of one item_video_search result row. inflate loads the
 * layout and delegates to bind, which resolves seven children, description through videoTileImg,
 * stopping at the first missing one. The LinearLayout root is stored twice: as the private root
 * returned by getRoot and as videoTileRootView. Fields are final and set once in the private
 * constructor, so a holder keeps referring to the views it was bound to.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView genre;

  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtPpv;

  @NonNull
  public final ImageView videoTileImg;

  @NonNull
  public final LinearLayout videoTileRootView;

  @NonNull
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the row root. When attachToParent is true, the row
    // is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemVideoSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView genre, @NonNull RelativeLayout imageView, @NonNull TextView title,
      @NonNull TextView txtFree, @NonNull TextView txtPpv, @NonNull ImageView videoTileImg,
      @NonNull LinearLayout videoTileRootView) {
    this.rootView = rootView;
    this.description = description;
    this.genre = genre;
    this.imageView = imageView;
    this.title = title;
    this.txtFree = txtFree;
    this.txtPpv = txtPpv;
    this.videoTileImg = videoTileImg;
    this.videoTileRootView = videoTileRootView;
  }

  @NonNull
  public static ItemVideoSearchBinding bind(@NonNull View rootView) {
    // Records which lookup is under way; the exception path reads it.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);

      if (description == null) {
        break missingId;
      }

      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, R.id.genre);
      if (genre == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The ID imageView resolves to a RelativeLayout here, not an ImageView; the ImageView field
      // is videoTileImg.
      RelativeLayout imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = ViewBindings.findChildViewById(rootView, R.id.txt_free);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_ppv;
      TextView txtPpv = ViewBindings.findChildViewById(rootView, R.id.txt_ppv);
      if (txtPpv == null) {
        break missingId;
      }

      id = R.id.videoTileImg;
      ImageView videoTileImg = ViewBindings.findChildViewById(rootView, R.id.videoTileImg);
      if (videoTileImg == null) {
        break missingId;
      }

      // Not a lookup: the root view is reused, so this step cannot fail the missing-view check.
      LinearLayout videoTileRootView = (LinearLayout) rootView;

      // Nine references reach the constructor, with the root passed as both rootView and
      // videoTileRootView.
      return new ItemVideoSearchBinding((LinearLayout) rootView, description, genre, imageView, title, txtFree, txtPpv, videoTileImg, videoTileRootView);
    }
    // Example: if description is found but genre is absent, id is R.id.genre and the message names
    // id/genre after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
