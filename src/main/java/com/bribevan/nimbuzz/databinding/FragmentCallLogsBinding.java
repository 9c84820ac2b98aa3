/*
 * Gives typed, non-null access to the five child views of the fragment_call_logs layout and to its
 * RelativeLayout root. inflate inflates the layout without attaching, optionally adds it to
 * parent, and then calls bind. bind looks up each child by id and either builds the binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUserView;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCallLogsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a RelativeLayout, because bind casts it after the lookups.
   */
  private final RelativeLayout rootView;

  public final ProgressBar loadingCallLogsFragment;

  public final CustomTextView noCallsLabel;

  public final ProgressBar pbLoadingCallLogs;

  public final ChooseUserView rlChooseUserView;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager on it.
   */
  public final RecyclerView rvCallLogs;

  private FragmentCallLogsBinding(RelativeLayout rootView, ProgressBar loadingCallLogsFragment,
      CustomTextView noCallsLabel, ProgressBar pbLoadingCallLogs, ChooseUserView rlChooseUserView,
      RecyclerView rvCallLogs) {
    this.rootView = rootView;
    this.loadingCallLogsFragment = loadingCallLogsFragment;
    this.noCallsLabel = noCallsLabel;
    this.pbLoadingCallLogs = pbLoadingCallLogs;
    this.rlChooseUserView = rlChooseUserView;
    this.rvCallLogs = rvCallLogs;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCallLogsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCallLogsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, if given, only supplies layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_call_logs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCallLogsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order, so if both loadingCallLogsFragment and rvCallLogs are missing, the
      // message names loadingCallLogsFragment.
      id = R.id.loadingCallLogsFragment;
      ProgressBar loadingCallLogsFragment = ViewBindings.findChildViewById(rootView, R.id.loadingCallLogsFragment);
      if (loadingCallLogsFragment == null) {
        break missingId;
      }

      id = R.id.noCallsLabel;
      CustomTextView noCallsLabel = ViewBindings.findChildViewById(rootView, R.id.noCallsLabel);
      if (noCallsLabel == null) {
        break missingId;
      }

      id = R.id.pbLoadingCallLogs;
      ProgressBar pbLoadingCallLogs = ViewBindings.findChildViewById(rootView, R.id.pbLoadingCallLogs);
      if (pbLoadingCallLogs == null) {
        break missingId;
      }

      id = R.id.rlChooseUserView;
      ChooseUserView rlChooseUserView = ViewBindings.findChildViewById(rootView, R.id.rlChooseUserView);
      if (rlChooseUserView == null) {
        break missingId;
      }

      id = R.id.rvCallLogs;
      RecyclerView rvCallLogs = ViewBindings.findChildViewById(rootView, R.id.rvCallLogs);
      if (rvCallLogs == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only once all five lookups have succeeded.
      return new FragmentCallLogsBinding((RelativeLayout) rootView, loadingCallLogsFragment,
          noCallsLabel, pbLoadingCallLogs, rlChooseUserView, rvCallLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
