/*
 * Wraps the bottom sheet's cancel and confirm views and its LinearLayout root. inflate builds the
 * layout, and bind checks that both child views exist before returning the wrapper; if either is
 * missing, it throws an error naming that view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public final class BottomsheetFragementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final CustomTextView confirm;

  /**
   * The same object as rootView, exposed here as a public field.
   */
  @NonNull
  public final LinearLayout root;

  private BottomsheetFragementBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView cancel, @NonNull CustomTextView confirm,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params; attaching happens below
    // when asked for.
    View root = inflater.inflate(R.layout.bottomsheet_fragement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFragementBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails leaves the block with id naming the missing view; for example, a missing
    // confirm leaves id equal to R.id.confirm.
    missingId: {
      id = R.id.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CustomTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Not searched for, because this view is the root itself, so no missing-id check is needed;
      // a root that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new BottomsheetFragementBinding((LinearLayout) rootView, cancel, confirm, root);
    }
    // The resource name makes the message readable; this line runs only when the labeled block
    // exits through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
