package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of one list item so callers avoid repeated lookups; the root
 * must be a LinearLayout.
 */
public final class CategoriesListItemLayoutBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final FrameLayout categoryView;

  /**
   * Inflates layout R.layout.categories_list_item_layout.
   *
   * @param inflater The inflater to use.
   * @return A new instance of binding class CategoriesListItemLayoutBinding.
   */
  @NonNull
  public static CategoriesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout R.layout.categories_list_item_layout.
   *
   * @param inflater The inflater to use.
   * @param parent The view to attach the new view to.
   * @param attachToParent Whether to attach the view to the parent.
   * @return A new instance of binding class CategoriesListItemLayoutBinding.
   */
  @NonNull
  public static CategoriesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, then attaching below, makes bind always receive the inflated root itself
    // rather than the parent that inflate would return when attaching.
    View view = inflater.inflate(R.layout.categories_list_item_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding happens after attachment, so a missing view still fails even though the view is
    // already in the parent.
    return bind(view);
  }

  /**
   * Returns the root view.
   *
   * @return The root view.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CategoriesListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImage, @NonNull TextView categoryName,
      @NonNull FrameLayout categoryView) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.categoryView = categoryView;
  }

  /**
   * Binds the views of layout R.layout.categories_list_item_layout.
   *
   * @param rootView the root view of the layout.
   * @return A CategoriesListItemLayoutBinding bound to the layout.
   * @throws NullPointerException if a required view ID is missing.
   */
  @NonNull
  public static CategoriesListItemLayoutBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId is reassigned before each lookup, so on a break it names the first required view that
    // was not found.
    missingId: {
      viewId = R.id.categoryImage;
      ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (categoryImage == null) {
        break missingId;
      }

      viewId = R.id.categoryName;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (categoryName == null) {
        break missingId;
      }

      viewId = R.id.categoryView;
      FrameLayout categoryView = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (categoryView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, after all
      // child lookups have already succeeded.
      return new CategoriesListItemLayoutBinding((LinearLayout) rootView, categoryImage, categoryName,
          categoryView);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
  }
}
