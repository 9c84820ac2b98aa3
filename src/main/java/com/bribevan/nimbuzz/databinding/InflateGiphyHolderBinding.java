package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Generated ViewBinding for {@code R.layout.inflate_giphy_holder} */
public final class InflateGiphyHolderBinding implements ViewBinding {

/**
 * Inflates the views defined in {@code R.layout.inflate_giphy_holder} into a new instance
 * and returns it.
 */
public static @NonNull InflateGiphyHolderBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates the views defined in {@code R.layout.inflate_giphy_holder} into a new instance
 * attached to the {@code parent} ViewGroup if you pass {@code attachToParent} as {@code true}.
 * Keep in mind that {@code parent} is not the view that will be returned.
 */
public static @NonNull InflateGiphyHolderBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Inflated unattached; attaching afterwards keeps the bound root the inflated view, and parent
  // must be non-null when attaching.
  View root = inflater.inflate(R.layout.inflate_giphy_holder, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}
/** The root view */
@NonNull
private final RelativeLayout rootView;

/** The giphy progress */
@NonNull
public final ProgressBar giphyProgress;

/** The giphy progress page */
@NonNull
public final ProgressBar giphyProgressPage;

/** The parent view, the same layout as the root view */
@NonNull
public final RelativeLayout parentView;

/** The rv giphy */
@NonNull
public final RecyclerView rvGiphy;

private InflateGiphyHolderBinding(@NonNull RelativeLayout rootView,
    @NonNull ProgressBar giphyProgress, @NonNull ProgressBar giphyProgressPage,
    @NonNull RelativeLayout parentView, @NonNull RecyclerView rvGiphy) {
  this.rootView = rootView;
  this.giphyProgress = giphyProgress;
  this.giphyProgressPage = giphyProgressPage;
  this.parentView = parentView;
  this.rvGiphy = rvGiphy;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

/**
 * Binds the provided {@code view}, and its subviews, to the data members of the inflated
 * {@link View}.
 * The ViewHolder returned is only valid for the {@link View} it was bound to.
 * This method assumes that the provided {@link View} is the {@link View} inflated from
 * the {@link InflateGiphyHolderBinding}'s layout.
 */
@NonNull
public static InflateGiphyHolderBinding bind(@NonNull View view) {
  // Body: Identify the desired {@link View}s by their {@code id}.
  int id;
  // id is set before each lookup so that after a break it names the missing child among
  // giphy_progress, giphy_progress_page and rv_giphy.
  missingId: {
    id = R.id.giphy_progress;
    ProgressBar giphyProgress = ViewBindings.findChildViewById(view, id);
    if (giphyProgress == null) {
      break missingId;
    }

    id = R.id.giphy_progress_page;
    ProgressBar giphyProgressPage = ViewBindings.findChildViewById(view, id);
    if (giphyProgressPage == null) {
      break missingId;
    }

    // parentView is the root itself, so it is cast rather than looked up and can never trigger the
    // missing-id path.
    RelativeLayout giphyRelativeLayout = (RelativeLayout) view;

    id = R.id.rv_giphy;
    RecyclerView rvGiphy = ViewBindings.findChildViewById(view, id);
    if (rvGiphy == null) {
      break missingId;
    }

    // The root is passed twice, once as rootView and once as parentView; both fields refer to the
    // same object.
    return new InflateGiphyHolderBinding((RelativeLayout) view, giphyProgress, giphyProgressPage,
        giphyRelativeLayout, rvGiphy);
  }
  // Reached only via a break from the labelled block, with id naming the missing view.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
