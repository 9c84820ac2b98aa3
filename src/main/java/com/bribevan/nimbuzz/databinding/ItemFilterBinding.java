/*
 * Inflates or wraps the item_filter layout and exposes its RelativeLayout root, one ImageView and
 * four plain views as final fields. Both inflate overloads end in bind, which looks up the five
 * ids in order and constructs the binding only when none is null; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final View leftBorder;

  /**
   * Set from the root itself rather than by a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final View rightBorder;

  @NonNull
  public final View topBorder;

  private ItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBorder,
      @NonNull ImageView filterIv, @NonNull View leftBorder, @NonNull RelativeLayout parentView,
      @NonNull View rightBorder, @NonNull View topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.filterIv = filterIv;
    this.leftBorder = leftBorder;
    this.parentView = parentView;
    this.rightBorder = rightBorder;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without parent layout params and stays detached.
   */
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back for bind; attachToParent
    // true then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the missing view: if left_border is
    // absent, bottom_border and filter_iv pass, id ends as R.id.left_border and the message names
    // it.
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, R.id.bottom_border);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.filter_iv;
      ImageView filterIv = ViewBindings.findChildViewById(rootView, R.id.filter_iv);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.left_border;
      View leftBorder = ViewBindings.findChildViewById(rootView, R.id.left_border);
      if (leftBorder == null) {
        break missingId;
      }

      // Cast without a check; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.right_border;
      View rightBorder = ViewBindings.findChildViewById(rootView, R.id.right_border);
      if (rightBorder == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, R.id.top_border);
      if (topBorder == null) {
        break missingId;
      }

      return new ItemFilterBinding((RelativeLayout) rootView, bottomBorder, filterIv, leftBorder,
          parentView, rightBorder, topBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
