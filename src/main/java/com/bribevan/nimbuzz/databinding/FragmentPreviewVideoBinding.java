/*
 * Typed holder for fragment_preview_video: a RelativeLayout root holding a play ImageButton, a
 * download CustomButton, a ProgressBar, a nested RelativeLayout and an ExoPlayer PlayerView.
 * inflate creates the tree unattached, adds it to the parent on request and passes it to bind.
 * bind resolves the five children in field order and throws a NullPointerException naming the
 * first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton btnPlay;

  public final CustomButton downloadButton;

  public final ProgressBar loadingBar;

  /**
   * A child RelativeLayout that is distinct from rootView, which getRoot returns.
   */
  public final RelativeLayout relativeLayout;

  public final PlayerView videoView;

  private FragmentPreviewVideoBinding(RelativeLayout rootView, ImageButton btnPlay,
      CustomButton downloadButton, ProgressBar loadingBar, RelativeLayout relativeLayout,
      PlayerView videoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.downloadButton = downloadButton;
    this.loadingBar = loadingBar;
    this.relativeLayout = relativeLayout;
    this.videoView = videoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPreviewVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPreviewVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached so that bind always receives the layout's own root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPreviewVideoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnPlay;
      ImageButton btnPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.download_button;
      CustomButton downloadButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so this id has to be on a child;
      // the root's own id would not match.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new FragmentPreviewVideoBinding((RelativeLayout) rootView, btnPlay, downloadButton,
          loadingBar, relativeLayout, videoView);
    }
    // Reached only via break, with id holding the view that was not found. For example, a missing
    // videoView yields its package:type/name form in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
