/*
 * Binds the video-editing layout: a play ImageButton, a loading ProgressBar, a RelativeLayout
 * container and the app's own HgLVideoTrimmer view, all under a RelativeLayout root. inflate
 * creates R.layout.fragment_edit_video and delegates to bind. bind resolves the four IDs in order
 * and throws a NullPointerException naming the first missing one.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.videoTrimmer.HgLVideoTrimmer;

public final class FragmentEditVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton btnPlay;

  public final ProgressBar progressBarLoading;

  public final RelativeLayout relativeLayout;

  /**
   * Typed as the app's trimmer class, so the layout must declare that class or a subclass under
   * R.id.videoTrimmer. A different view type under that ID fails with ClassCastException when bind
   * assigns it.
   */
  public final HgLVideoTrimmer videoTrimmer;

  private FragmentEditVideoBinding(RelativeLayout rootView, ImageButton btnPlay,
      ProgressBar progressBarLoading, RelativeLayout relativeLayout,
      HgLVideoTrimmer videoTrimmer) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.progressBarLoading = progressBarLoading;
    this.relativeLayout = relativeLayout;
    this.videoTrimmer = videoTrimmer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentEditVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. addView runs on it only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up among rootView's descendants and checked for null before the
   * next lookup starts.
   */
  public static FragmentEditVideoBinding bind(View rootView) {
    // Field: btnPlay
    // Type: ImageButton
    // ID: R.id.btnPlay
    final ImageButton btnPlay = ViewBindings.findChildViewById(rootView, R.id.btnPlay);
    if (btnPlay == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.btnPlay));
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

    // Field: relativeLayout
    // Type: RelativeLayout
    // ID: R.id.relativeLayout
    final RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
    if (relativeLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.relativeLayout));
    }

    // Field: videoTrimmer
    // Type: HgLVideoTrimmer
    // ID: R.id.videoTrimmer
    final HgLVideoTrimmer videoTrimmer = ViewBindings.findChildViewById(rootView, R.id.videoTrimmer);
    if (videoTrimmer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.videoTrimmer));
    }

    // The cast of rootView happens last, after all four views are found.
    return new FragmentEditVideoBinding(
        (RelativeLayout) rootView,
        btnPlay,
        progressBarLoading,
        relativeLayout,
        videoTrimmer);
  }
}
