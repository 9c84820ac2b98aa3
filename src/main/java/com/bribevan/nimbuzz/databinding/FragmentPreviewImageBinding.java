/*
 * Typed holder for fragment_preview_image: a RelativeLayout root holding a ProgressBar, a
 * PhotoView from the photoview library and a CustomTextView caption. bind looks these up in that
 * order and throws a NullPointerException naming the first one not found. inflate creates the tree
 * and delegates to bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar pbImage;

  public final PhotoView photoView;

  public final CustomTextView tvCaption;

  private FragmentPreviewImageBinding(RelativeLayout rootView, ProgressBar pbImage,
      PhotoView photoView, CustomTextView tvCaption) {
    this.rootView = rootView;
    this.pbImage = pbImage;
    this.photoView = photoView;
    this.tvCaption = tvCaption;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPreviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added with addView only on request, so bind receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three views are required. For example, a layout lacking tvCaption makes bind throw after
   * pbImage and photoView were already found.
   */
  public static FragmentPreviewImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pbImage;
      ProgressBar pbImage = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      CustomTextView tvCaption = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast fails.
      return new FragmentPreviewImageBinding((RelativeLayout) rootView, pbImage, photoView,
          tvCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
