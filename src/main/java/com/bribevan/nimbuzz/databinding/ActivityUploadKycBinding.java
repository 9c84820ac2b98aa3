/*
 * Holds typed references to the views of the activity_upload_kyc layout, so calling code can reach
 * each form widget without looking it up by id. Every static bind and inflate method ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.activity_upload_kyc.
 * Overloads without a component use DataBindingUtil's default one, and each casts the result to
 * this type. The class is abstract: ActivityUploadKycBindingImpl maps the inflated tree into an
 * array and passes each view to the protected constructor, which stores it in the matching final
 * field. Fields are set once there and never reassigned.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

/**
 * Abstract so callers depend only on the fields and factory methods. The cast in every factory
 * requires that the object built for this layout extends this class.
 */
public abstract class ActivityUploadKycBinding extends ViewDataBinding {
  @NonNull
  public final ImageView BackView;

  @NonNull
  public final TextInputLayout SpouseLayout;

  @NonNull
  public final LinearLayout addBackView;

  @NonNull
  public final LinearLayout addFrontView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final Button btnSubmitKyc;

  @NonNull
  public final CheckBox checkBoxSameAsPermanent;

  @NonNull
  public final CheckBox checkBoxSelfDeclaration;

  @NonNull
  public final TextInputLayout dobLayout;

  @NonNull
  public final TextInputLayout dobLayoutShow;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final CustomEditText enterEmail;

  @NonNull
  public final CustomEditText enterFatherName;

  @NonNull
  public final CustomEditText enterFirstName;

  @NonNull
  public final CustomEditText enterGrandFather;

  @NonNull
  public final CustomEditText enterIdNumber;

  /**
   * Typed as CustomTextView, not CustomEditText like the other enter* fields. The subclass casts
   * slot 60 to this same type, so both must change together if the widget in the layout changes.
   */
  @NonNull
  public final CustomTextView enterIssueDate;

  @NonNull
  public final CustomEditText enterIssuePlace;

  @NonNull
  public final CustomEditText enterLastName;

  @NonNull
  public final CustomEditText enterMiddleName;

  @NonNull
  public final CustomEditText enterMotherName;

  @NonNull
  public final CustomEditText enterOccupation;

  @NonNull
  public final CustomEditText enterPhoneNumber;

  @NonNull
  public final CustomEditText enterSpouseName;

  @NonNull
  public final CustomEditText enterToleName;

  @NonNull
  public final CustomEditText enterToleNamePermanent;

  @NonNull
  public final CustomEditText enterWardNo;

  @NonNull
  public final CustomEditText enterWardNoPermanent;

  @NonNull
  public final TextInputLayout fatherNameLayout;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final TextInputLayout firstName;

  /**
   * Typed only as View, so the subclass casts slot 2 without a narrower class, and callers can use
   * only View methods on it.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView frontView;

  @NonNull
  public final TextInputLayout grandFatherLayout;

  @NonNull
  public final TextInputLayout idNumberLayout;

  @NonNull
  public final TextInputLayout issuePlaceLayout;

  @NonNull
  public final ImageView ivCv;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final TextInputLayout middleName;

  @NonNull
  public final TextInputLayout mothersNameLayout;

  @NonNull
  public final TextInputLayout occupationLayout;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final RadioButton radioAD;

  @NonNull
  public final RadioButton radioBC;

  @NonNull
  public final RadioGroup radioDob;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final FrameLayout relativeForAvatar;

  @NonNull
  public final ScrollView settingsSV;

  @NonNull
  public final Spinner spinnerCityPermanent;

  @NonNull
  public final Spinner spinnerCityTemporary;

  @NonNull
  public final Spinner spinnerDistricTemporary;

  @NonNull
  public final Spinner spinnerDistrictPermanent;

  @NonNull
  public final Spinner spinnerDocumentType;

  @NonNull
  public final Spinner spinnerMunicipalityPermanent;

  @NonNull
  public final Spinner spinnerMunicipalityTemporary;

  @NonNull
  public final Spinner spinnerProvenancePermanent;

  @NonNull
  public final Spinner spinnerProvenanceTemporary;

  @NonNull
  public final TextView tapToAddBack;

  @NonNull
  public final TextView tapToAddFront;

  @NonNull
  public final TextInputLayout toleLayout;

  @NonNull
  public final TextInputLayout toleLayoutPermanent;

  @NonNull
  public final CustomEditText tvDob;

  @NonNull
  public final CustomEditText tvDobShow;

  @NonNull
  public final TextView viewSample;

  @NonNull
  public final TextInputLayout wardNoLayout;

  @NonNull
  public final TextInputLayout wardNoLayoutPermanent;

  /**
   * Binds a view that is already inflated by forwarding to the two-argument bind. It uses the
   * component set through DataBindingUtil, which is null unless one was set there.
   */
  public static ActivityUploadKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reaches inflateInternal through the component overload below with no parent and no attaching,
   * so the returned root has no parent layout params until it is added somewhere.
   */
  public static ActivityUploadKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadKycBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding.bind returns for R.layout.activity_upload_kyc
    // extends this class. The view passed in must therefore come from that layout.
    return (ActivityUploadKycBinding)ViewDataBinding.bind(component, view, R.layout.activity_upload_kyc);
  }

  @NonNull
  public static ActivityUploadKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root (if non-null) is
    // used only to build the view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component call inflateInternal directly with this layout
    // id, so the id and the cast type must stay in step.
    return (ActivityUploadKycBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_kyc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUploadKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same path the one-argument inflate takes, differing only
    // in which component is used.
    return (ActivityUploadKycBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_kyc, null, false, component);
  }

  /**
   * Receives every view in field order and stores each one unchanged. root takes the component
   * object, decorView the inflated root view, and localFieldCount the number of observable fields
   * the subclass tracks; ActivityUploadKycBindingImpl passes 0.
   */
  protected ActivityUploadKycBinding(Object root, View decorView, int localFieldCount,
      ImageView BackView, TextInputLayout SpouseLayout, LinearLayout addBackView,
      LinearLayout addFrontView, RoundImageView avatar, ProgressBar avatarProgressBar,
      Button btnSubmitKyc, CheckBox checkBoxSameAsPermanent, CheckBox checkBoxSelfDeclaration,
      TextInputLayout dobLayout, TextInputLayout dobLayoutShow, TextInputLayout emailLayout,
      CustomEditText enterEmail, CustomEditText enterFatherName, CustomEditText enterFirstName,
      CustomEditText enterGrandFather, CustomEditText enterIdNumber,
      CustomTextView enterIssueDate, CustomEditText enterIssuePlace, CustomEditText enterLastName,
      CustomEditText enterMiddleName, CustomEditText enterMotherName, CustomEditText enterOccupation,
      CustomEditText enterPhoneNumber, CustomEditText enterSpouseName, CustomEditText enterToleName,
      CustomEditText enterToleNamePermanent, CustomEditText enterWardNo,
      CustomEditText enterWardNoPermanent, TextInputLayout fatherNameLayout,
      Toolbar feedbackToolbar, TextInputLayout firstName, View firstView, ImageView frontView,
      TextInputLayout grandFatherLayout, TextInputLayout idNumberLayout,
      TextInputLayout issuePlaceLayout, ImageView ivCv, TextInputLayout lastName,
      TextInputLayout middleName, TextInputLayout mothersNameLayout,
      TextInputLayout occupationLayout, TextInputLayout phoneNumber, RadioButton radioAD,
      RadioButton radioBC, RadioGroup radioDob, RadioButton radioFemale, RadioGroup radioGender,
      RadioButton radioMale, RadioButton radioOther, FrameLayout relativeForAvatar,
      ScrollView settingsSV, Spinner spinnerCityPermanent, Spinner spinnerCityTemporary,
      Spinner spinnerDistricTemporary, Spinner spinnerDistrictPermanent, Spinner spinnerDocumentType,
      Spinner spinnerMunicipalityPermanent, Spinner spinnerMunicipalityTemporary,
      Spinner spinnerProvenancePermanent, Spinner spinnerProvenanceTemporary, TextView tapToAddBack,
      TextView tapToAddFront, TextInputLayout toleLayout, TextInputLayout toleLayoutPermanent,
      CustomEditText tvDob, CustomEditText tvDobShow, TextView viewSample,
      TextInputLayout wardNoLayout, TextInputLayout wardNoLayoutPermanent) {
    // The superclass must be initialised first. The assignments after it only copy references, so
    // a view the subclass passes as null stays null here despite the @NonNull mark.
    super(root, decorView, localFieldCount);
    this.BackView = BackView;
    this.SpouseLayout = SpouseLayout;
    this.addBackView = addBackView;
    this.addFrontView = addFrontView;
    this.avatar = avatar;
    this.avatarProgressBar = avatarProgressBar;
    this.btnSubmitKyc = btnSubmitKyc;
    this.checkBoxSameAsPermanent = checkBoxSameAsPermanent;
    this.checkBoxSelfDeclaration = checkBoxSelfDeclaration;
    this.dobLayout = dobLayout;
    this.dobLayoutShow = dobLayoutShow;
    this.emailLayout = emailLayout;
    this.enterEmail = enterEmail;
    this.enterFatherName = enterFatherName;
    this.enterFirstName = enterFirstName;
    this.enterGrandFather = enterGrandFather;
    this.enterIdNumber = enterIdNumber;
    this.enterIssueDate = enterIssueDate;
    this.enterIssuePlace = enterIssuePlace;
    this.enterLastName = enterLastName;
    this.enterMiddleName = enterMiddleName;
    this.enterMotherName = enterMotherName;
    this.enterOccupation = enterOccupation;
    this.enterPhoneNumber = enterPhoneNumber;
    this.enterSpouseName = enterSpouseName;
    this.enterToleName = enterToleName;
    this.enterToleNamePermanent = enterToleNamePermanent;
    this.enterWardNo = enterWardNo;
    this.enterWardNoPermanent = enterWardNoPermanent;
    this.fatherNameLayout = fatherNameLayout;
    this.feedbackToolbar = feedbackToolbar;
    this.firstName = firstName;
    this.firstView = firstView;
    this.frontView = frontView;
    this.grandFatherLayout = grandFatherLayout;
    this.idNumberLayout = idNumberLayout;
    this.issuePlaceLayout = issuePlaceLayout;
    this.ivCv = ivCv;
    this.lastName = lastName;
    this.middleName = middleName;
    this.mothersNameLayout = mothersNameLayout;
    this.occupationLayout = occupationLayout;
    this.phoneNumber = phoneNumber;
    this.radioAD = radioAD;
    this.radioBC = radioBC;
    this.radioDob = radioDob;
    this.radioFemale = radioFemale;
    this.radioGender = radioGender;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.relativeForAvatar = relativeForAvatar;
    this.settingsSV = settingsSV;
    this.spinnerCityPermanent = spinnerCityPermanent;
    this.spinnerCityTemporary = spinnerCityTemporary;
    this.spinnerDistricTemporary = spinnerDistricTemporary;
    this.spinnerDistrictPermanent = spinnerDistrictPermanent;
    this.spinnerDocumentType = spinnerDocumentType;
    this.spinnerMunicipalityPermanent = spinnerMunicipalityPermanent;
    this.spinnerMunicipalityTemporary = spinnerMunicipalityTemporary;
    this.spinnerProvenancePermanent = spinnerProvenancePermanent;
    this.spinnerProvenanceTemporary = spinnerProvenanceTemporary;
    this.tapToAddBack = tapToAddBack;
    this.tapToAddFront = tapToAddFront;
    this.toleLayout = toleLayout;
    this.toleLayoutPermanent = toleLayoutPermanent;
    this.tvDob = tvDob;
    this.tvDobShow = tvDobShow;
    this.viewSample = viewSample;
    this.wardNoLayout = wardNoLayout;
    this.wardNoLayoutPermanent = wardNoLayoutPermanent;
  }
}
