/*
 * Binds the home layout, exposing its custom view pager and a menu container beneath a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind finds both children
 * by id and either returns the finished object or throws a NullPointerException that names the
 * first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomViewPager homeViewPager;

  @NonNull
  public final RelativeLayout rlForMenuLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewPager homeViewPager, @NonNull RelativeLayout rlForMenuLayout) {
    this.rootView = rootView;
    this.homeViewPager = homeViewPager;
    this.rlForMenuLayout = rlForMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters during inflation; the root is attached only
   * through addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // homeViewPager is checked before rlForMenuLayout, so when both are missing the error names
    // homeViewPager.
    missingId: {
      id = R.id.homeViewPager;
      CustomViewPager homeViewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.rlForMenuLayout;
      RelativeLayout rlForMenuLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForMenuLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which getRoot relies on; a layout with another root
      // class throws a ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeViewPager, rlForMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
