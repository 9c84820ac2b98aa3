/*
 * Binds experiance_item_layout and exposes fourteen children as typed fields: seven CustomEditText
 * inputs and seven TextInputLayout views. Both inflate overloads build the tree and delegate to
 * bind. bind finds every child by id in one pass and only then calls the private constructor, so
 * an instance never exists with some fields unset. If any lookup comes back null, bind stops at
 * that child and throws NullPointerException carrying that id's resource name. Callers read and
 * write the inputs through the public fields, and getRoot returns the LinearLayout that holds them
 * all.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Silences inspections about members that may go unread and about locals that only pass a value
 * straight into the constructor.
 */
@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public final class ExperianceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Each public field is final and set once by the private constructor, so a binding keeps
  // referring to the views found when bind ran.
  @NonNull
  public final TextInputLayout dutiesLayout;

  @NonNull
  public final TextInputLayout endDateLayout;

  @NonNull
  public final CustomEditText enterEndDate;

  @NonNull
  public final CustomEditText enterJobDuties;

  @NonNull
  public final CustomEditText enterJobLevel;

  @NonNull
  public final CustomEditText enterJobTitle;

  @NonNull
  public final CustomEditText enterOrganizationName;

  @NonNull
  public final CustomEditText enterOrganizationType;

  @NonNull
  public final CustomEditText enterStartDate;

  @NonNull
  public final TextInputLayout jobLevelLayout;

  @NonNull
  public final TextInputLayout jobTitleLayout;

  @NonNull
  public final TextInputLayout organizationNameLayout;

  @NonNull
  public final TextInputLayout organizationTypeLayout;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public static ExperianceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // The parent is used only to resolve the root's layout params, because attachment is done
  // manually below. When attachToParent is true, a null parent makes addView throw
  // NullPointerException.
  @NonNull
  public static ExperianceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.experiance_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
  // null. The argument order must match the call in bind exactly: many neighbouring parameters
  // share a type, so a swap would still compile and silently cross the fields.
  private ExperianceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout dutiesLayout, @NonNull TextInputLayout endDateLayout,
      @NonNull CustomEditText enterEndDate, @NonNull CustomEditText enterJobDuties,
      @NonNull CustomEditText enterJobLevel, @NonNull CustomEditText enterJobTitle,
      @NonNull CustomEditText enterOrganizationName,
      @NonNull CustomEditText enterOrganizationType, @NonNull CustomEditText enterStartDate,
      @NonNull TextInputLayout jobLevelLayout, @NonNull TextInputLayout jobTitleLayout,
      @NonNull TextInputLayout organizationNameLayout,
      @NonNull TextInputLayout organizationTypeLayout,
      @NonNull TextInputLayout startDateLayout) {
    this.rootView = rootView;
    this.dutiesLayout = dutiesLayout;
    this.endDateLayout = endDateLayout;
    this.enterEndDate = enterEndDate;
    this.enterJobDuties = enterJobDuties;
    this.enterJobLevel = enterJobLevel;
    this.enterJobTitle = enterJobTitle;
    this.enterOrganizationName = enterOrganizationName;
    this.enterOrganizationType = enterOrganizationType;
    this.enterStartDate = enterStartDate;
    this.jobLevelLayout = jobLevelLayout;
    this.jobTitleLayout = jobTitleLayout;
    this.organizationNameLayout = organizationNameLayout;
    this.organizationTypeLayout = organizationTypeLayout;
    this.startDateLayout = startDateLayout;
  }

  @NonNull
  public static ExperianceItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // Lookups follow the id names in alphabetical order rather than pairing each input with a
    // layout. For example, if both enterStartDate and startDateLayout are absent, the error names
    // enterStartDate because it is checked earlier.
    missingId: {
      id = R.id.dutiesLayout;
      TextInputLayout dutiesLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (dutiesLayout == null) {
        break missingId;
      }

      id = R.id.endDateLayout;
      TextInputLayout endDateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.enterEndDate;
      // The cast needs the view under enterEndDate to be a CustomEditText or a subclass of it. A
      // view of another type with that id makes the cast throw ClassCastException before the null
      // check is reached.
      CustomEditText enterEndDate = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterEndDate == null) {
        break missingId;
      }

      id = R.id.enterJobDuties;
      CustomEditText enterJobDuties = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterJobDuties == null) {
        break missingId;
      }

      id = R.id.enterJobLevel;
      CustomEditText enterJobLevel = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterJobLevel == null) {
        break missingId;
      }

      id = R.id.enterJobTitle;
      CustomEditText enterJobTitle = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterJobTitle == null) {
        break missingId;
      }

      id = R.id.enterOrganizationName;
      CustomEditText enterOrganizationName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterOrganizationName == null) {
        break missingId;
      }

      id = R.id.enterOrganizationType;
      CustomEditText enterOrganizationType = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterOrganizationType == null) {
        break missingId;
      }

      id = R.id.enterStartDate;
      CustomEditText enterStartDate = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterStartDate == null) {
        break missingId;
      }

      id = R.id.jobLevelLayout;
      TextInputLayout jobLevelLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobLevelLayout == null) {
        break missingId;
      }

      id = R.id.jobTitleLayout;
      TextInputLayout jobTitleLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobTitleLayout == null) {
        break missingId;
      }

      id = R.id.organizationNameLayout;
      TextInputLayout organizationNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (organizationNameLayout == null) {
        break missingId;
      }

      id = R.id.organizationTypeLayout;
      TextInputLayout organizationTypeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (organizationTypeLayout == null) {
        break missingId;
      }

      id = R.id.startDateLayout;
      TextInputLayout startDateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout,
      // which getRoot relies on.
      return new ExperianceItemLayoutBinding((LinearLayout) rootView, dutiesLayout, endDateLayout,
          enterEndDate, enterJobDuties, enterJobLevel, enterJobTitle, enterOrganizationName,
          enterOrganizationType, enterStartDate, jobLevelLayout, jobTitleLayout,
          organizationNameLayout, organizationTypeLayout, startDateLayout);
    }
    // The message carries the package:id/name form of the first id that failed, not a list of
    // every absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
