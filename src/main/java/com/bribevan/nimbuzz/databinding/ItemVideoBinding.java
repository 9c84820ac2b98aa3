/*
 * Binds the item_video tile layout, whose root is a LinearLayout and which holds text labels, an
 * image, and a RelativeLayout named imageView. inflate creates the tree and optionally attaches
 * it, then bind finds eight required views by ID in a fixed order. Any missing ID throws with that
 * ID's name; otherwise the private constructor stores them in final fields, and videoTileRootView
 * and getRoot both return the root.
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

public final class ItemVideoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageRestriction;

  @NonNull
  public final TextView contentType;

  /**
   * A RelativeLayout, not an ImageView; the image itself is videoTileImg.
   */
  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtPpv;

  @NonNull
  public final ImageView videoTileImg;

  /**
   * Set to the root by a cast in bind, not found by ID.
   */
  @NonNull
  public final LinearLayout videoTileRootView;

  /**
   * Private; only bind creates instances, with all nine views found.
   */
  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView ageRestriction,
      @NonNull TextView contentType, @NonNull RelativeLayout imageView, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView txtFree, @NonNull TextView txtPpv,
      @NonNull ImageView videoTileImg, @NonNull LinearLayout videoTileRootView) {
    this.rootView = rootView;
    this.ageRestriction = ageRestriction;
    this.contentType = contentType;
    this.imageView = imageView;
    this.time = time;
    this.title = title;
    this.txtFree = txtFree;
    this.txtPpv = txtPpv;
    this.videoTileImg = videoTileImg;
    this.videoTileRootView = videoTileRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are made for the root, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached with parent used only for layout params; the addView below attaches it,
    // and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the error path knows which ID was not found.
    int id;
    // The eight lookups either all pass and return, or one breaks out to the throw below.
    missingId: {
      id = R.id.ageRestriction;
      TextView ageRestriction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageRestriction == null) {
        break missingId;
      }

      id = R.id.contentType;
      TextView contentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.imageView;
      RelativeLayout imageView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource IDs use underscores (txt_free, txt_ppv) while the fields are camel case;
      // renaming an ID in the layout means changing these references.
      id = R.id.txt_free;
      TextView txtFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_ppv;
      TextView txtPpv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPpv == null) {
        break missingId;
      }

      id = R.id.videoTileImg;
      ImageView videoTileImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoTileImg == null) {
        break missingId;
      }

      // Cast last, after every lookup, so a missing child ID is reported before a wrong root type
      // would throw ClassCastException.
      LinearLayout videoTileRootView = (LinearLayout) rootView;

      // The root is cast again for the rootView argument, so rootView and videoTileRootView are
      // the same object.
      return new ItemVideoBinding((LinearLayout) rootView, ageRestriction, contentType, imageView,
          time, title, txtFree, txtPpv, videoTileImg, videoTileRootView);
    }
    // Resolves the first missing ID to its resource name for the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
