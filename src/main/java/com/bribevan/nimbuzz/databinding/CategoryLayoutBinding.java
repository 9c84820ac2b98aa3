package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the category screen's views; the root must be a LinearLayout.
 */
public final class CategoryLayoutBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final ListView listGroupView;

  /**
   * The root view itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Inflates layout R.layout.category_layout.
   *
   * @param inflater The inflater to use.
   * @return A new instance of binding class CategoryLayoutBinding.
   */
  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout R.layout.category_layout.
   *
   * @param inflater The inflater to use.
   * @param parent The view to attach the new view to.
   * @param attachToParent Whether to attach the view to the parent.
   * @return A new instance of binding class CategoryLayoutBinding.
   */
  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind requires.
    View view = inflater.inflate(R.layout.category_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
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

  private CategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDataView, @NonNull ListView listGroupView,
      @NonNull LinearLayout main, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutDataView = layoutDataView;
    this.listGroupView = listGroupView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Binds the views of layout R.layout.category_layout.
   *
   * @param rootView the root view of the layout.
   * @return A CategoryLayoutBinding bound to the layout.
   * @throws NullPointerException if a required view ID is missing.
   */
  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View rootView) {
    int viewId;
    // Lookups run in a fixed order, and viewId always holds the id last tried, so the exception
    // reports the first missing one.
    missingId: {
      viewId = R.id.layoutDataView;
      LinearLayout layoutDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (layoutDataView == null) {
        break missingId;
      }

      viewId = R.id.list_group_view;
      ListView listGroupView = (ListView) ViewBindings.findChildViewById(rootView, viewId);
      if (listGroupView == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup and cannot be missing; viewId is left
      // unchanged here.
      LinearLayout main = (LinearLayout) rootView;

      viewId = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
      if (recyclerView == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so both fields refer to the
      // same object.
      return new CategoryLayoutBinding((LinearLayout) rootView, layoutDataView, listGroupView,
          main, recyclerView, toolbar);
    }
    // Reached only by a break, so viewId is always an id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
  }
}
