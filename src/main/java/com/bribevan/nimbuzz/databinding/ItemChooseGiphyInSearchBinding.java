/*
 * Binds the item_choose_giphy_in_search layout the same way ItemChooseGiphyBinding binds its cell:
 * a RelativeLayout root holding an image view and a progress bar, found by id in bind and exposed
 * as public fields. inflate creates the view tree and defers to bind, so either a freshly inflated
 * root or an existing one with these ids can be wrapped.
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

public final class ItemChooseGiphyInSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView giphyImageIv;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ProgressBar singleProgress;

  private ItemChooseGiphyInSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giphyImageIv, @NonNull RelativeLayout parentView,
      @NonNull ProgressBar singleProgress) {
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
  public static ItemChooseGiphyInSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so inflate has no container to turn the root's layout_ attributes
    // into layout params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGiphyInSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item itself rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_choose_giphy_in_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGiphyInSearchBinding bind(@NonNull View rootView) {
    int id;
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

      return new ItemChooseGiphyInSearchBinding((RelativeLayout) rootView, giphyImageIv, parentView,
          singleProgress);
    }
    // getResourceName turns the numeric id held in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
