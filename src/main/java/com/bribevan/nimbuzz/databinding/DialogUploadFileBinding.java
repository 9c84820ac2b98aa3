/*
 * Holds typed references to the file-upload dialog's views: a card, two progress bars and two text
 * views. inflate builds the layout and passes the root to bind. bind looks up all five children by
 * id in a fixed order and builds the binding only when every lookup succeeds. A missing view makes
 * bind throw with that view's resource name.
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

public final class DialogUploadFileBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; it is not exposed as a separate parentLayout
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Despite its name this is a CustomTextView, not a bar; the bars are progressBarHorizontal and
   * progressBarLoading.
   */
  @NonNull
  public final CustomTextView progress;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent's layout params still apply.
    // If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_upload_file, parent, false);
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

  private DialogUploadFileBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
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
  public static DialogUploadFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves it naming the absent view and jumps
    // to the throw.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The id named progress must belong to a text view in this layout, since the result is typed
      // CustomTextView.
      id = R.id.progress;
      CustomTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups found views; the root cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogUploadFileBinding((RelativeLayout) rootView, cardView, progress,
          progressBarHorizontal, progressBarLoading, title);
    }
    // Example: with cardView present and progress absent, id holds the progress id, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
