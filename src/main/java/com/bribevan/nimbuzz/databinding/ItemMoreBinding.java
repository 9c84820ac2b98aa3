/*
 * Binds the item_more layout: a RelativeLayout root holding a CustomTextView and a separator View,
 * exposed as typed final fields. inflate builds the tree and hands its root to bind. bind checks
 * both children and throws a NullPointerException naming the first one missing; parentView is the
 * root itself, the same object getRoot returns.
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

public final class ItemMoreBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomTextView more;

  public final RelativeLayout parentView;

  public final View viewRecentSeparator;

  private ItemMoreBinding(RelativeLayout rootView, CustomTextView more,
      RelativeLayout parentView, View viewRecentSeparator) {
    this.rootView = rootView;
    this.more = more;
    this.parentView = parentView;
    this.viewRecentSeparator = viewRecentSeparator;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind; attaching
    // happens through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoreBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.more;
      CustomTextView more = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; if the root is not a RelativeLayout this throws
      // ClassCastException before the separator is checked.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.viewRecentSeparator;
      View viewRecentSeparator = ViewBindings.findChildViewById(rootView, R.id.viewRecentSeparator);
      if (viewRecentSeparator == null) {
        break missingId;
      }

      return new ItemMoreBinding((RelativeLayout) rootView, more, parentView, viewRecentSeparator);
    }
    // id is the last value assigned before the break: R.id.more if the text view is missing,
    // otherwise R.id.viewRecentSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
