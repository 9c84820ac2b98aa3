/*
 * Wraps the inflated activity_manage_profile layout, whose root is a LinearLayout, and exposes its
 * RecyclerView and Toolbar as fields. Both inflate overloads end in bind, and callers that already
 * hold the inflated view can call bind directly. bind looks up each required child by id and
 * throws if any is absent, so a returned binding always has both views.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityManageProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profilesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind sees the new root itself. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_manage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityManageProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView profilesRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.profilesRecyclerView = profilesRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityManageProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first child that was not found. For example, id is the toolbar id when only the
    // RecyclerView was found.
    missingId: {
      id = R.id.profilesRecyclerView;
      RecyclerView profilesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (profilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityManageProfileBinding((LinearLayout) rootView, profilesRecyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
