/*
 * Gives typed access to the label, dropdown and progress bar of a general selection layout rooted
 * in a LinearLayout. The label is a CustomTextView rather than a plain TextView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id in order and
 * throws naming the first one missing; the private constructor runs only when all three are found.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGeneralSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingForDescription;

  @NonNull
  public final Spinner spinnerValue;

  @NonNull
  public final CustomTextView tvDescriptionLabel;

  @NonNull
  public static ViewGeneralSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeneralSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching follows separately and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_general_spinner_layout, parent, false);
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

  private ViewGeneralSpinnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingForDescription, @NonNull Spinner spinnerValue,
      @NonNull CustomTextView tvDescriptionLabel) {
    this.rootView = rootView;
    this.loadingForDescription = loadingForDescription;
    this.spinnerValue = spinnerValue;
    this.tvDescriptionLabel = tvDescriptionLabel;
  }

  @NonNull
  @SuppressWarnings("CheckReturnValue")
  public static ViewGeneralSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // id is reassigned before each search, so a break reports the view that failed. For example, a
    // missing spinnerValue leaves id = R.id.spinnerValue and skips the label lookup.
    missingId: {
      id = R.id.loadingForDescription;
      ProgressBar loadingForDescription = ViewBindings.findChildViewById(rootView, R.id.loadingForDescription);
      if (loadingForDescription == null) {
        break missingId;
      }

      id = R.id.spinnerValue;
      Spinner spinnerValue = ViewBindings.findChildViewById(rootView, R.id.spinnerValue);
      if (spinnerValue == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      CustomTextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, R.id.tvDescriptionLabel);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewGeneralSpinnerLayoutBinding((LinearLayout) rootView, loadingForDescription,
          spinnerValue, tvDescriptionLabel);
    }
    // This line is reached only through a break and converts the numeric id to its resource name
    // for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
