package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Generated ViewBinding for {@code R.layout.include_group_avatar} */
public final class IncludeGroupAvatarBinding implements ViewBinding {

/**
 * Inflates the views defined in {@code R.layout.include_group_avatar} into a new instance
 * and returns it.
 */
public static @NonNull IncludeGroupAvatarBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent the root gets no layout params from a container until it is added somewhere.
  return inflate(inflater, null, false);
}

/**
 * Inflates the views defined in {@code R.layout.include_group_avatar} into a new instance
 * attached to the {@code parent} ViewGroup if you pass {@code attachToParent} as {@code true}.
 * Keep in mind that {@code parent} is not the view that will be returned.
 */
public static @NonNull IncludeGroupAvatarBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToParent false still lets parent supply layout params; attaching happens
  // separately so the inflated root, not parent, is what gets bound.
  View root = inflater.inflate(R.layout.include_group_avatar, parent, false);
  // When attachToParent is true, parent must not be null or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}
/** The root view */
@NonNull
private final RelativeLayout rootView;

/** The first imageview group avatar */
@NonNull
public final RoundImageView firstImageViewGroupAvatar;

/** The first textview group avatar */
@NonNull
public final CustomTextView firstTextViewGroupAvatar;

/** The full imageview group avatar */
@NonNull
public final RoundImageView fullImageViewGroupAvatar;

/** The group avatar progress bar */
@NonNull
public final ProgressBar groupAvatarProgressBar;

/** The rl inside avatar group */
@NonNull
public final RelativeLayout rlInsideAvatarGroup;

/** The second imageview group avatar */
@NonNull
public final RoundImageView secondImageViewGroupAvatar;

/** The second textview group avatar */
@NonNull
public final CustomTextView secondTextViewGroupAvatar;

private IncludeGroupAvatarBinding(@NonNull RelativeLayout rootView,
    @NonNull RoundImageView firstImageViewGroupAvatar,
    @NonNull CustomTextView firstTextViewGroupAvatar,
    @NonNull RoundImageView fullImageViewGroupAvatar, @NonNull ProgressBar groupAvatarProgressBar,
    @NonNull RelativeLayout rlInsideAvatarGroup,
    @NonNull RoundImageView secondImageViewGroupAvatar,
    @NonNull CustomTextView secondTextViewGroupAvatar) {
  this.rootView = rootView;
  this.firstImageViewGroupAvatar = firstImageViewGroupAvatar;
  this.firstTextViewGroupAvatar = firstTextViewGroupAvatar;
  this.fullImageViewGroupAvatar = fullImageViewGroupAvatar;
  this.groupAvatarProgressBar = groupAvatarProgressBar;
  this.rlInsideAvatarGroup = rlInsideAvatarGroup;
  this.secondImageViewGroupAvatar = secondImageViewGroupAvatar;
  this.secondTextViewGroupAvatar = secondTextViewGroupAvatar;
}

/**
 * Returns the outer RelativeLayout; callers attach or show this view, not the parent passed to
 * inflate.
 */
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
 * the {@link IncludeGroupAvatarBinding}'s layout.
 */
@NonNull
public static IncludeGroupAvatarBinding bind(@NonNull View view) {
  // Body: Identify the desired {@link View}s by their {@code id}.
  int id;
  // Each lookup stores its id in id before the null check, so breaking out of this labelled block
  // leaves id naming the first missing view for the error below.
  missingId: {
    id = R.id.firstImageViewGroupAvatar;
    RoundImageView firstImageViewGroupAvatar = ViewBindings.findChildViewById(view, id);
    if (firstImageViewGroupAvatar == null) {
      break missingId;
    }

    id = R.id.firstTextViewGroupAvatar;
    CustomTextView firstTextViewGroupAvatar = ViewBindings.findChildViewById(view, id);
    if (firstTextViewGroupAvatar == null) {
      break missingId;
    }

    id = R.id.fullImageViewGroupAvatar;
    RoundImageView fullImageViewGroupAvatar = ViewBindings.findChildViewById(view, id);
    if (fullImageViewGroupAvatar == null) {
      break missingId;
    }

    id = R.id.groupAvatarProgressBar;
    ProgressBar groupAvatarProgressBar = ViewBindings.findChildViewById(view, id);
    if (groupAvatarProgressBar == null) {
      break missingId;
    }

    // The root itself stands in for the inner group, so this field is the same object as the root
    // view and no lookup or null check is made for it; the cast throws ClassCastException if the
    // root is not a RelativeLayout.
    RelativeLayout rlInsideAvatarGroup = (RelativeLayout) view;

    id = R.id.secondImageViewGroupAvatar;
    RoundImageView secondImageViewGroupAvatar = ViewBindings.findChildViewById(view, id);
    if (secondImageViewGroupAvatar == null) {
      break missingId;
    }

    id = R.id.secondTextViewGroupAvatar;
    CustomTextView secondTextViewGroupAvatar = ViewBindings.findChildViewById(view, id);
    if (secondTextViewGroupAvatar == null) {
      break missingId;
    }

    // Reached only when all six looked-up views were found; the root cast fails for any view not
    // inflated from this layout.
    return new IncludeGroupAvatarBinding((RelativeLayout) view, firstImageViewGroupAvatar,
        firstTextViewGroupAvatar, fullImageViewGroupAvatar, groupAvatarProgressBar,
        rlInsideAvatarGroup, secondImageViewGroupAvatar, secondTextViewGroupAvatar);
  }
  // Only reached after a break, so id holds the view that was not found and getResourceName turns
  // it into a readable name for the exception.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
