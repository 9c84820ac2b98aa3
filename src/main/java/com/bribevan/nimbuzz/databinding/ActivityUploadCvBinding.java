/*
 * Holds typed handles to the views of the activity_upload_cv layout and the static entry points
 * that produce them. Each public field is final and is set once, from the constructor parameter of
 * the same name. A subclass that has already located the views supplies them, because this class
 * never looks up a view itself. The inflate overloads and bind pass the layout id to
 * ViewDataBinding, which builds the concrete binding and returns it as this type. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one explicitly.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ActivityUploadCvBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are sorted by character code, so the capitalised names BackView and FestiveCheckbox
     * come first. The constructor's parameters follow the same order, so keep the two in step when
     * adding a view.
     */
    @NonNull
    public final android.widget.ImageView BackView;
    @NonNull
    public final android.widget.CheckBox FestiveCheckbox;
    @NonNull
    public final android.widget.LinearLayout addBackView;
    @NonNull
    public final android.widget.Button addEducation;
    @NonNull
    public final android.widget.Button addExperience;
    @NonNull
    public final android.widget.LinearLayout addFrontView;
    @NonNull
    public final android.widget.Button addTraining;
    /**
     * This is a CustomTextView, not a CheckBox. In the implementation's slot order it sits among
     * the checkboxes, at slot 50 between tadaCheckbox (49) and mobileCheckbox (51).
     */
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView allowances;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ProgressBar avatarProgressBar;
    @NonNull
    public final android.widget.Button btnSubmitKyc;
    @NonNull
    public final android.widget.CheckBox checkBoxSameAsPermanent;
    @NonNull
    public final android.widget.LinearLayout educationContainer;
    /**
     * Holds a TextInputLayout. The CustomEditText fields such as enterEmail are separate handles,
     * so code that reads or validates input must pick the right one of the two types.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterEmail;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterFullName;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterInputUrl;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterNationality;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterPhoneNumber;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterPosition;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterToleName;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterToleNamePermanent;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterWardNo;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomEditText enterWardNoPermanent;
    @NonNull
    public final androidx.appcompat.widget.Toolbar feedbackToolbar;
    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final android.view.View firstView;
    /**
     * frontView and BackView are both ImageViews. Each comes with a LinearLayout (addFrontView,
     * addBackView) and a TextView (tapToAddFront, tapToAddBack), and in the implementation each
     * group of three fills consecutive slots, 59–61 and 62–64.
     */
    @NonNull
    public final android.widget.ImageView frontView;
    @NonNull
    public final android.widget.CheckBox fuelCheckbox;
    /**
     * Whatever the name suggests, this holds a TextInputLayout, and the typed text is in
     * enterFullName. phoneNumber is likewise a TextInputLayout, with the input in
     * enterPhoneNumber.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fullName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputUrlLayout;
    @NonNull
    public final android.widget.CheckBox insuranceCheckbox;
    /**
     * Typed as a Button, while tvDob is a CustomTextView, so the two date-related fields need
     * different handling.
     */
    @NonNull
    public final android.widget.Button joiningDate;
    @NonNull
    public final android.widget.CheckBox laptopCheckbox;
    @NonNull
    public final android.widget.CheckBox leaveCheckbox;
    @NonNull
    public final android.widget.CheckBox lunchCheckbox;
    @NonNull
    public final android.widget.CheckBox mobileCheckbox;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nationalityLayout;
    @NonNull
    public final android.widget.CheckBox performanceBonusCheckbox;
    @NonNull
    public final android.widget.CheckBox pfCheckbox;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout positionLayout;
    /**
     * radioMarried and radioSingle are RadioButtons held alongside their RadioGroup
     * radioMeritalStatus. The implementation puts the group at slot 20 and the buttons at 21 and
     * 22.
     */
    @NonNull
    public final android.widget.RadioButton radioMarried;
    @NonNull
    public final android.widget.RadioGroup radioMeritalStatus;
    @NonNull
    public final android.widget.RadioButton radioSingle;
    @NonNull
    public final android.widget.RelativeLayout relativeForAvatar;
    @NonNull
    public final android.widget.ScrollView settingsSV;
    /**
     * There are eight Spinners, one Permanent and one Temporary of each kind. They all share one
     * type, so a swapped argument in the subclass would still compile and bind the wrong spinner.
     */
    @NonNull
    public final android.widget.Spinner spinnerCityPermanent;
    @NonNull
    public final android.widget.Spinner spinnerCityTemporary;
    @NonNull
    public final android.widget.Spinner spinnerDistricTemporary;
    @NonNull
    public final android.widget.Spinner spinnerDistrictPermanent;
    @NonNull
    public final android.widget.Spinner spinnerMunicipalityPermanent;
    @NonNull
    public final android.widget.Spinner spinnerMunicipalityTemporary;
    @NonNull
    public final android.widget.Spinner spinnerProvenancePermanent;
    @NonNull
    public final android.widget.Spinner spinnerProvenanceTemporary;
    @NonNull
    public final android.widget.CheckBox tadaCheckbox;
    @NonNull
    public final android.widget.TextView tapToAddBack;
    @NonNull
    public final android.widget.TextView tapToAddFront;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout toleLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout toleLayoutPermanent;
    @NonNull
    public final android.widget.LinearLayout trainingContainer;
    @NonNull
    public final android.widget.CheckBox travelCheckbox;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView tvDob;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout wardNoLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout wardNoLayoutPermanent;
    @NonNull
    public final android.widget.LinearLayout workContainer;

    /**
     * Each argument is stored in the field of the same name, so the caller fixes every mapping by
     * position alone. There are 65 view parameters, including a run of ten consecutive
     * CustomEditText parameters, and the compiler cannot catch two swapped arguments of the same
     * type.
     */
    protected ActivityUploadCvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView BackView
        , android.widget.CheckBox FestiveCheckbox
        , android.widget.LinearLayout addBackView
        , android.widget.Button addEducation
        , android.widget.Button addExperience
        , android.widget.LinearLayout addFrontView
        , android.widget.Button addTraining
        , com.bribevan.nimbuzz.view.CustomTextView allowances
        , android.widget.ImageView avatar
        , android.widget.ProgressBar avatarProgressBar
        , android.widget.Button btnSubmitKyc
        , android.widget.CheckBox checkBoxSameAsPermanent
        , android.widget.LinearLayout educationContainer
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.bribevan.nimbuzz.view.CustomEditText enterEmail
        , com.bribevan.nimbuzz.view.CustomEditText enterFullName
        , com.bribevan.nimbuzz.view.CustomEditText enterInputUrl
        , com.bribevan.nimbuzz.view.CustomEditText enterNationality
        , com.bribevan.nimbuzz.view.CustomEditText enterPhoneNumber
        , com.bribevan.nimbuzz.view.CustomEditText enterPosition
        , com.bribevan.nimbuzz.view.CustomEditText enterToleName
        , com.bribevan.nimbuzz.view.CustomEditText enterToleNamePermanent
        , com.bribevan.nimbuzz.view.CustomEditText enterWardNo
        , com.bribevan.nimbuzz.view.CustomEditText enterWardNoPermanent
        , androidx.appcompat.widget.Toolbar feedbackToolbar
        , android.view.View firstView
        , android.widget.ImageView frontView
        , android.widget.CheckBox fuelCheckbox
        , com.google.android.material.textfield.TextInputLayout fullName
        , com.google.android.material.textfield.TextInputLayout inputUrlLayout
        , android.widget.CheckBox insuranceCheckbox
        , android.widget.Button joiningDate
        , android.widget.CheckBox laptopCheckbox
        , android.widget.CheckBox leaveCheckbox
        , android.widget.CheckBox lunchCheckbox
        , android.widget.CheckBox mobileCheckbox
        , com.google.android.material.textfield.TextInputLayout nationalityLayout
        , android.widget.CheckBox performanceBonusCheckbox
        , android.widget.CheckBox pfCheckbox
        , com.google.android.material.textfield.TextInputLayout phoneNumber
        , com.google.android.material.textfield.TextInputLayout positionLayout
        , android.widget.RadioButton radioMarried
        , android.widget.RadioGroup radioMeritalStatus
        , android.widget.RadioButton radioSingle
        , android.widget.RelativeLayout relativeForAvatar
        , android.widget.ScrollView settingsSV
        , android.widget.Spinner spinnerCityPermanent
        , android.widget.Spinner spinnerCityTemporary
        , android.widget.Spinner spinnerDistricTemporary
        , android.widget.Spinner spinnerDistrictPermanent
        , android.widget.Spinner spinnerMunicipalityPermanent
        , android.widget.Spinner spinnerMunicipalityTemporary
        , android.widget.Spinner spinnerProvenancePermanent
        , android.widget.Spinner spinnerProvenanceTemporary
        , android.widget.CheckBox tadaCheckbox
        , android.widget.TextView tapToAddBack
        , android.widget.TextView tapToAddFront
        , com.google.android.material.textfield.TextInputLayout toleLayout
        , com.google.android.material.textfield.TextInputLayout toleLayoutPermanent
        , android.widget.LinearLayout trainingContainer
        , android.widget.CheckBox travelCheckbox
        , com.bribevan.nimbuzz.view.CustomTextView tvDob
        , com.google.android.material.textfield.TextInputLayout wardNoLayout
        , com.google.android.material.textfield.TextInputLayout wardNoLayoutPermanent
        , android.widget.LinearLayout workContainer
        ) {
        // The superclass receives the binding component, the root and the number of observable
        // local fields. The implementation passes 0 for that number.
        super(_bindingComponent, _root, _localFieldCount);
        this.BackView = BackView;
        this.FestiveCheckbox = FestiveCheckbox;
        this.addBackView = addBackView;
        this.addEducation = addEducation;
        this.addExperience = addExperience;
        this.addFrontView = addFrontView;
        this.addTraining = addTraining;
        this.allowances = allowances;
        this.avatar = avatar;
        this.avatarProgressBar = avatarProgressBar;
        this.btnSubmitKyc = btnSubmitKyc;
        this.checkBoxSameAsPermanent = checkBoxSameAsPermanent;
        this.educationContainer = educationContainer;
        this.emailLayout = emailLayout;
        this.enterEmail = enterEmail;
        this.enterFullName = enterFullName;
        this.enterInputUrl = enterInputUrl;
        this.enterNationality = enterNationality;
        this.enterPhoneNumber = enterPhoneNumber;
        this.enterPosition = enterPosition;
        this.enterToleName = enterToleName;
        this.enterToleNamePermanent = enterToleNamePermanent;
        this.enterWardNo = enterWardNo;
        this.enterWardNoPermanent = enterWardNoPermanent;
        this.feedbackToolbar = feedbackToolbar;
        this.firstView = firstView;
        this.frontView = frontView;
        this.fuelCheckbox = fuelCheckbox;
        this.fullName = fullName;
        this.inputUrlLayout = inputUrlLayout;
        this.insuranceCheckbox = insuranceCheckbox;
        this.joiningDate = joiningDate;
        this.laptopCheckbox = laptopCheckbox;
        this.leaveCheckbox = leaveCheckbox;
        this.lunchCheckbox = lunchCheckbox;
        this.mobileCheckbox = mobileCheckbox;
        this.nationalityLayout = nationalityLayout;
        this.performanceBonusCheckbox = performanceBonusCheckbox;
        this.pfCheckbox = pfCheckbox;
        this.phoneNumber = phoneNumber;
        this.positionLayout = positionLayout;
        this.radioMarried = radioMarried;
        this.radioMeritalStatus = radioMeritalStatus;
        this.radioSingle = radioSingle;
        this.relativeForAvatar = relativeForAvatar;
        this.settingsSV = settingsSV;
        this.spinnerCityPermanent = spinnerCityPermanent;
        this.spinnerCityTemporary = spinnerCityTemporary;
        this.spinnerDistricTemporary = spinnerDistricTemporary;
        this.spinnerDistrictPermanent = spinnerDistrictPermanent;
        this.spinnerMunicipalityPermanent = spinnerMunicipalityPermanent;
        this.spinnerMunicipalityTemporary = spinnerMunicipalityTemporary;
        this.spinnerProvenancePermanent = spinnerProvenancePermanent;
        this.spinnerProvenanceTemporary = spinnerProvenanceTemporary;
        this.tadaCheckbox = tadaCheckbox;
        this.tapToAddBack = tapToAddBack;
        this.tapToAddFront = tapToAddFront;
        this.toleLayout = toleLayout;
        this.toleLayoutPermanent = toleLayoutPermanent;
        this.trainingContainer = trainingContainer;
        this.travelCheckbox = travelCheckbox;
        this.tvDob = tvDob;
        this.wardNoLayout = wardNoLayout;
        this.wardNoLayoutPermanent = wardNoLayoutPermanent;
        this.workContainer = workContainer;
    }

    @NonNull
    public static ActivityUploadCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadCvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, using the component it is given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_cv, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityUploadCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_upload_cv through the data binding machinery,
        // and its generic return type yields this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_cv, root, attachToRoot, bindingComponent);
    }

    /**
     * Use this for a view already inflated from activity_upload_cv. It builds the binding with the
     * default component instead of inflating again.
     */
    public static ActivityUploadCvBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadCvBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed to ViewDataBinding.bind, and the result is cast to this class.
        return (ActivityUploadCvBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_upload_cv);
    }

}
