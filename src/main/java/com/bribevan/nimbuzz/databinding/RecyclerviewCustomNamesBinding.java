/*
 * Gives typed access to the recyclerview_custom_names layout, a LinearLayout root holding a single
 * required CustomTextView. The inflate overloads build the tree and pass its root to bind, which
 * fails with NullPointerException if that text view is absent and otherwise builds the binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewCustomNamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCustomText;

  private RecyclerviewCustomNamesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvCustomText) {
    this.rootView = rootView;
    this.tvCustomText = tvCustomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCustomNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCustomNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root that bind needs. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_custom_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCustomNamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout must declare this id with the app's own CustomTextView class; a plain TextView
      // here throws ClassCastException.
      id = R.id.tv_customText;
      CustomTextView tvCustomText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new RecyclerviewCustomNamesBinding((LinearLayout) rootView, tvCustomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only tv_customText can appear in this message, since it is the only id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
