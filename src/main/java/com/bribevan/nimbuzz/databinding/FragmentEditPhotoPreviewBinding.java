/*
 * Binds the photo-editing preview layout: a zoomable PhotoView, a loading ProgressBar, a filter
 * RecyclerView and two RelativeLayout containers, all under a RelativeLayout root. inflate builds
 * R.layout.fragment_edit_photo_preview and passes the root to bind. bind looks up the five IDs in
 * field order and throws a NullPointerException naming the first one that is absent. Nothing is
 * configured here; the binding only caches references for the code that drives the preview.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;

public final class FragmentEditPhotoPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as the photoview library's PhotoView, so callers can use its zoom API without casting.
   */
  public final PhotoView ivPhoto;

  public final ProgressBar progressBarLoading;

  public final RelativeLayout relativeForFilters;

  /**
   * Distinct from the root: it is found by R.id.relativeLayout among the descendants, so the root
   * itself carrying that ID would not satisfy the lookup.
   */
  public final RelativeLayout relativeLayout;

  public final RecyclerView rvFilters;

  private FragmentEditPhotoPreviewBinding(RelativeLayout rootView, PhotoView ivPhoto,
      ProgressBar progressBarLoading, RelativeLayout relativeForFilters,
      RelativeLayout relativeLayout, RecyclerView rvFilters) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.progressBarLoading = progressBarLoading;
    this.relativeForFilters = relativeForFilters;
    this.relativeLayout = relativeLayout;
    this.rvFilters = rvFilters;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentEditPhotoPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditPhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the view gets parent's layout params without being added; it is
    // added below only when requested.
    View root = inflater.inflate(R.layout.fragment_edit_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditPhotoPreviewBinding bind(View rootView) {
    // Field: ivPhoto
    // Type: PhotoView
    // ID: R.id.ivPhoto
    final PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, R.id.ivPhoto);
    if (ivPhoto == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.ivPhoto));
    }

    // Field: progressBarLoading
    // Type: ProgressBar
    // ID: R.id.progressBarLoading
    final ProgressBar progressBarLoading =
        ViewBindings.findChildViewById(rootView, R.id.progressBarLoading);
    if (progressBarLoading == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.progressBarLoading));
    }

    // Field: relativeForFilters
    // Type: RelativeLayout
    // ID: R.id.relative_for_filters
    final RelativeLayout relativeForFilters =
        ViewBindings.findChildViewById(rootView, R.id.relative_for_filters);
    // Field names and resource IDs differ in style here: relativeForFilters maps to
    // R.id.relative_for_filters, and rvFilters maps to R.id.rv_filters.
    if (relativeForFilters == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.relative_for_filters));
    }

    // Field: relativeLayout
    // Type: RelativeLayout
    // ID: R.id.relativeLayout
    final RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
    if (relativeLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.relativeLayout));
    }

    // Field: rvFilters
    // Type: RecyclerView
    // ID: R.id.rv_filters
    final RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, R.id.rv_filters);
    if (rvFilters == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rv_filters));
    }

    // rootView is cast to RelativeLayout only after all five lookups succeed.
    return new FragmentEditPhotoPreviewBinding(
        (RelativeLayout) rootView,
        ivPhoto,
        progressBarLoading,
        relativeForFilters,
        relativeLayout,
        rvFilters);
  }
}
