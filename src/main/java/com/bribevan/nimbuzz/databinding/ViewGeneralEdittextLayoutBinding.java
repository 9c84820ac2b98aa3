/*
 * Gives typed access to the label, text field and progress bar of a general text-entry layout
 * rooted in a LinearLayout. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves the three children by id in a fixed order and builds the instance only if
 * all are present. Otherwise it throws with the resource name of the first missing one.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGeneralEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescriptionValue;

  @NonNull
  public final ProgressBar loadingForDescription;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public static ViewGeneralEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeneralEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. When attachToParent is true the root is added next,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_general_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewGeneralEdittextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescriptionValue, @NonNull ProgressBar loadingForDescription,
      @NonNull TextView tvDescriptionLabel) {
    this.rootView = rootView;
    this.etDescriptionValue = etDescriptionValue;
    this.loadingForDescription = loadingForDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
  }

  @NonNull
  @SuppressWarnings("CheckReturnValue")
  public static ViewGeneralEdittextLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. If etDescriptionValue is found but loadingForDescription is
    // not, id is R.id.loadingForDescription at the break, and tvDescriptionLabel is never searched
    // for.
    missingId: {
      id = R.id.etDescriptionValue;
      EditText etDescriptionValue = ViewBindings.findChildViewById(rootView, R.id.etDescriptionValue);
      if (etDescriptionValue == null) {
        break missingId;
      }

      id = R.id.loadingForDescription;
      ProgressBar loadingForDescription = ViewBindings.findChildViewById(rootView, R.id.loadingForDescription);
      if (loadingForDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      TextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, R.id.tvDescriptionLabel);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewGeneralEdittextLayoutBinding((LinearLayout) rootView, etDescriptionValue,
          loadingForDescription, tvDescriptionLabel);
    }
    // getResourceName gives the id's resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
