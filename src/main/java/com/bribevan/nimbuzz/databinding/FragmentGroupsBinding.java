/*
 * Wraps the groups layout and exposes its search box, search container, two progress bars and
 * group list as typed fields. The inflate overloads create the view tree and hand it to bind,
 * which looks up the five children by id, one after another. The object is built only when every
 * lookup succeeds, and the fields are final after that. A missing child raises a
 * NullPointerException carrying that id's resource name.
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

public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText etSearchGroups;

  @NonNull
  public final ProgressBar loadingGroupsFragment;

  @NonNull
  public final ProgressBar pbLoadingGroups;

  @NonNull
  public final RelativeLayout rlSearchGroups;

  @NonNull
  public final RecyclerView rvGroups;

  private FragmentGroupsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText etSearchGroups, @NonNull ProgressBar loadingGroupsFragment,
      @NonNull ProgressBar pbLoadingGroups, @NonNull RelativeLayout rlSearchGroups,
      @NonNull RecyclerView rvGroups) {
    // Only bind calls this private constructor, so every field has already passed its null check
    // before it is stored.
    this.rootView = rootView;
    this.etSearchGroups = etSearchGroups;
    this.loadingGroupsFragment = loadingGroupsFragment;
    this.pbLoadingGroups = pbLoadingGroups;
    this.rlSearchGroups = rlSearchGroups;
    this.rvGroups = rvGroups;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; with attachToParent true the root is added through addView,
   * so a null parent in that case throws.
   */
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The five ids are checked in field order, so if only rlSearchGroups is absent, three lookups
    // succeed and the message names rlSearchGroups.
    missingId: {
      id = R.id.etSearchGroups;
      CustomEditText etSearchGroups = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchGroups == null) {
        break missingId;
      }

      // loadingGroupsFragment and pbLoadingGroups are both ProgressBars but have separate ids, and
      // each must be present on its own.
      id = R.id.loadingGroupsFragment;
      ProgressBar loadingGroupsFragment = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingGroupsFragment == null) {
        break missingId;
      }

      id = R.id.pbLoadingGroups;
      ProgressBar pbLoadingGroups = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingGroups == null) {
        break missingId;
      }

      // This RelativeLayout is a child found by id and is a different object from the
      // RelativeLayout root.
      id = R.id.rlSearchGroups;
      RelativeLayout rlSearchGroups = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGroups == null) {
        break missingId;
      }

      id = R.id.rvGroups;
      RecyclerView rvGroups = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout fails this cast with a ClassCastException.
      return new FragmentGroupsBinding((RelativeLayout) rootView, etSearchGroups,
          loadingGroupsFragment, pbLoadingGroups, rlSearchGroups, rvGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
