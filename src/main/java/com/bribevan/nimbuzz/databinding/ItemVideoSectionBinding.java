/*
 * Holds the views of one item_video_section row: a title, an image and a RecyclerView, inside a
 * LinearLayout root. bind resolves the RecyclerView, reuses the root as videoRowRoot, then
 * resolves the title and the image. It throws a NullPointerException carrying the first missing
 * ID.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView videoRowRecyclerView;

  @NonNull
  public final LinearLayout videoRowRoot;

  @NonNull
  public final TextView videoRowTitle;

  @NonNull
  public final ImageView videoSeeAll;

  @NonNull
  public static ItemVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; attachToParent true adds it to parent afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_video_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemVideoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView videoRowRecyclerView, @NonNull LinearLayout videoRowRoot,
      @NonNull TextView videoRowTitle, @NonNull ImageView videoSeeAll) {
    this.rootView = rootView;
    this.videoRowRecyclerView = videoRowRecyclerView;
    this.videoRowRoot = videoRowRoot;
    this.videoRowTitle = videoRowTitle;
    this.videoSeeAll = videoSeeAll;
  }

  @NonNull
  public static ItemVideoSectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below names the view that was not found.
    int id;
    missingId: {
      id = R.id.videoRowRecyclerView;
      // Needs a RecyclerView under this ID; another view class there makes the assignment throw
      // ClassCastException.
      RecyclerView videoRowRecyclerView = ViewBindings.findChildViewById(rootView, R.id.videoRowRecyclerView);

      if (videoRowRecyclerView == null) {
        break missingId;
      }

      // videoRowRoot is the root itself, so it equals getRoot(). This step needs a LinearLayout
      // root and cannot reach the missing-view path.
      LinearLayout videoRowRoot = (LinearLayout) rootView;

      id = R.id.videoRowTitle;
      TextView videoRowTitle = ViewBindings.findChildViewById(rootView, R.id.videoRowTitle);
      if (videoRowTitle == null) {
        break missingId;
      }

      id = R.id.videoSeeAll;
      ImageView videoSeeAll = ViewBindings.findChildViewById(rootView, R.id.videoSeeAll);
      if (videoSeeAll == null) {
        break missingId;
      }

      return new ItemVideoSectionBinding((LinearLayout) rootView, videoRowRecyclerView, videoRowRoot, videoRowTitle, videoSeeAll);
    }
    // Example: if videoRowRecyclerView and videoRowTitle are found but videoSeeAll is absent, the
    // message ends with id/videoSeeAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
