/*
 * Gives typed access to the thirty-four views with ids in the activity_upload_cv_jp layout. These
 * are eleven CheckBox, eight EditText and six CustomEditText inputs, two RadioButton entries and a
 * RadioGroup, a Spinner, a CustomTextView, a submit Button, a Toolbar, a plain View and a
 * ScrollView. inflate and bind pass that layout resource to the data binding library, whose
 * concrete subclass finds each view by id and hands it to the protected constructor. The binding
 * only holds references; reading and filling the form is left to the caller.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

public abstract class ActivityUploadCvJpBinding extends ViewDataBinding {
  /**
   * Matches the id R.id.FestiveCheckbox, capital letter included.
   */
  @NonNull
  public final CheckBox FestiveCheckbox;

  @NonNull
  public final CustomTextView allowances;

  @NonNull
  public final Button btnSubmitKyc;

  @NonNull
  public final EditText enterAnnualLeave;

  /**
   * This field and the other five CustomEditText fields have a different type from the eight plain
   * EditText fields, so assignments and casts must use each field's declared type.
   */
  @NonNull
  public final CustomEditText enterCurrentSalaryAT;

  @NonNull
  public final CustomEditText enterCurrentTHP;

  @NonNull
  public final CustomEditText enterExpectedGrossSalary;

  @NonNull
  public final CustomEditText enterExpectedSalaryAT;

  @NonNull
  public final CustomEditText enterExpectedTHP;

  @NonNull
  public final EditText enterFBLeave;

  @NonNull
  public final EditText enterFuelLeave;

  @NonNull
  public final CustomEditText enterGrossSalary;

  @NonNull
  public final EditText enterLunchLeave;

  @NonNull
  public final EditText enterMobileLeave;

  @NonNull
  public final EditText enterPBLeave;

  @NonNull
  public final EditText enterPentionFund;

  @NonNull
  public final EditText enterTaDaLeave;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final View firstView;

  @NonNull
  public final CheckBox fuelCheckbox;

  @NonNull
  public final CheckBox insuranceCheckbox;

  @NonNull
  public final CheckBox laptopCheckbox;

  @NonNull
  public final CheckBox leaveCheckbox;

  @NonNull
  public final CheckBox lunchCheckbox;

  @NonNull
  public final CheckBox mobileCheckbox;

  @NonNull
  public final CheckBox performanceBonusCheckbox;

  @NonNull
  public final CheckBox pfCheckbox;

  @NonNull
  public final RadioButton radioFiveDays;

  @NonNull
  public final RadioButton radioSixDays;

  @NonNull
  public final RadioGroup radioWorkDays;

  @NonNull
  public final ScrollView settingsSV;

  /**
   * Nothing here sets an adapter, so the caller must supply the spinner's entries before it is
   * used.
   */
  @NonNull
  public final Spinner spinnercontractPeriod;

  @NonNull
  public final CheckBox tadaCheckbox;

  @NonNull
  public final CheckBox travelCheckbox;

  /**
   * Only subclasses call this. It stores the thirty-four views it is given without checking them,
   * and _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityUploadCvJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox FestiveCheckbox, CustomTextView allowances, Button btnSubmitKyc,
      EditText enterAnnualLeave, CustomEditText enterCurrentSalaryAT,
      CustomEditText enterCurrentTHP, CustomEditText enterExpectedGrossSalary,
      CustomEditText enterExpectedSalaryAT, CustomEditText enterExpectedTHP, EditText enterFBLeave,
      EditText enterFuelLeave, CustomEditText enterGrossSalary, EditText enterLunchLeave,
      EditText enterMobileLeave, EditText enterPBLeave, EditText enterPentionFund,
      EditText enterTaDaLeave, Toolbar feedbackToolbar, View firstView, CheckBox fuelCheckbox,
      CheckBox insuranceCheckbox, CheckBox laptopCheckbox, CheckBox leaveCheckbox,
      CheckBox lunchCheckbox, CheckBox mobileCheckbox, CheckBox performanceBonusCheckbox,
      CheckBox pfCheckbox, RadioButton radioFiveDays, RadioButton radioSixDays,
      RadioGroup radioWorkDays, ScrollView settingsSV, Spinner spinnercontractPeriod,
      CheckBox tadaCheckbox, CheckBox travelCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FestiveCheckbox = FestiveCheckbox;
    this.allowances = allowances;
    this.btnSubmitKyc = btnSubmitKyc;
    this.enterAnnualLeave = enterAnnualLeave;
    this.enterCurrentSalaryAT = enterCurrentSalaryAT;
    this.enterCurrentTHP = enterCurrentTHP;
    this.enterExpectedGrossSalary = enterExpectedGrossSalary;
    this.enterExpectedSalaryAT = enterExpectedSalaryAT;
    this.enterExpectedTHP = enterExpectedTHP;
    this.enterFBLeave = enterFBLeave;
    this.enterFuelLeave = enterFuelLeave;
    this.enterGrossSalary = enterGrossSalary;
    this.enterLunchLeave = enterLunchLeave;
    this.enterMobileLeave = enterMobileLeave;
    this.enterPBLeave = enterPBLeave;
    this.enterPentionFund = enterPentionFund;
    this.enterTaDaLeave = enterTaDaLeave;
    this.feedbackToolbar = feedbackToolbar;
    this.firstView = firstView;
    this.fuelCheckbox = fuelCheckbox;
    this.insuranceCheckbox = insuranceCheckbox;
    this.laptopCheckbox = laptopCheckbox;
    this.leaveCheckbox = leaveCheckbox;
    this.lunchCheckbox = lunchCheckbox;
    this.mobileCheckbox = mobileCheckbox;
    this.performanceBonusCheckbox = performanceBonusCheckbox;
    this.pfCheckbox = pfCheckbox;
    this.radioFiveDays = radioFiveDays;
    this.radioSixDays = radioSixDays;
    this.radioWorkDays = radioWorkDays;
    this.settingsSV = settingsSV;
    this.spinnercontractPeriod = spinnercontractPeriod;
    this.tadaCheckbox = tadaCheckbox;
    this.travelCheckbox = travelCheckbox;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityUploadCvJpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent, so the caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityUploadCvJpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_upload_cv_jp.
   */
  @NonNull
  public static ActivityUploadCvJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with R.layout.activity_upload_cv_jp and returns the
   * binding the library builds for it.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCvJpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCvJpBinding>inflateInternal(inflater, R.layout.activity_upload_cv_jp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCvJpBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCvJpBinding>inflateInternal(inflater, R.layout.activity_upload_cv_jp, null, false, component);
  }

  /**
   * The library picks the binding class by layout id, so the view must come from
   * activity_upload_cv_jp for the cast to succeed.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCvJpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadCvJpBinding)bind(component, view, R.layout.activity_upload_cv_jp);
  }
}
