/*
 * Gives typed access to the views of the item_choose_giphy layout: an image view and a progress
 * bar inside a RelativeLayout root. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up each required child by id. It then either returns a binding or throws an
 * exception naming the id it could not find.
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

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChooseGiphyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView giphyImageIv;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, so a
   * root that is not a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ProgressBar singleProgress;

  private ItemChooseGiphyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView giphyImageIv,
      @NonNull RelativeLayout parentView, @NonNull ProgressBar singleProgress) {
    this.rootView = rootView;
    this.giphyImageIv = giphyImageIv;
    this.parentView = parentView;
    this.singleProgress = singleProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseGiphyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGiphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_giphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGiphyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves the missing view's id behind. For
    // example, if giphy_image_iv is found but single_progress is not, the message names
    // single_progress.
    missingId: {
      id = R.id.giphy_image_iv;
      ImageView giphyImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giphyImageIv == null) {
        break missingId;
      }

      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.single_progress;
      ProgressBar singleProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (singleProgress == null) {
        break missingId;
      }

      return new ItemChooseGiphyBinding((RelativeLayout) rootView, giphyImageIv, parentView,
          singleProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
