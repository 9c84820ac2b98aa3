package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Generated ViewBinding for {@code R.layout.include_row_with_two_tv_for_custom_dialog} */
public final class IncludeRowWithTwoTvForCustomDialogBinding implements ViewBinding {

/**
 * Inflates the views defined in {@code R.layout.include_row_with_two_tv_for_custom_dialog} into a new instance
 * and returns it.
 */
public static @NonNull IncludeRowWithTwoTvForCustomDialogBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates the views defined in {@code R.layout.include_row_with_two_tv_for_custom_dialog} into a new instance
 * attached to the {@code parent} ViewGroup if you pass {@code attachToParent} as {@code true}.
 * Keep in mind that {@code parent} is not the view that will be returned.
 */
public static @NonNull IncludeRowWithTwoTvForCustomDialogBinding inflate(
    @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
  // The root is inflated unattached and added afterwards, so the returned binding always wraps
  // this root and never parent.
  View root = inflater.inflate(R.layout.include_row_with_two_tv_for_custom_dialog, parent, false);
  // parent must be non-null when attachToParent is true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}
/** The rootview */
@NonNull
private final LinearLayout rootView;

/** The line item */
@NonNull
public final View lineItem;

/** The title item left */
@NonNull
public final CustomTextView titleItemLeft;

/** The title item right */
@NonNull
public final CustomTextView titleItemRight;

private IncludeRowWithTwoTvForCustomDialogBinding(@NonNull LinearLayout rootView,
    @NonNull View lineItem, @NonNull CustomTextView titleItemLeft,
    @NonNull CustomTextView titleItemRight) {
  this.rootView = rootView;
  this.lineItem = lineItem;
  this.titleItemLeft = titleItemLeft;
  this.titleItemRight = titleItemRight;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * Binds the provided {@code view}, and its subviews, to the data members of the inflated
 * {@link View}.
 * The ViewHolder returned is only valid for the {@link View} it was bound to.
 * This method assumes that the provided {@link View} is the {@link View} inflated from
 * the {@link IncludeRowWithTwoTvForCustomDialogBinding}'s layout.
 */
@NonNull
public static IncludeRowWithTwoTvForCustomDialogBinding bind(@NonNull View view) {
  // Body: Identify the desired {@link View}s by their {@code id}.
  int id;
  // Lookups run in order line_item, title_item_left, title_item_right; id keeps the first one not
  // found for the error.
  missingId: {
    id = R.id.line_item;
    View lineItem = ViewBindings.findChildViewById(view, id);
    if (lineItem == null) {
      break missingId;
    }

    id = R.id.title_item_left;
    CustomTextView titleItemLeft = ViewBindings.findChildViewById(view, id);
    if (titleItemLeft == null) {
      break missingId;
    }

    id = R.id.title_item_right;
    CustomTextView titleItemRight = ViewBindings.findChildViewById(view, id);
    if (titleItemRight == null) {
      break missingId;
    }

    // The root must be a LinearLayout; two text views share one row with the divider held as a
    // plain View.
    return new IncludeRowWithTwoTvForCustomDialogBinding((LinearLayout) view, lineItem,
        titleItemLeft, titleItemRight);
  }
  // Reached only on a break; getResourceName converts the stored id into its resource name for the
  // message.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
