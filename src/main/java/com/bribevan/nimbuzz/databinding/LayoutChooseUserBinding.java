/*
 * Holds typed references to the views of the layout_choose_user layout, whose root is a
 * RelativeLayout. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * existing root to bind. bind looks up five child views by id and then builds the binding. If a
 * view cannot be found, bind throws a NullPointerException that names the missing id.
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
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChooseUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pbLoadingAllUsers;

  @NonNull
  public final ProgressBar pbLoadingUsers;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvUsers;

  private LayoutChooseUserBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText etSearch,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar pbLoadingAllUsers,
      @NonNull ProgressBar pbLoadingUsers, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.parentLayout = parentLayout;
    this.pbLoadingAllUsers = pbLoadingAllUsers;
    this.pbLoadingUsers = pbLoadingUsers;
    this.rlSearch = rlSearch;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned rather than the parent;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_choose_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseUserBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      CustomEditText etSearch = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it needs no lookup and cannot be missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pbLoadingAllUsers;
      ProgressBar pbLoadingAllUsers = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingAllUsers == null) {
        break missingId;
      }

      id = R.id.pbLoadingUsers;
      ProgressBar pbLoadingUsers = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingUsers == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      return new LayoutChooseUserBinding((RelativeLayout) rootView, etSearch, parentLayout,
          pbLoadingAllUsers, pbLoadingUsers, rlSearch, rvUsers);
    }
    // For example, if rvUsers is missing, id stays at R.id.rvUsers and the message ends with that
    // resource's full name, package:id/rvUsers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
