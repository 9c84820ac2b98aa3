/*
 * Holds typed references to the views of edx_item_layout: a LinearLayout root with a CardView, a
 * ProgressBar, an ImageView and several text views, one of them a SourceSansProLightTextView.
 * inflate produces the tree and hands it to bind. bind finds all nine children in alphabetical id
 * order and throws a NullPointerException naming the first one that is missing. Nothing is bound
 * to data here, so callers set text and images through the public fields.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each bind call creates a new instance. Because the fields are final, one holder stays tied to
 * one view tree.
 */
public final class EdxItemLayoutBinding implements ViewBinding {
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
    // Inflates with no parent and no attachment, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  public static EdxItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view. Attachment happens only through
    // the explicit addView when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.edx_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first failed lookup decides the message. If both title and verified are missing, the break
   * happens at title and only title's name is reported.
   */
  public static EdxItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.availability;
      // The result is cast to the declared type without a check. A view with this id but of
      // another class therefore throws ClassCastException instead of the missing-view exception.
      SourceSansProLightTextView availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fullLineView;
      CardView fullLineView = ViewBindings.findChildViewById(rootView, id);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.pacedType;
      TextView pacedType = ViewBindings.findChildViewById(rootView, id);
      if (pacedType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.verified;
      TextView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches the declared return type of getRoot.
      return new EdxItemLayoutBinding((LinearLayout) rootView, availability, description,
          fullLineView, imageProgressBar, organization, pacedType, title, userPhoto, verified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
