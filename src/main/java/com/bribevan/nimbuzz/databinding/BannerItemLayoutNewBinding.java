/*
 * Binds the newer banner item, which holds a banner image and a video thumbnail image under a
 * RelativeLayout root. inflate delivers the root to bind. bind looks up bannerImageNew and then
 * imvVideoThumbnail, and returns a holder only when both are found.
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

public final class BannerItemLayoutNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bannerImageNew;

  public final ImageView imvVideoThumbnail;

  public static BannerItemLayoutNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerItemLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching, when requested, is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_item_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BannerItemLayoutNewBinding(RelativeLayout rootView, ImageView bannerImageNew,
      ImageView imvVideoThumbnail) {
    this.rootView = rootView;
    this.bannerImageNew = bannerImageNew;
    this.imvVideoThumbnail = imvVideoThumbnail;
  }

  public static BannerItemLayoutNewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // id is set before each lookup, so after a break it names the missing image; if both are
    // absent, bannerImageNew is reported because it is checked first.
    missingId: {
      id = R.id.bannerImageNew;
      ImageView bannerImageNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bannerImageNew);
      if (bannerImageNew == null) {
        break missingId;
      }

      id = R.id.imvVideoThumbnail;
      ImageView imvVideoThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imvVideoThumbnail);
      if (imvVideoThumbnail == null) {
        break missingId;
      }

      // Both image fields are non-null from here on, so callers need no further checks before
      // using them.
      return new BannerItemLayoutNewBinding((RelativeLayout) rootView, bannerImageNew, imvVideoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
