package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Generated ViewBinding for {@code R.layout.include_menu_blocked_muted_layout} */
public final class IncludeMenuBlockedMutedLayoutBinding implements ViewBinding {

/**
 * Inflates the views defined in {@code R.layout.include_menu_blocked_muted_layout} into a new instance
 * and returns it.
 */
public static @NonNull IncludeMenuBlockedMutedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates the views defined in {@code R.layout.include_menu_blocked_muted_layout} into a new instance
 * attached to the {@code parent} ViewGroup if you pass {@code attachToParent} as {@code true}.
 * Keep in mind that {@code parent} is not the view that will be returned.
 */
public static @NonNull IncludeMenuBlockedMutedLayoutBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // The root is inflated detached and added afterwards, so the binding always wraps the inflated
  // root rather than parent.
  View root = inflater.inflate(R.layout.include_menu_blocked_muted_layout, parent, false);
  // parent may be null only when attachToParent is false.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}
/** The root view */
@NonNull
private final RelativeLayout rootView;

/** The rl blocked */
@NonNull
public final RelativeLayout rlBlocked;

/** The rl muted */
@NonNull
public final RelativeLayout rlMuted;

/** The tv recent label */
@NonNull
public final CustomTextView tvRecentLabel;

private IncludeMenuBlockedMutedLayoutBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout rlBlocked, @NonNull RelativeLayout rlMuted,
    @NonNull CustomTextView tvRecentLabel) {
  this.rootView = rootView;
  this.rlBlocked = rlBlocked;
  this.rlMuted = rlMuted;
  this.tvRecentLabel = tvRecentLabel;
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
 * the {@link IncludeMenuBlockedMutedLayoutBinding}'s layout.
 */
@NonNull
public static IncludeMenuBlockedMutedLayoutBinding bind(@NonNull View view) {
  // Body: Identify the desired {@link View}s by their {@code id}.
  int id;
  // id is overwritten before each lookup, so after a break it names the view that was missing, in
  // the order rlBlocked, rlMuted, tvRecentLabel.
  missingId: {
    id = R.id.rlBlocked;
    RelativeLayout rlBlocked = ViewBindings.findChildViewById(view, id);
    if (rlBlocked == null) {
      break missingId;
    }

    id = R.id.rlMuted;
    RelativeLayout rlMuted = ViewBindings.findChildViewById(view, id);
    if (rlMuted == null) {
      break missingId;
    }

    id = R.id.tvRecentLabel;
    CustomTextView tvRecentLabel = ViewBindings.findChildViewById(view, id);
    if (tvRecentLabel == null) {
      break missingId;
    }

    // The root is cast without a check; binding a view from another layout fails here with
    // ClassCastException if every id matched.
    return new IncludeMenuBlockedMutedLayoutBinding((RelativeLayout) view, rlBlocked, rlMuted,
        tvRecentLabel);
  }
  // Reached only via a break, so the message names the single view whose lookup returned null.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
