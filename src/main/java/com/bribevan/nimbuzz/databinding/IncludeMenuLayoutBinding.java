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

/** Generated ViewBinding for {@code R.layout.include_menu_layout} */
public final class IncludeMenuLayoutBinding implements ViewBinding {

/**
 * Inflates the views defined in {@code R.layout.include_menu_layout} into a new instance
 * and returns it.
 */
public static @NonNull IncludeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates the views defined in {@code R.layout.include_menu_layout} into a new instance
 * attached to the {@code parent} ViewGroup if you pass {@code attachToParent} as {@code true}.
 * Keep in mind that {@code parent} is not the view that will be returned.
 */
public static @NonNull IncludeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // parent supplies layout params only; attaching is done by addView below so the returned binding
  // still wraps the inflated root.
  View root = inflater.inflate(R.layout.include_menu_layout, parent, false);
  // A null parent with attachToParent true throws here.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}
/** The root view */
@NonNull
private final RelativeLayout rootView;

/** The rl contacts */
@NonNull
public final RelativeLayout rlContacts;

/** The rl lifestyle */
@NonNull
public final RelativeLayout rlLifestyle;

/** The rl recent */
@NonNull
public final RelativeLayout rlRecent;

/** The rl scan to pay */
@NonNull
public final RelativeLayout rlScanToPay;

/** The rl settings */
@NonNull
public final RelativeLayout rlSettings;

/** The tv calls label */
@NonNull
public final CustomTextView tvCallsLabel;

/** The tv missed calls count */
@NonNull
public final CustomTextView tvMissedCallsCount;

/** The tv recent label */
@NonNull
public final CustomTextView tvRecentLabel;

/** The tv unread count */
@NonNull
public final CustomTextView tvUnreadCount;

/** The users in tab bar label */
@NonNull
public final CustomTextView usersInTabBarLabel;

private IncludeMenuLayoutBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout rlContacts, @NonNull RelativeLayout rlLifestyle,
    @NonNull RelativeLayout rlRecent, @NonNull RelativeLayout rlScanToPay,
    @NonNull RelativeLayout rlSettings, @NonNull CustomTextView tvCallsLabel,
    @NonNull CustomTextView tvMissedCallsCount, @NonNull CustomTextView tvRecentLabel,
    @NonNull CustomTextView tvUnreadCount, @NonNull CustomTextView usersInTabBarLabel) {
  this.rootView = rootView;
  this.rlContacts = rlContacts;
  this.rlLifestyle = rlLifestyle;
  this.rlRecent = rlRecent;
  this.rlScanToPay = rlScanToPay;
  this.rlSettings = rlSettings;
  this.tvCallsLabel = tvCallsLabel;
  this.tvMissedCallsCount = tvMissedCallsCount;
  this.tvRecentLabel = tvRecentLabel;
  this.tvUnreadCount = tvUnreadCount;
  this.usersInTabBarLabel = usersInTabBarLabel;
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
 * the {@link IncludeMenuLayoutBinding}'s layout.
 */
@NonNull
public static IncludeMenuLayoutBinding bind(@NonNull View view) {
  // Body: Identify the desired {@link View}s by their {@code id}.
  int id;
  // All ten views are required; the first one missing stops the search, and id keeps its value for
  // the error message.
  missingId: {
    id = R.id.rlContacts;
    RelativeLayout rlContacts = ViewBindings.findChildViewById(view, id);
    if (rlContacts == null) {
      break missingId;
    }

    id = R.id.rlLifestyle;
    RelativeLayout rlLifestyle = ViewBindings.findChildViewById(view, id);
    if (rlLifestyle == null) {
      break missingId;
    }

    id = R.id.rlRecent;
    RelativeLayout rlRecent = ViewBindings.findChildViewById(view, id);
    if (rlRecent == null) {
      break missingId;
    }

    id = R.id.rlScanToPay;
    RelativeLayout rlScanToPay = ViewBindings.findChildViewById(view, id);
    if (rlScanToPay == null) {
      break missingId;
    }

    id = R.id.rlSettings;
    RelativeLayout rlSettings = ViewBindings.findChildViewById(view, id);
    if (rlSettings == null) {
      break missingId;
    }

    id = R.id.tvCallsLabel;
    CustomTextView tvCallsLabel = ViewBindings.findChildViewById(view, id);
    if (tvCallsLabel == null) {
      break missingId;
    }

    id = R.id.tvMissedCallsCount;
    CustomTextView tvMissedCallsCount = ViewBindings.findChildViewById(view, id);
    if (tvMissedCallsCount == null) {
      break missingId;
    }

    id = R.id.tvRecentLabel;
    CustomTextView tvRecentLabel = ViewBindings.findChildViewById(view, id);
    if (tvRecentLabel == null) {
      break missingId;
    }

    id = R.id.tvUnreadCount;
    CustomTextView tvUnreadCount = ViewBindings.findChildViewById(view, id);
    if (tvUnreadCount == null) {
      break missingId;
    }

    id = R.id.usersInTabBarLabel;
    CustomTextView usersInTabBarLabel = ViewBindings.findChildViewById(view, id);
    if (usersInTabBarLabel == null) {
      break missingId;
    }

    // Only reached when every lookup succeeded; the cast requires the root of the bound view to be
    // a RelativeLayout.
    return new IncludeMenuLayoutBinding((RelativeLayout) view, rlContacts, rlLifestyle, rlRecent,
        rlScanToPay, rlSettings, tvCallsLabel, tvMissedCallsCount, tvRecentLabel, tvUnreadCount,
        usersInTabBarLabel);
  }
  // id still holds the last id tried, which is the one whose view was not found.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
