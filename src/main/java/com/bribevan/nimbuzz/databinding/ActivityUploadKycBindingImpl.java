/*
 * Builds the concrete binding for activity_upload_kyc. A static table maps each view id to a slot,
 * mapBindings fills a 71-slot array from the inflated root, and the private constructor casts each
 * slot and hands it to ActivityUploadKycBinding. Slot 0 holds the root LinearLayout, kept here as
 * mboundView0. With no variables or observed fields, the rebind cycle only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

public class ActivityUploadKycBindingImpl extends ActivityUploadKycBinding {

    /**
     * Null, so mapBindings is given no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots 1 through 70 of the bindings array. Slot 0 is left for the root,
     * which is why the public constructor asks mapBindings for 71 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads for that view.
        // For example, R.id.BackView is put at 67, and the constructor passes bindings[67], cast
        // to ImageView, as its first view argument.
        sViewsWithIds.put(R.id.feedbackToolbar, 1);
        sViewsWithIds.put(R.id.firstView, 2);
        sViewsWithIds.put(R.id.settingsSV, 3);
        sViewsWithIds.put(R.id.relativeForAvatar, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.avatarProgressBar, 6);
        sViewsWithIds.put(R.id.ivCv, 7);
        sViewsWithIds.put(R.id.viewSample, 8);
        sViewsWithIds.put(R.id.firstName, 9);
        sViewsWithIds.put(R.id.enterFirstName, 10);
        sViewsWithIds.put(R.id.middleName, 11);
        sViewsWithIds.put(R.id.enterMiddleName, 12);
        sViewsWithIds.put(R.id.lastName, 13);
        sViewsWithIds.put(R.id.enterLastName, 14);
        sViewsWithIds.put(R.id.phoneNumber, 15);
        sViewsWithIds.put(R.id.enterPhoneNumber, 16);
        sViewsWithIds.put(R.id.emailLayout, 17);
        sViewsWithIds.put(R.id.enterEmail, 18);
        sViewsWithIds.put(R.id.occupationLayout, 19);
        sViewsWithIds.put(R.id.enterOccupation, 20);
        sViewsWithIds.put(R.id.dobLayout, 21);
        sViewsWithIds.put(R.id.tvDob, 22);
        sViewsWithIds.put(R.id.dobLayoutShow, 23);
        sViewsWithIds.put(R.id.tvDobShow, 24);
        sViewsWithIds.put(R.id.radioDob, 25);
        sViewsWithIds.put(R.id.radioAD, 26);
        sViewsWithIds.put(R.id.radioBC, 27);
        sViewsWithIds.put(R.id.radioGender, 28);
        sViewsWithIds.put(R.id.radioMale, 29);
        sViewsWithIds.put(R.id.radioFemale, 30);
        sViewsWithIds.put(R.id.radioOther, 31);
        sViewsWithIds.put(R.id.fatherNameLayout, 32);
        sViewsWithIds.put(R.id.enterFatherName, 33);
        sViewsWithIds.put(R.id.mothersNameLayout, 34);
        sViewsWithIds.put(R.id.enterMotherName, 35);
        sViewsWithIds.put(R.id.grandFatherLayout, 36);
        sViewsWithIds.put(R.id.enterGrandFather, 37);
        sViewsWithIds.put(R.id.SpouseLayout, 38);
        sViewsWithIds.put(R.id.enterSpouseName, 39);
        sViewsWithIds.put(R.id.spinnerProvenancePermanent, 40);
        sViewsWithIds.put(R.id.spinnerDistrictPermanent, 41);
        sViewsWithIds.put(R.id.spinnerMunicipalityPermanent, 42);
        sViewsWithIds.put(R.id.spinnerCityPermanent, 43);
        sViewsWithIds.put(R.id.wardNoLayoutPermanent, 44);
        sViewsWithIds.put(R.id.enterWardNoPermanent, 45);
        sViewsWithIds.put(R.id.toleLayoutPermanent, 46);
        sViewsWithIds.put(R.id.enterToleNamePermanent, 47);
        sViewsWithIds.put(R.id.checkBoxSameAsPermanent, 48);
        sViewsWithIds.put(R.id.spinnerProvenanceTemporary, 49);
        sViewsWithIds.put(R.id.spinnerDistricTemporary, 50);
        sViewsWithIds.put(R.id.spinnerMunicipalityTemporary, 51);
        sViewsWithIds.put(R.id.spinnerCityTemporary, 52);
        sViewsWithIds.put(R.id.wardNoLayout, 53);
        sViewsWithIds.put(R.id.enterWardNo, 54);
        sViewsWithIds.put(R.id.toleLayout, 55);
        sViewsWithIds.put(R.id.enterToleName, 56);
        sViewsWithIds.put(R.id.spinnerDocumentType, 57);
        sViewsWithIds.put(R.id.idNumberLayout, 58);
        sViewsWithIds.put(R.id.enterIdNumber, 59);
        sViewsWithIds.put(R.id.enterIssueDate, 60);
        sViewsWithIds.put(R.id.issuePlaceLayout, 61);
        sViewsWithIds.put(R.id.enterIssuePlace, 62);
        sViewsWithIds.put(R.id.addFrontView, 63);
        sViewsWithIds.put(R.id.frontView, 64);
        sViewsWithIds.put(R.id.tapToAddFront, 65);
        sViewsWithIds.put(R.id.addBackView, 66);
        sViewsWithIds.put(R.id.BackView, 67);
        sViewsWithIds.put(R.id.tapToAddBack, 68);
        sViewsWithIds.put(R.id.checkBoxSelfDeclaration, 69);
        // Slots run from 1 to 70 with no gaps or repeats. Adding a view needs slot 71, an array
        // size of 72 in the public constructor and a matching cast in the private one.
        sViewsWithIds.put(R.id.btnSubmitKyc, 70);
    }
    /**
     * The root view from slot 0. It has no field in the parent class, so only this subclass holds
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * bindingComponent may be null. mapBindings builds the 71-element array from root using the
     * two static tables before the private constructor runs.
     */
    public ActivityUploadKycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityUploadKycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is localFieldCount: no observable fields are tracked, which is why onFieldChange
        // returns false. Arguments follow the parent's parameter order, not slot order. For
        // example, avatar comes from bindings[5] cast to RoundImageView, while the toolbar from
        // slot 1 is passed much later.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[67]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[63]
            , (com.bribevan.nimbuzz.view.roundimage.RoundImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[70]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[69]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[18]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[33]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[10]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[37]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[59]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[60]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[62]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[14]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[12]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[35]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[20]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[16]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[39]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[56]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[47]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[54]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.Spinner) bindings[52]
            , (android.widget.Spinner) bindings[50]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.Spinner) bindings[57]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[49]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[22]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag next records this binding on root so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set because requestRebind may lead to executeBindings. It also
        // replaces the all-ones value that the mDirtyFlags initializer stored right after super
        // returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock on this as hasPendingBindings and executeBindings, so the flag is
        // always read and written under it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the starting all-ones value. For example, 0x1
            // after invalidateAll gives true, and 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for any id and stores nothing, as this binding declares no
                // variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. With no bound expressions there is no view to update, so a rebind
        // just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 0x1, and
     * executeBindings later sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
