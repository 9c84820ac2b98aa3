/*
 * Binds the fragment_search_in_recent layout, whose root is a RelativeLayout, to four typed child
 * views. Both inflate methods build the tree and end in bind. bind checks layout_for_fragment,
 * pbLoading, rlChooseUserView and rvSearch in that order and throws on the first one absent, so a
 * returned binding has every field set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchInRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutForFragment;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * This field is typed as the app's ChooseUserGroupRoomView, so the view under rlChooseUserView
   * in this layout must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ChooseUserGroupRoomView rlChooseUserView;

  @NonNull
  public final RecyclerView rvSearch;

  private FragmentSearchInRecentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutForFragment, @NonNull ProgressBar pbLoading,
      @NonNull ChooseUserGroupRoomView rlChooseUserView, @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.layoutForFragment = layoutForFragment;
    this.pbLoading = pbLoading;
    this.rlChooseUserView = rlChooseUserView;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, attributes on the layout's root that describe its placement in a parent
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_in_recent, parent, false);
    if (attachToParent) {
      // The root is added only after inflation with attach false, so the binding is built the same
      // way whether or not it is attached. parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInRecentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_for_fragment;
      // The field is layoutForFragment but the id is spelled layout_for_fragment. Renaming the id
      // in the layout means changing this lookup.
      RelativeLayout layoutForFragment = ViewBindings.findChildViewById(rootView, R.id.layout_for_fragment);
      if (layoutForFragment == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlChooseUserView;
      ChooseUserGroupRoomView rlChooseUserView = ViewBindings.findChildViewById(rootView, R.id.rlChooseUserView);
      if (rlChooseUserView == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, R.id.rvSearch);
      if (rvSearch == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root that is not a RelativeLayout fails
      // with ClassCastException only after all four lookups succeed.
      return new FragmentSearchInRecentBinding((RelativeLayout) rootView, layoutForFragment,
          pbLoading, rlChooseUserView, rvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
