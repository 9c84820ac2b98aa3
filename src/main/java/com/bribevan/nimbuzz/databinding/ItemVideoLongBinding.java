/*
 * Binds the item_video_long tile layout to a holder of typed view references. inflate loads
 * item_video_long and always routes through bind. bind walks the required IDs from ageRestriction
 * to videoTileImg and stops at the first lookup that returns null. Otherwise it returns a holder
 * whose root and videoTileRootView are the same LinearLayout.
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

public final class ItemVideoLongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageRestriction;

  @NonNull
  public final TextView contentType;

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

  @NonNull
  public final LinearLayout videoTileRootView;

  @NonNull
  public static ItemVideoLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the new tile's root, which is what bind
    // needs. With a null parent, the root gets no params from a container.
    View root = inflater.inflate(R.layout.item_video_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same object as videoTileRootView.
    return rootView;
  }

  private ItemVideoLongBinding(@NonNull LinearLayout rootView, @NonNull TextView ageRestriction,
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

  @NonNull
  public static ItemVideoLongBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception after it.
    missingId: {
      id = R.id.ageRestriction;
      TextView ageRestriction = ViewBindings.findChildViewById(rootView, R.id.ageRestriction);

      if (ageRestriction == null) {
        break missingId;
      }

      id = R.id.contentType;
      TextView contentType = ViewBindings.findChildViewById(rootView, R.id.contentType);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.imageView;
      RelativeLayout imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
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

      // Taken from the root rather than looked up, so it cannot trigger the missing-view
      // exception. It does need the root to be a LinearLayout.
      LinearLayout videoTileRootView = (LinearLayout) rootView;

      // Reaching here means all eight lookups returned views, so every argument matches the
      // constructor's non-null annotations.
      return new ItemVideoLongBinding((LinearLayout) rootView, ageRestriction, contentType, imageView, time, title, txtFree, txtPpv, videoTileImg, videoTileRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only txt_ppv is absent, id still holds R.id.txt_ppv and the message ends with
    // id/txt_ppv after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
