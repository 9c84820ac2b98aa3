/*
 * Binds the category screen's layout, rooted in a FrameLayout, to typed references for its ad
 * container, category list, empty-result text, toolbar and a nested loading layout. inflate
 * creates the tree from R.layout.fragment_category and delegates to bind. bind resolves each
 * required ID in turn and throws a NullPointerException naming the first one it cannot find. The
 * nested loading layout is wrapped in its own binding, so its children are reached through
 * layoutLoading rather than directly.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;

public final class FragmentCategoryBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RelativeLayout adMobView;

  public final RecyclerView categoriesRecycler;

  /**
   * Holds a binding for an included layout, not a plain view; its root is the view found under
   * R.id.layoutLoading.
   */
  public final LayoutLoadingShowtimeBinding layoutLoading;

  public final TextView noResultLayout;

  public final Toolbar toolbar;

  private FragmentCategoryBinding(FrameLayout rootView, RelativeLayout adMobView,
      RecyclerView categoriesRecycler, LayoutLoadingShowtimeBinding layoutLoading,
      TextView noResultLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.categoriesRecycler = categoriesRecycler;
    this.layoutLoading = layoutLoading;
    this.noResultLayout = noResultLayout;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps parent for layout params only. When attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoryBinding bind(View rootView) {
    // Field: adMobView
    // Type: RelativeLayout
    // ID: R.id.adMobView
    final RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, R.id.adMobView);
    if (adMobView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.adMobView));
    }

    // Field: categoriesRecycler
    // Type: RecyclerView
    // ID: R.id.categoriesRecycler
    final RecyclerView categoriesRecycler =
        ViewBindings.findChildViewById(rootView, R.id.categoriesRecycler);
    if (categoriesRecycler == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.categoriesRecycler));
    }

    // Field: layoutLoading
    // Type: LayoutLoadingShowtimeBinding
    // ID: R.id.layoutLoading
    LayoutLoadingShowtimeBinding layoutLoading;
    {
      // The include's root is first found as a plain View, then wrapped by
      // LayoutLoadingShowtimeBinding.bind, which works from that view rather than from this
      // layout's root.
      final View layoutLoadingView = ViewBindings.findChildViewById(rootView, R.id.layoutLoading);
      if (layoutLoadingView == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(R.id.layoutLoading));
      }
      layoutLoading = LayoutLoadingShowtimeBinding.bind(layoutLoadingView);
    }

    // Field: noResultLayout
    // Type: TextView
    // ID: R.id.noResultLayout
    final TextView noResultLayout = ViewBindings.findChildViewById(rootView, R.id.noResultLayout);
    if (noResultLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.noResultLayout));
    }

    // Field: toolbar
    // Type: Toolbar
    // ID: R.id.toolbar
    final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.toolbar));
    }

    // The root is cast to FrameLayout only here, after every lookup has passed, so a wrong root
    // type shows up as a ClassCastException only when all IDs are present.
    return new FragmentCategoryBinding(
        (FrameLayout) rootView,
        adMobView,
        categoriesRecycler,
        layoutLoading,
        noResultLayout,
        toolbar);
  }
}
