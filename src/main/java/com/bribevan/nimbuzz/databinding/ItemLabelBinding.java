/*
 * Binds a label row that holds one text and a separator view under a RelativeLayout root, which is
 * also exposed as parentView. inflate builds R.layout.item_label and hands its root to bind, which
 * checks the two children before constructing the holder.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomTextView label;

  public final RelativeLayout parentView;

  /**
   * Kept as a plain View, so any view type carrying this id is accepted without a cast.
   */
  public final View viewRecentSeparator;

  private ItemLabelBinding(RelativeLayout rootView, CustomTextView label,
      RelativeLayout parentView, View viewRecentSeparator) {
    this.rootView = rootView;
    this.label = label;
    this.parentView = parentView;
    this.viewRecentSeparator = viewRecentSeparator;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here only lends layout params. attachToParent true needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLabelBinding bind(View rootView) {
    // Looks up every required child; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.label;
      CustomTextView label = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still names label at this point, and a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.viewRecentSeparator;
      View viewRecentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentSeparator == null) {
        break missingId;
      }

      return new ItemLabelBinding((RelativeLayout) rootView, label, parentView, viewRecentSeparator);
    }
    // Example: with label present but viewRecentSeparator absent, id is R.id.viewRecentSeparator,
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
