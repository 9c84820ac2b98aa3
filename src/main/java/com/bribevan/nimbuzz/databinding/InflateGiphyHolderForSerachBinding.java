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

/** Generated ViewBinding for {@code R.layout.inflate_giphy_holder_for_serach} */
public final class InflateGiphyHolderForSerachBinding implements ViewBinding {

/**
 * Inflates the views defined in {@code R.layout.inflate_giphy_holder_for_serach} into a new instance
 * and returns it.
 */
public static @NonNull InflateGiphyHolderForSerachBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates the views defined in {@code R.layout.inflate_giphy_holder_for_serach} into a new instance
 * attached to the {@code parent} ViewGroup if you pass {@code attachToParent} as {@code true}.
 * Keep in mind that {@code parent} is not the view that will be returned.
 */
public static @NonNull InflateGiphyHolderForSerachBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // The root is inflated without attaching and added later, so the binding wraps the inflated
  // root; parent must be non-null if attachToParent is true.
  View root = inflater.inflate(R.layout.inflate_giphy_holder_for_serach, parent, false);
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

private InflateGiphyHolderForSerachBinding(@NonNull RelativeLayout rootView,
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
 * the {@link InflateGiphyHolderForSerachBinding}'s layout.
 */
@NonNull
public static InflateGiphyHolderForSerachBinding bind(@NonNull View view) {
  // Body: Identify the desired {@link View}s by their {@code id}.
  int id;
  // Each lookup sets id first, so a break reports the first missing view among giphy_progress,
  // giphy_progress_page and rv_giphy.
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

    // parentView is the root itself, cast rather than looked up, so it never triggers the
    // missing-id path; the cast throws if the root is not a RelativeLayout.
    RelativeLayout giphyRelativeLayout = (RelativeLayout) view;

    id = R.id.rv_giphy;
    RecyclerView rvGiphy = ViewBindings.findChildViewById(view, id);
    if (rvGiphy == null) {
      break missingId;
    }

    // rootView and parentView both receive the same root object, so changes through either affect
    // the same view.
    return new InflateGiphyHolderForSerachBinding((RelativeLayout) view, giphyProgress,
        giphyProgressPage, giphyRelativeLayout, rvGiphy);
  }
  // Reached only after a break; the resource name of the stored id makes the exception message
  // readable.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
