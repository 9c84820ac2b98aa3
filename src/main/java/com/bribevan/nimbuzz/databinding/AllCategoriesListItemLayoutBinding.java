/*
 * Wraps the category list item layout and exposes its image, name text and frame container as
 * fields that are resolved once by id. Both inflate overloads end in bind. bind looks up each
 * child in a fixed order and stops at the first one absent, throwing with that view's resource
 * name. Otherwise it returns a holder whose root is the layout's LinearLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllCategoriesListItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView categoryImage;

  public final TextView categoryName;

  public final FrameLayout categoryView;

  public static AllCategoriesListItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AllCategoriesListItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout parameters from the
    // parent without adding the view, so bind always receives the item root itself.
    View root = inflater.inflate(R.layout.all_categories_list_item_layout, parent, false);
    // When this is true, parent must be non-null. The single-argument overload passes null and
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AllCategoriesListItemLayoutBinding(LinearLayout rootView, ImageView categoryImage,
      TextView categoryName, FrameLayout categoryView) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.categoryView = categoryView;
  }

  public static AllCategoriesListItemLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Any break leaves the block with id still holding the view that was not found, so the order
    // of the lookups decides which name is reported.
    missingId: {
      id = R.id.categoryImage;
      ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.categoryImage);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.categoryName);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryView;
      FrameLayout categoryView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.categoryView);
      if (categoryView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type fails
      // here with a ClassCastException.
      return new AllCategoriesListItemLayoutBinding((LinearLayout) rootView, categoryImage, categoryName, categoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
