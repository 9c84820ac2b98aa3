/*
 * Wraps an inflated view_general_textview_layout tree, whose root must be a LinearLayout, and
 * keeps direct references to its progress bar and two custom text views so callers need no
 * repeated lookups. Either inflate overload builds the tree and hands it to bind, which resolves
 * each child once and builds the holder. bind can also be called on a tree that was inflated
 * elsewhere.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public final class ViewGeneralTextviewLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingForDescription;

  @NonNull
  public final CustomTextView tvDescriptionLabel;

  @NonNull
  public final CustomTextView tvDescriptionValue;

  public static ViewGeneralTextviewLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGeneralTextviewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // done separately below, so root0 is always the inflated layout's own root and never the
    // parent.
    View root0 = inflater.inflate(R.layout.view_general_textview_layout, root, false);
    // When attachToRoot is true, root must be non-null, because addView is called on it directly.
    if (attachToRoot) {
      root.addView(root0);
    }
    return bind(root0);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewGeneralTextviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingForDescription, @NonNull CustomTextView tvDescriptionLabel,
      @NonNull CustomTextView tvDescriptionValue) {
    this.rootView = rootView;
    this.loadingForDescription = loadingForDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvDescriptionValue = tvDescriptionValue;
  }

  public static ViewGeneralTextviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one's id is reported.
    int id;
    missingId: {
      id = R.id.loadingForDescription;
      ProgressBar loadingForDescription = ViewBindings.findChildViewById(rootView, R.id.loadingForDescription);
      if (loadingForDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      CustomTextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, R.id.tvDescriptionLabel);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvDescriptionValue;
      CustomTextView tvDescriptionValue = ViewBindings.findChildViewById(rootView, R.id.tvDescriptionValue);
      if (tvDescriptionValue == null) {
        break missingId;
      }

      return new ViewGeneralTextviewLayoutBinding((LinearLayout) rootView, loadingForDescription, tvDescriptionLabel,
          tvDescriptionValue);
    }
    // Turns the numeric id of the first absent child into its full resource name, of the form
    // package:id/tvDescriptionValue, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
