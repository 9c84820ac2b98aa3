/*
 * Binds a banner item with one required image view under a RelativeLayout root; inflate produces
 * the view, and bind resolves the image or throws when it is absent.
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

public final class BannerItemLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bannerImage;

  public static BannerItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BannerItemLayoutBinding(RelativeLayout rootView, ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  public static BannerItemLayoutBinding bind(View rootView) {
    ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bannerImage);
    // With a single child there is no labeled block: the id is known, so the missing view is named
    // directly from R.id.bannerImage.
    if (bannerImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bannerImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to RelativeLayout, so a layout whose top element is another type fails
    // here.
    return new BannerItemLayoutBinding((RelativeLayout) rootView, bannerImage);
  }
}
