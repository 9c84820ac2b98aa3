/*
 * Wraps a view inflated from the fragment_media_preview_ layout, whose root is a RelativeLayout,
 * holding final references to its image and video containers, a zoomable PhotoView, an ExoPlayer
 * PlayerView, a segmented progress bar, caption and comment widgets, and several plain View
 * fields. inflate inflates the layout unattached, optionally adds it to a parent, and passes the
 * root to bind. bind fetches each required view by id in a fixed order and returns a filled
 * instance, or throws a NullPointerException naming the first id that is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.segmentprogressbar.SegmentedProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, through the private constructor, so every field is checked
 * non-null before the object exists and is never reassigned.
 */
public final class FragmentMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText cetPost;

  @NonNull
  public final CustomEmojiTextView cetView;

  @NonNull
  public final CustomTextView ctvPost;

  @NonNull
  public final CustomButton downloadButton;

  @NonNull
  public final RelativeLayout imageViewLayout;

  /**
   * Typed as plain View, so bind only checks that the id is present and casts nothing; the same
   * goes for the other invisibleView fields and line1.
   */
  @NonNull
  public final View invisibleView;

  @NonNull
  public final View invisibleViewLeftImage;

  @NonNull
  public final View invisibleViewLeftVideo;

  @NonNull
  public final View invisibleViewVideo;

  @NonNull
  public final ImageView ivPeopleViewed;

  @NonNull
  public final ImageView like;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Holds the root RelativeLayout itself, so it is the same object as getRoot() rather than a
   * nested container.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout rlCommentBox;

  @NonNull
  public final SegmentedProgressBar segmentedProgressbar;

  @NonNull
  public final CustomTextView tvCaption;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final RelativeLayout videoViewLayout;

  /**
   * Assigns references one to one with no checks of its own; bind does the null checks before
   * calling it.
   */
  private FragmentMediaPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText cetPost, @NonNull CustomEmojiTextView cetView,
      @NonNull CustomTextView ctvPost, @NonNull CustomButton downloadButton,
      @NonNull RelativeLayout imageViewLayout, @NonNull View invisibleView,
      @NonNull View invisibleViewLeftImage, @NonNull View invisibleViewLeftVideo,
      @NonNull View invisibleViewVideo, @NonNull ImageView ivPeopleViewed,
      @NonNull ImageView like, @NonNull View line1, @NonNull ProgressBar loadingBar,
      @NonNull RelativeLayout parent, @NonNull ProgressBar pbImage,
      @NonNull PhotoView photoView, @NonNull RelativeLayout rlCommentBox,
      @NonNull SegmentedProgressBar segmentedProgressbar, @NonNull CustomTextView tvCaption,
      @NonNull PlayerView videoView, @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.cetPost = cetPost;
    this.cetView = cetView;
    this.ctvPost = ctvPost;
    this.downloadButton = downloadButton;
    this.imageViewLayout = imageViewLayout;
    this.invisibleView = invisibleView;
    this.invisibleViewLeftImage = invisibleViewLeftImage;
    this.invisibleViewLeftVideo = invisibleViewLeftVideo;
    this.invisibleViewVideo = invisibleViewVideo;
    this.ivPeopleViewed = ivPeopleViewed;
    this.like = like;
    this.line1 = line1;
    this.loadingBar = loadingBar;
    this.parent = parent;
    this.pbImage = pbImage;
    this.photoView = photoView;
    this.rlCommentBox = rlCommentBox;
    this.segmentedProgressbar = segmentedProgressbar;
    this.tvCaption = tvCaption;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * The return type is narrowed to RelativeLayout, the class of this layout's root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attachToRoot stays false so root
    // remains the inflated layout and not the parent. The resource name must match the layout
    // exactly, trailing underscore included.
    View root = inflater.inflate(R.layout.fragment_media_preview_, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, since parent
      // is allowed to be null by its annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast for rootView and parent; a different
   * root class throws ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static FragmentMediaPreviewBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still readable after a break.
    int id;
    // Every lookup writes id, then breaks on null, which skips the return and falls to the throw
    // after the block. The later String named missingId does not clash with this label, as Java
    // keeps labels and variables apart.
    missingId: {
      id = R.id.cetPost;
      // A view of another class under this id throws ClassCastException here rather than taking
      // the missing-id path; the same holds for each cast lookup.
      CustomEditText cetPost = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (cetPost == null) {
        break missingId;
      }

      id = R.id.cetView;
      CustomEmojiTextView cetView = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (cetView == null) {
        break missingId;
      }

      id = R.id.ctvPost;
      CustomTextView ctvPost = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvPost == null) {
        break missingId;
      }

      id = R.id.download_button;
      CustomButton downloadButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.imageViewLayout;
      RelativeLayout imageViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.invisibleView;
      View invisibleView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleView == null) {
        break missingId;
      }

      // The layout id invisibleView_left_image differs from the field name; error messages show
      // the layout id, as with download_button, loading_bar and segmented_progressbar.
      id = R.id.invisibleView_left_image;
      View invisibleViewLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (invisibleViewLeftImage == null) {
        break missingId;
      }

      id = R.id.invisibleView_left_video;
      View invisibleViewLeftVideo = ViewBindings.findChildViewById(rootView, id);
      if (invisibleViewLeftVideo == null) {
        break missingId;
      }

      id = R.id.invisibleView_video;
      View invisibleViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (invisibleViewVideo == null) {
        break missingId;
      }

      id = R.id.ivPeopleViewed;
      ImageView ivPeopleViewed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleViewed == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so there is no null check and it cannot trigger the
      // missing-id exception.
      RelativeLayout parent = (RelativeLayout) rootView;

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

      id = R.id.rlCommentBox;
      RelativeLayout rlCommentBox = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommentBox == null) {
        break missingId;
      }

      id = R.id.segmented_progressbar;
      SegmentedProgressBar segmentedProgressbar = (SegmentedProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (segmentedProgressbar == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      CustomTextView tvCaption = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewLayout;
      RelativeLayout videoViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded, so no argument is null.
      return new FragmentMediaPreviewBinding((RelativeLayout) rootView, cetPost, cetView, ctvPost,
          downloadButton, imageViewLayout, invisibleView, invisibleViewLeftImage,
          invisibleViewLeftVideo, invisibleViewVideo, ivPeopleViewed, like, line1, loadingBar,
          parent, pbImage, photoView, rlCommentBox, segmentedProgressbar, tvCaption, videoView,
          videoViewLayout);
    }
    // Names the first absent view in lookup order. If everything up to line1 exists but
    // loading_bar does not, id is R.id.loading_bar and the message ends with
    // package:id/loading_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at bind time, with the missing id named, rather than leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
