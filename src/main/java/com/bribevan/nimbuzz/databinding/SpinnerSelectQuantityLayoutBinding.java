/*
 * Gives typed access to the row label of the quantity spinner layout, whose root is a
 * LinearLayout. It binds the same id, txtSpinnerRow, as SpinnerParentLayoutBinding but inflates
 * spinner_select_quantity_layout. inflate passes the root to bind, which throws with the id's
 * resource name when the label is absent.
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

public final class SpinnerSelectQuantityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSpinnerRow;

  @NonNull
  public static SpinnerSelectQuantityLayoutBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSelectQuantityLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    @NonNull
    final View root = inflater.inflate(R.layout.spinner_select_quantity_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return SpinnerSelectQuantityLayoutBinding.bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SpinnerSelectQuantityLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView txtSpinnerRow) {
    this.rootView = rootView;
    this.txtSpinnerRow = txtSpinnerRow;
  }

  @NonNull
  public static SpinnerSelectQuantityLayoutBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtSpinnerRow;
      @Nullable
      final TextView txtSpinnerRow = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerRow == null) {
        break missingId;
      }

      // This is the only path that builds an instance, so txtSpinnerRow is never null once an
      // instance is constructed.
      return new SpinnerSelectQuantityLayoutBinding((LinearLayout) rootView, txtSpinnerRow);
    }
    // id still holds R.id.txtSpinnerRow here, the only lookup that can fail.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
