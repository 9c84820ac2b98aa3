/*
 * Gives typed access to the single row label of the spinner parent layout, whose root is a
 * LinearLayout. inflate inflates the layout and passes its root to bind, which finds txtSpinnerRow
 * and throws with that id's resource name if it is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSpinnerRow;

  @NonNull
  public static SpinnerParentLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerParentLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    @NonNull
    final View root = inflater.inflate(R.layout.spinner_parent_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return SpinnerParentLayoutBinding.bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SpinnerParentLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView txtSpinnerRow) {
    this.rootView = rootView;
    this.txtSpinnerRow = txtSpinnerRow;
  }

  @NonNull
  public static SpinnerParentLayoutBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtSpinnerRow;
      @Nullable
      final TextView txtSpinnerRow = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerRow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new SpinnerParentLayoutBinding((LinearLayout) rootView, txtSpinnerRow);
    }
    // Only a break reaches this point, so id is still R.id.txtSpinnerRow.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
