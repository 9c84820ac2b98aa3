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

/** Generated ViewBinding for {@code R.layout.include_row_for_custom_dialog} */
public final class IncludeRowForCustomDialogBinding implements ViewBinding {

/**
 * Inflates the views defined in {@code R.layout.include_row_for_custom_dialog} into a new instance
 * and returns it.
 */
public static @NonNull IncludeRowForCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates the views defined in {@code R.layout.include_row_for_custom_dialog} into a new instance
 * attached to the {@code parent} ViewGroup if you pass {@code attachToParent} as {@code true}.
 * Keep in mind that {@code parent} is not the view that will be returned.
 */
public static @NonNull IncludeRowForCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Inflated unattached so the root is returned for binding; attachToParent then adds it to
  // parent, which must be non-null in that case.
  View root = inflater.inflate(R.layout.include_row_for_custom_dialog, parent, false);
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

/** The title item */
@NonNull
public final CustomTextView titleItem;

private IncludeRowForCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull View lineItem,
    @NonNull CustomTextView titleItem) {
  this.rootView = rootView;
  this.lineItem = lineItem;
  this.titleItem = titleItem;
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
 * the {@link IncludeRowForCustomDialogBinding}'s layout.
 */
@NonNull
public static IncludeRowForCustomDialogBinding bind(@NonNull View view) {
  // Body: Identify the desired {@link View}s by their {@code id}.
  int id;
  // Both lookups must succeed; on a break id identifies which of line_item or title_item was
  // absent.
  missingId: {
    id = R.id.line_item;
    View lineItem = ViewBindings.findChildViewById(view, id);
    if (lineItem == null) {
      break missingId;
    }

    id = R.id.title_item;
    CustomTextView titleItem = ViewBindings.findChildViewById(view, id);
    if (titleItem == null) {
      break missingId;
    }

    // lineItem is kept as a plain View, so its layout may use any view type under that id; the
    // root must be a LinearLayout or the cast throws.
    return new IncludeRowForCustomDialogBinding((LinearLayout) view, lineItem, titleItem);
  }
  // Only reached after a break, with id naming the missing child.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
