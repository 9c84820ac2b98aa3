package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * View binding for edx_item_layout; all nine child views are required, and bind fails fast naming
 * the first one it cannot find.
 */
public final class EdxItemLayoutBinding implements RootHolder {
  private final LinearLayout rootView;

  public final SourceSansProLightTextView availability;

  public final TextView description;

  public final CardView fullLineView;

  public final ProgressBar imageProgressBar;

  public final TextView organization;

  public final TextView pacedType;

  public final TextView title;

  public final ImageView userPhoto;

  public final TextView verified;

  private EdxItemLayoutBinding(LinearLayout rootView,
      SourceSansProLightTextView availability, TextView description,
      CardView fullLineView, ProgressBar imageProgressBar,
      TextView organization, TextView pacedType, TextView title,
      ImageView userPhoto, TextView verified) {
    this.rootView = rootView;
    this.availability = availability;
    this.description = description;
    this.fullLineView = fullLineView;
    this.imageProgressBar = imageProgressBar;
    this.organization = organization;
    this.pacedType = pacedType;
    this.title = title;
    this.userPhoto = userPhoto;
    this.verified = verified;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EdxItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EdxItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edx_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching so the error names the exact view; the root is cast to
   * LinearLayout without a check.
   */
  public static EdxItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.availability;
      // The TextView subclass must match the layout element's type, or findChildViewById's result
      // fails the cast at this assignment.
      SourceSansProLightTextView availability = ViewFinder.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextView description = ViewFinder.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.fullLineView;
      CardView fullLineView = ViewFinder.findChildViewById(rootView, id);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.ViewIds.imageProgressBar;
      ProgressBar imageProgressBar = ViewFinder.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.ViewIds.organization;
      TextView organization = ViewFinder.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.ViewIds.pacedType;
      TextView pacedType = ViewFinder.findChildViewById(rootView, id);
      if (pacedType == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.userPhoto;
      ImageView userPhoto = ViewFinder.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.ViewIds.verified;
      TextView verified = ViewFinder.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      return new EdxItemLayoutBinding((LinearLayout) rootView, availability, description,
          fullLineView, imageProgressBar, organization, pacedType, title, userPhoto, verified);
    }
    // Reached only through a break, so id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
