/*
 * Inflates or wraps the fragment_blocked_muted resource and looks up a ProgressBar and a
 * RecyclerView by ID under a RelativeLayout root. bind checks the IDs in order and throws with the
 * first missing one's resource name. A returned binding therefore always has both fields set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class used to link Views which have been assigned IDs. This aids in
 * accessing and manipulating the Views they reference from the code.
 */
public final class FragmentBlockedMutedBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar loadingFragment;

  public final RecyclerView rvList;

  private FragmentBlockedMutedBinding(RelativeLayout rootView,
      ProgressBar loadingFragment, RecyclerView rvList) {
    this.rootView = rootView;
    this.loadingFragment = loadingFragment;
    this.rvList = rvList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the returned RelativeLayout is not added anywhere and has no parent
   * layout params.
   */
  public static FragmentBlockedMutedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBlockedMutedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. The explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blocked_muted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBlockedMutedBinding bind(View rootView) {
    int id;
    missingId: {
      // loadingFragment is checked before rvList, so if both are missing the message names
      // loadingFragment.
      id = R.id.loadingFragment;
      ProgressBar loadingFragment = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingFragment == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed; a different root class
      // throws ClassCastException here.
      return new FragmentBlockedMutedBinding((RelativeLayout) rootView, loadingFragment, rvList);
    }
    // id still holds whichever lookup returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
