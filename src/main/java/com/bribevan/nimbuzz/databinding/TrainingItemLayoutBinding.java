/*
 * Binds one training item layout, exposing its LinearLayout root, four CustomEditText fields and
 * four TextInputLayout views. inflate builds the tree from training_item_layout and delegates to
 * bind. bind finds all eight children under the root and passes them to the private constructor.
 * Each inflate call creates an independent tree and binding, so several items can exist side by
 * side, and text read through the fields comes from the live views at the time of reading.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrainingItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Every view field is final and set once by the constructor, and bind returns only when none of
   * them is null.
   */
  public final TextInputLayout endDateLayout;

  public final CustomEditText enterEndDate;

  public final CustomEditText enterInstitution;

  public final CustomEditText enterStartDate;

  public final CustomEditText enterTrainingName;

  public final TextInputLayout institutionLayout;

  public final TextInputLayout startDateLayout;

  public final TextInputLayout trainingNameLayout;

  public static TrainingItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrainingItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only supplies layout params; attaching, when requested, is done by addView
    // on the next lines.
    View view = inflater.inflate(R.layout.training_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private TrainingItemLayoutBinding(LinearLayout rootView, TextInputLayout endDateLayout,
      CustomEditText enterEndDate, CustomEditText enterInstitution, CustomEditText enterStartDate,
      CustomEditText enterTrainingName, TextInputLayout institutionLayout,
      TextInputLayout startDateLayout, TextInputLayout trainingNameLayout) {
    this.rootView = rootView;
    this.endDateLayout = endDateLayout;
    this.enterEndDate = enterEndDate;
    this.enterInstitution = enterInstitution;
    this.enterStartDate = enterStartDate;
    this.enterTrainingName = enterTrainingName;
    this.institutionLayout = institutionLayout;
    this.startDateLayout = startDateLayout;
    this.trainingNameLayout = trainingNameLayout;
  }

  /**
   * Lookups run in a fixed order from endDateLayout to trainingNameLayout, and the first failure
   * ends the search, so only one missing id is reported even when several are absent.
   */
  public static TrainingItemLayoutBinding bind(View rootView) {
    int id;
    // A break leaves the labeled block, skipping the constructor, and falls through to the error
    // path with id still set; for instance, a layout lacking enterStartDate but holding the three
    // views checked before it reports enterStartDate.
    missingId: {
      id = R.id.endDateLayout;
      TextInputLayout endDateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.endDateLayout);
      if (endDateLayout == null) {
        break missingId;
      }
      id = R.id.enterEndDate;
      CustomEditText enterEndDate = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.enterEndDate);
      if (enterEndDate == null) {
        break missingId;
      }
      id = R.id.enterInstitution;
      CustomEditText enterInstitution = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.enterInstitution);
      if (enterInstitution == null) {
        break missingId;
      }
      id = R.id.enterStartDate;
      CustomEditText enterStartDate = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.enterStartDate);
      if (enterStartDate == null) {
        break missingId;
      }
      id = R.id.enterTrainingName;
      CustomEditText enterTrainingName = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.enterTrainingName);
      if (enterTrainingName == null) {
        break missingId;
      }
      id = R.id.institutionLayout;
      TextInputLayout institutionLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.institutionLayout);
      if (institutionLayout == null) {
        break missingId;
      }
      id = R.id.startDateLayout;
      TextInputLayout startDateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.startDateLayout);
      if (startDateLayout == null) {
        break missingId;
      }
      id = R.id.trainingNameLayout;
      TextInputLayout trainingNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.trainingNameLayout);
      if (trainingNameLayout == null) {
        break missingId;
      }
      return new TrainingItemLayoutBinding((LinearLayout) rootView, endDateLayout, enterEndDate, enterInstitution, enterStartDate, enterTrainingName, institutionLayout, startDateLayout, trainingNameLayout);
    }
    // Converts the id to its resource name so the exception message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
