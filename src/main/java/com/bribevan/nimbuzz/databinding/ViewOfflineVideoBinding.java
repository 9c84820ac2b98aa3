/*
 * Binds the view_offline_video layout, whose root is a RelativeLayout, and exposes its text views,
 * thumbnail image and card as final fields. inflate creates the tree, optionally adds it to a
 * parent, and then calls bind. bind checks each required child in a fixed order and either returns
 * a fully populated holder or throws, naming the first child it did not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;

public final class ViewOfflineVideoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteVideo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final TextView genre;

  /**
   * Refers to the same RelativeLayout object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final RelativeLayout offlineVideoItem;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final CardView videoThumb;

  public static ViewOfflineVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfflineVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflating with attachToRoot false lets root supply the layout params while the attach step
    // stays under this method's control. As a result, bind always receives the inflated root.
    View root0 = inflater.inflate(R.layout.view_offline_video, root, false);
    // addView on a null root throws, so a caller that passes true must also pass a parent.
    if (attachToRoot) {
      root.addView(root0);
    }
    return bind(root0);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewOfflineVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteVideo,
      @NonNull TextView description, @NonNull TextView expiry, @NonNull TextView genre,
      @NonNull RelativeLayout offlineVideoItem, @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull TextView videoDuration, @NonNull CardView videoThumb) {
    this.rootView = rootView;
    this.deleteVideo = deleteVideo;
    this.description = description;
    this.expiry = expiry;
    this.genre = genre;
    this.offlineVideoItem = offlineVideoItem;
    this.thumbnail = thumbnail;
    this.title = title;
    this.videoDuration = videoDuration;
    this.videoThumb = videoThumb;
  }

  public static ViewOfflineVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one's id is reported.
    int id;
    missingId: {
      id = R.id.deleteVideo;
      TextView deleteVideo = ViewBindings.findChildViewById(rootView, R.id.deleteVideo);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, R.id.expiry);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, R.id.genre);
      if (genre == null) {
        break missingId;
      }

      // No search is done for offlineVideoItem; the root view itself is cast and used. id is left
      // at R.id.genre because this step cannot produce a null.
      RelativeLayout offlineVideoItem = (RelativeLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, R.id.videoDuration);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.videoThumb;
      CardView videoThumb = ViewBindings.findChildViewById(rootView, R.id.videoThumb);
      if (videoThumb == null) {
        break missingId;
      }

      return new ViewOfflineVideoBinding((RelativeLayout) rootView, deleteVideo, description, expiry, genre,
          offlineVideoItem, thumbnail, title, videoDuration, videoThumb);
    }
    // Converts the last id recorded before the break into its resource name. For example, if genre
    // is absent, genre's check is the first to fail, id equals R.id.genre, and the message ends
    // with package:id/genre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
