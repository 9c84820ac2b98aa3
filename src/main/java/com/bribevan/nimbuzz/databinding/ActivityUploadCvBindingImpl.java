/*
 * Concrete binding for the activity_upload_cv layout: it collects the layout's views and passes
 * them to ActivityUploadCvBinding's constructor. A static table gives 65 view ids the slots 1 to
 * 65. The public constructor has mapBindings fill a 66-slot array, with slot 0 for the root
 * LinearLayout, and the private constructor casts each slot to the type its parameter needs. There
 * are no data variables or observed fields, so the rebind cycle only moves one dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

public class ActivityUploadCvBindingImpl extends ActivityUploadCvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the array read by the private constructor. For example,
        // R.id.enterEmail goes to slot 12, which the constructor casts to CustomEditText and
        // passes as the enterEmail argument.
        sViewsWithIds.put(R.id.feedbackToolbar, 1);
        sViewsWithIds.put(R.id.firstView, 2);
        sViewsWithIds.put(R.id.settingsSV, 3);
        sViewsWithIds.put(R.id.relativeForAvatar, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.avatarProgressBar, 6);
        sViewsWithIds.put(R.id.fullName, 7);
        sViewsWithIds.put(R.id.enterFullName, 8);
        sViewsWithIds.put(R.id.phoneNumber, 9);
        sViewsWithIds.put(R.id.enterPhoneNumber, 10);
        sViewsWithIds.put(R.id.emailLayout, 11);
        sViewsWithIds.put(R.id.enterEmail, 12);
        sViewsWithIds.put(R.id.nationalityLayout, 13);
        sViewsWithIds.put(R.id.enterNationality, 14);
        sViewsWithIds.put(R.id.inputUrlLayout, 15);
        sViewsWithIds.put(R.id.enterInputUrl, 16);
        sViewsWithIds.put(R.id.positionLayout, 17);
        sViewsWithIds.put(R.id.enterPosition, 18);
        sViewsWithIds.put(R.id.tvDob, 19);
        sViewsWithIds.put(R.id.radioMeritalStatus, 20);
        sViewsWithIds.put(R.id.radioSingle, 21);
        sViewsWithIds.put(R.id.radioMarried, 22);
        sViewsWithIds.put(R.id.spinnerProvenancePermanent, 23);
        sViewsWithIds.put(R.id.spinnerDistrictPermanent, 24);
        sViewsWithIds.put(R.id.spinnerMunicipalityPermanent, 25);
        sViewsWithIds.put(R.id.spinnerCityPermanent, 26);
        sViewsWithIds.put(R.id.wardNoLayoutPermanent, 27);
        sViewsWithIds.put(R.id.enterWardNoPermanent, 28);
        sViewsWithIds.put(R.id.toleLayoutPermanent, 29);
        sViewsWithIds.put(R.id.enterToleNamePermanent, 30);
        sViewsWithIds.put(R.id.checkBoxSameAsPermanent, 31);
        sViewsWithIds.put(R.id.spinnerProvenanceTemporary, 32);
        sViewsWithIds.put(R.id.spinnerDistricTemporary, 33);
        sViewsWithIds.put(R.id.spinnerMunicipalityTemporary, 34);
        sViewsWithIds.put(R.id.spinnerCityTemporary, 35);
        sViewsWithIds.put(R.id.wardNoLayout, 36);
        sViewsWithIds.put(R.id.enterWardNo, 37);
        sViewsWithIds.put(R.id.toleLayout, 38);
        sViewsWithIds.put(R.id.enterToleName, 39);
        sViewsWithIds.put(R.id.educationContainer, 40);
        sViewsWithIds.put(R.id.addEducation, 41);
        sViewsWithIds.put(R.id.trainingContainer, 42);
        sViewsWithIds.put(R.id.addTraining, 43);
        sViewsWithIds.put(R.id.workContainer, 44);
        sViewsWithIds.put(R.id.addExperience, 45);
        // Slots 46 to 57 hold CheckBoxes, except slot 50, which holds the CustomTextView
        // allowances. The casts at those indices must keep those types.
        sViewsWithIds.put(R.id.pfCheckbox, 46);
        sViewsWithIds.put(R.id.leaveCheckbox, 47);
        sViewsWithIds.put(R.id.lunchCheckbox, 48);
        sViewsWithIds.put(R.id.tadaCheckbox, 49);
        sViewsWithIds.put(R.id.allowances, 50);
        sViewsWithIds.put(R.id.mobileCheckbox, 51);
        sViewsWithIds.put(R.id.travelCheckbox, 52);
        sViewsWithIds.put(R.id.laptopCheckbox, 53);
        sViewsWithIds.put(R.id.fuelCheckbox, 54);
        sViewsWithIds.put(R.id.FestiveCheckbox, 55);
        sViewsWithIds.put(R.id.performanceBonusCheckbox, 56);
        sViewsWithIds.put(R.id.insuranceCheckbox, 57);
        sViewsWithIds.put(R.id.joiningDate, 58);
        sViewsWithIds.put(R.id.addFrontView, 59);
        sViewsWithIds.put(R.id.frontView, 60);
        sViewsWithIds.put(R.id.tapToAddFront, 61);
        sViewsWithIds.put(R.id.addBackView, 62);
        sViewsWithIds.put(R.id.BackView, 63);
        sViewsWithIds.put(R.id.tapToAddBack, 64);
        sViewsWithIds.put(R.id.btnSubmitKyc, 65);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadCvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 covers slots 0 to 65. Any id put in the table at 66 or above without raising this
        // count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityUploadCvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's sorted parameter order, not slot order, so the indices
        // jump around. The first argument is slot 63 (BackView) and the last is slot 44
        // (workContainer). The 0 means no observable local fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[63]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[45]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.Button) bindings[43]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[50]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[65]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[12]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[8]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[16]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[14]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[10]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[18]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[39]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[30]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[37]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.CheckBox) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.Button) bindings[58]
            , (android.widget.CheckBox) bindings[53]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.CheckBox) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.CheckBox) bindings[52]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to place this view at slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        // This must come after every field is assigned, because it requests a rebind. It also
        // lowers the all-ones starting flag to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the one pending rebind; any nonzero value makes hasPendingBindings
                // return true. requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only, because no view depends on a variable. A call right after
            // construction takes the flag from 1 to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
