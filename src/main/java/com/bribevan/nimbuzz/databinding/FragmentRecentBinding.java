/*
 * Binds the layout R.layout.fragment_recent, a RelativeLayout holding a search field, a close
 * button, a loading indicator, two search containers and a list. The inflate overloads create the
 * tree and pass it to bind, which looks up six required ids in a fixed order. It builds the
 * binding only if every view is found; otherwise it throws, naming the first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and the final fields keep
 * pointing at the views bound at creation.
 */
public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final ProgressBar pbLoadingRecent;

  @NonNull
  public final RelativeLayout rlForSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvRecent;

  /**
   * Stores each argument without checks, relying on bind to have rejected nulls; rlForSearch and
   * rlSearch share a type, so swapping their positions would still compile.
   */
  private FragmentRecentBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText etSearch,
      @NonNull ImageButton ibtnClose, @NonNull ProgressBar pbLoadingRecent,
      @NonNull RelativeLayout rlForSearch, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvRecent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtnClose = ibtnClose;
    this.pbLoadingRecent = pbLoadingRecent;
    this.rlForSearch = rlForSearch;
    this.rlSearch = rlSearch;
    this.rvRecent = rvRecent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the RelativeLayout root itself; attaching
    // is done by hand on the next lines, and with a null parent that attachment would throw.
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still set to the missing
    // view's resource id.
    missingId: {
      id = R.id.etSearch;
      CustomEditText etSearch = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.pbLoadingRecent;
      ProgressBar pbLoadingRecent = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingRecent == null) {
        break missingId;
      }

      id = R.id.rlForSearch;
      RelativeLayout rlForSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForSearch == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind fails with ClassCastException if it is given a
      // tree whose top view is another type.
      return new FragmentRecentBinding((RelativeLayout) rootView, etSearch, ibtnClose,
          pbLoadingRecent, rlForSearch, rlSearch, rvRecent);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing rvRecent
    // is reported by a name ending in id/rvRecent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
