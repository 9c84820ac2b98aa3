/*
 * Binds the fragment_gallery_files layout, a RelativeLayout root holding one RecyclerView, to a
 * typed field. Either inflate overload builds the tree and passes its root to bind. bind returns a
 * binding if R.id.rvGalleryFiles is found and otherwise throws a NullPointerException naming that
 * id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGalleryFilesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvGalleryFiles;

  private FragmentGalleryFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvGalleryFiles) {
    this.rootView = rootView;
    this.rvGalleryFiles = rvGalleryFiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; a requested attach is done afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvGalleryFiles;
      RecyclerView rvGalleryFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryFiles == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentGalleryFilesBinding((RelativeLayout) rootView, rvGalleryFiles);
    }
    // With a single lookup, id here is always R.id.rvGalleryFiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
