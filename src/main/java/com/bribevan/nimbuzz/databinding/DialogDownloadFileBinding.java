/*
 * Inflates the download dialog layout and keeps typed references to its card, its two progress
 * bars and the progress and title texts. The inflate overloads delegate to bind, which finds each
 * child by id under the root. bind builds the binding once all are present and otherwise throws
 * with the first missing id. Callers update progress through the public fields after construction.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDownloadFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView progress;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout's own root rather than the
    // parent. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogDownloadFileBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CustomTextView progress, @NonNull ProgressBar progressBarHorizontal,
      @NonNull ProgressBar progressBarLoading, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.progress = progress;
    this.progressBarHorizontal = progressBarHorizontal;
    this.progressBarLoading = progressBarLoading;
    this.title = title;
  }

  @NonNull
  public static DialogDownloadFileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step records the id before searching, so a break leaves id pointing at the failed
    // lookup. For example, if only progressBarLoading is absent, cardView, progress and
    // progressBarHorizontal are found first and the message names progressBarLoading.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomTextView progress = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarHorizontal);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarLoading);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // All five children were found; the cast of rootView is the last point where a wrong root
      // type can fail.
      return new DialogDownloadFileBinding((RelativeLayout) rootView, cardView, progress,
          progressBarHorizontal, progressBarLoading, title);
    }
    // Converts the recorded id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
