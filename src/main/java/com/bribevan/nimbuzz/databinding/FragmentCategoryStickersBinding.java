/*
 * Binds the sticker layout, a RelativeLayout root holding a single RecyclerView under
 * R.id.rvStickers. inflate builds R.layout.fragment_category_stickers, and bind returns a binding
 * only when that list is present; otherwise it throws a NullPointerException with the list's
 * resource name.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;

public final class FragmentCategoryStickersBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvStickers;

  private FragmentCategoryStickersBinding(RelativeLayout rootView, RecyclerView rvStickers) {
    this.rootView = rootView;
    this.rvStickers = rvStickers;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryStickersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategoryStickersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent serves only for layout params here, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_category_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoryStickersBinding bind(View rootView) {
    // Field: rvStickers
    final RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, R.id.rvStickers);
    if (rvStickers == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rvStickers));
    }

    // The root is cast after the lookup, so a root that is not a RelativeLayout throws
    // ClassCastException instead of returning a binding.
    return new FragmentCategoryStickersBinding((RelativeLayout) rootView, rvStickers);
  }
}
