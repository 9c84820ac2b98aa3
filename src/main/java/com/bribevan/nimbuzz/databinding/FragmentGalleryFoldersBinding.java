/*
 * Wraps the gallery-folders layout so callers reach its loading overlay, progress bar and folder
 * list through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order and builds the object only when all three are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGalleryFoldersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvGalleryFolders;

  private FragmentGalleryFoldersBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout loadingView, @NonNull ProgressBar progressBar3,
      @NonNull RecyclerView rvGalleryFolders) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.progressBar3 = progressBar3;
    this.rvGalleryFolders = rvGalleryFolders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so the parent only supplies layout
   * parameters; addView attaches it afterwards, so passing true requires a non-null parent.
   */
  @NonNull
  public static FragmentGalleryFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryFoldersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If loading_view and rvGalleryFolders are both absent, the block exits at the first check and
    // the message names loading_view only.
    missingId: {
      id = R.id.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.rvGalleryFolders;
      RecyclerView rvGalleryFolders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryFolders == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a RelativeLayout fails here with a
      // ClassCastException instead of the missing-view message.
      return new FragmentGalleryFoldersBinding((RelativeLayout) rootView, loadingView, progressBar3,
          rvGalleryFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
