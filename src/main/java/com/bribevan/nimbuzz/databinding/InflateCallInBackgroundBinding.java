package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Generated ViewBinding for {@code R.layout.inflate_call_in_background} */
public final class InflateCallInBackgroundBinding implements ViewBinding {

/**
 * Inflates the views defined in {@code R.layout.inflate_call_in_background} into a new instance
 * and returns it.
 */
public static @NonNull InflateCallInBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates the views defined in {@code R.layout.inflate_call_in_background} into a new instance
 * attached to the {@code parent} ViewGroup if you pass {@code attachToParent} as {@code true}.
 * Keep in mind that {@code parent} is not the view that will be returned.
 */
public static @NonNull InflateCallInBackgroundBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Inflated unattached so bind always receives the layout's own root; parent is used for layout
  // params only.
  View root = inflater.inflate(R.layout.inflate_call_in_background, parent, false);
  // With attachToParent true, a null parent makes addView throw.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}
/** The root view */
@NonNull
private final RelativeLayout rootView;

/** The center text view in call in background */
@NonNull
public final CustomTextView centerTextViewInCallInBackground;

/** The end call in background */
@NonNull
public final ImageButton endCallInBackground;

/** The maximize call */
@NonNull
public final ImageButton maximizeCall;

private InflateCallInBackgroundBinding(@NonNull RelativeLayout rootView,
    @NonNull CustomTextView centerTextViewInCallInBackground,
    @NonNull ImageButton endCallInBackground, @NonNull ImageButton maximizeCall) {
  this.rootView = rootView;
  this.centerTextViewInCallInBackground = centerTextViewInCallInBackground;
  this.endCallInBackground = endCallInBackground;
  this.maximizeCall = maximizeCall;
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
 * the {@link InflateCallInBackgroundBinding}'s layout.
 */
@NonNull
public static InflateCallInBackgroundBinding bind(@NonNull View view) {
  // Body: Identify the desired {@link View}s by their {@code id}.
  int id;
  // All three views are required; a break leaves id set to the first missing one so the exception
  // can name it.
  missingId: {
    id = R.id.centerTextViewInCallInBackground;
    CustomTextView centerTextViewInCallInBackground = ViewBindings.findChildViewById(view, id);
    if (centerTextViewInCallInBackground == null) {
      break missingId;
    }

    id = R.id.endCallInBackground;
    ImageButton endCallInBackground = ViewBindings.findChildViewById(view, id);
    if (endCallInBackground == null) {
      break missingId;
    }

    id = R.id.maximizeCall;
    ImageButton maximizeCall = ViewBindings.findChildViewById(view, id);
    if (maximizeCall == null) {
      break missingId;
    }

    // Reached only when all lookups succeeded; a root that is not a RelativeLayout throws
    // ClassCastException here.
    return new InflateCallInBackgroundBinding((RelativeLayout) view,
        centerTextViewInCallInBackground, endCallInBackground, maximizeCall);
  }
  // Only reached after a break; id then names the view whose lookup returned null.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
