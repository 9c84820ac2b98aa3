/*
 * Binds the adapter_vendor layout, a ConstraintLayout root that holds a banner ImageView, a
 * RecyclerView and a title TextView. bind looks up the three views one after another and builds
 * the binding only when every one is found. inflate creates the views and then delegates to bind,
 * so both paths run the same checks.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBannerImage;

  @NonNull
  public final RecyclerView rcvVendorRecyclerView;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public static AdapterVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. It is attached afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AdapterVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBannerImage, @NonNull RecyclerView rcvVendorRecyclerView,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.imvBannerImage = imvBannerImage;
    this.rcvVendorRecyclerView = rcvVendorRecyclerView;
    this.txvTitle = txvTitle;
  }

  @NonNull
  public static AdapterVendorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner, list, title, and id is set before each one. When a lookup
    // returns null, the break leaves id on that view. For example, if only txvTitle is missing,
    // the first two lookups pass and the message names txvTitle's resource.
    missingId: {
      id = R.id.imvBannerImage;
      ImageView imvBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBannerImage == null) {
        break missingId;
      }

      id = R.id.rcvVendorRecyclerView;
      RecyclerView rcvVendorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvVendorRecyclerView == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups have succeeded; the root is then cast to
      // ConstraintLayout.
      return new AdapterVendorBinding((ConstraintLayout) rootView, imvBannerImage,
          rcvVendorRecyclerView, txvTitle);
    }
    // Reached only through a break, so id is always the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
