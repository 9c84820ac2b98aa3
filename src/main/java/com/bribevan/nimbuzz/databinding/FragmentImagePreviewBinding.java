/*
 * Binds the image-preview layout, exposing a zoomable photo view, a description label, a percent
 * label and a progress bar. inflate builds the tree and bind resolves the children by id in order.
 * The root itself serves as parentView instead of being looked up. Any missing child stops the
 * binding and throws a NullPointerException that names its id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView imageDescriptionEt;

  /**
   * parentView and getRoot return the same object, since bind stores the root in both places.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final CustomTextView percentLoading;

  @NonNull
  public final PhotoView photoIv;

  @NonNull
  public final ProgressBar progressBarLoading;

  private FragmentImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView imageDescriptionEt, @NonNull RelativeLayout parentView,
      @NonNull CustomTextView percentLoading, @NonNull PhotoView photoIv,
      @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.imageDescriptionEt = imageDescriptionEt;
    this.parentView = parentView;
    this.percentLoading = percentLoading;
    this.photoIv = photoIv;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is attached only afterwards through addView, so the parent
   * must be non-null in that case.
   */
  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If percentLoading is missing, image_description_et has already been found and the message
    // names percentLoading.
    missingId: {
      id = R.id.image_description_et;
      CustomTextView imageDescriptionEt = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionEt == null) {
        break missingId;
      }

      // No id is set and no lookup is done here, so this step can never take the missing-view
      // path; only the cast can fail.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.percentLoading;
      CustomTextView percentLoading = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (percentLoading == null) {
        break missingId;
      }

      // The PhotoView comes from the chrisbanes photoview library and is cast like the other
      // children, so a plain ImageView under this id would fail the cast.
      id = R.id.photoIv;
      PhotoView photoIv = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parentView.
      return new FragmentImagePreviewBinding((RelativeLayout) rootView, imageDescriptionEt,
          parentView, percentLoading, photoIv, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
