package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * Binding for one training entry. It holds four TextInputLayout wrappers and their CustomEditText
 * fields for name, institution, start date and end date.
 */
public final class TrainingItemLayoutBinding implements RootHolder {
  private final LinearLayout rootView;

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
    // The view is attached here only when asked, so inflation never attaches it twice.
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

  public static TrainingItemLayoutBinding bind(View rootView) {
    int id;
    // The order of checks sets which id is reported when several views are missing. Only the first
    // one, in this order, appears in the message.
    missingId: {
      // The id is assigned before each lookup so the shared throw below knows which view failed.
      id = R.ViewIds.endDateLayout;
      TextInputLayout endDateLayout = (TextInputLayout) ViewFinder.find(rootView, R.ViewIds.endDateLayout);
      if (endDateLayout == null) {
        break missingId;
      }
      id = R.ViewIds.enterEndDate;
      CustomEditText enterEndDate = (CustomEditText) ViewFinder.find(rootView, R.ViewIds.enterEndDate);
      if (enterEndDate == null) {
        break missingId;
      }
      id = R.ViewIds.enterInstitution;
      CustomEditText enterInstitution = (CustomEditText) ViewFinder.find(rootView, R.ViewIds.enterInstitution);
      if (enterInstitution == null) {
        break missingId;
      }
      id = R.ViewIds.enterStartDate;
      CustomEditText enterStartDate = (CustomEditText) ViewFinder.find(rootView, R.ViewIds.enterStartDate);
      if (enterStartDate == null) {
        break missingId;
      }
      id = R.ViewIds.enterTrainingName;
      CustomEditText enterTrainingName = (CustomEditText) ViewFinder.find(rootView, R.ViewIds.enterTrainingName);
      if (enterTrainingName == null) {
        break missingId;
      }
      id = R.ViewIds.institutionLayout;
      TextInputLayout institutionLayout = (TextInputLayout) ViewFinder.find(rootView, R.ViewIds.institutionLayout);
      if (institutionLayout == null) {
        break missingId;
      }
      id = R.ViewIds.startDateLayout;
      TextInputLayout startDateLayout = (TextInputLayout) ViewFinder.find(rootView, R.ViewIds.startDateLayout);
      if (startDateLayout == null) {
        break missingId;
      }
      id = R.ViewIds.trainingNameLayout;
      TextInputLayout trainingNameLayout = (TextInputLayout) ViewFinder.find(rootView, R.ViewIds.trainingNameLayout);
      if (trainingNameLayout == null) {
        break missingId;
      }
      // Every view was found, so no field of the binding is ever null.
      return new TrainingItemLayoutBinding((LinearLayout) rootView, endDateLayout, enterEndDate, enterInstitution, enterStartDate, enterTrainingName, institutionLayout, startDateLayout, trainingNameLayout);
    }
    // Only breaks reach here. The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
