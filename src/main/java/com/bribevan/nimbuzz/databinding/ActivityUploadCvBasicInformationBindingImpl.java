/*
 * Wraps views that mapBindings has already found and binds no data to them. The static table gives
 * 25 view ids the slots 1 to 25. The public constructor has mapBindings fill a 26-slot array, with
 * slot 0 holding the root LinearLayout, and the private constructor passes those views to the
 * superclass in its fixed parameter order. One dirty flag drives the rebind cycle: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

public class ActivityUploadCvBasicInformationBindingImpl extends ActivityUploadCvBasicInformationBinding  {

    /**
     * Stays null because this layout declares no included layouts, so mapBindings resolves only
     * the ids put in the table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root view, so numbering starts at 1. A new id needs the next free
        // slot, an array size that covers that slot, and a matching cast in the private
        // constructor.
        sViewsWithIds.put(R.id.feedbackToolbar, 1);
        sViewsWithIds.put(R.id.firstView, 2);
        sViewsWithIds.put(R.id.settingsSV, 3);
        sViewsWithIds.put(R.id.relativeForAvatar, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.avatarProgressBar, 6);
        sViewsWithIds.put(R.id.enterFullName, 7);
        sViewsWithIds.put(R.id.enterPosition, 8);
        sViewsWithIds.put(R.id.enterIntroduction, 9);
        sViewsWithIds.put(R.id.educationContainer, 10);
        sViewsWithIds.put(R.id.addEducation, 11);
        sViewsWithIds.put(R.id.trainingContainer, 12);
        sViewsWithIds.put(R.id.addTraining, 13);
        sViewsWithIds.put(R.id.workContainer, 14);
        sViewsWithIds.put(R.id.addExperience, 15);
        sViewsWithIds.put(R.id.tvJoiningDate, 16);
        sViewsWithIds.put(R.id.enterInputUrl, 17);
        sViewsWithIds.put(R.id.checkBoxShareEmail, 18);
        sViewsWithIds.put(R.id.enterEmail, 19);
        sViewsWithIds.put(R.id.spinnerNationality, 20);
        sViewsWithIds.put(R.id.enterAddress, 21);
        sViewsWithIds.put(R.id.tvDob, 22);
        sViewsWithIds.put(R.id.filePath, 23);
        sViewsWithIds.put(R.id.addCV, 24);
        sViewsWithIds.put(R.id.btnSubmitKyc, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadCvBasicInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot (25). An id put in the table at slot 26 without
        // raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityUploadCvBasicInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position, so each cast must match the type the superclass
        // parameter expects at that place. For example, the first argument is slot 24 (addCV) and
        // the last is slot 14 (workContainer). The 0 means no observable local fields are tracked,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[24]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[21]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[19]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[7]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[17]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[9]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[22]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the rebind it requests finds every field assigned. It also replaces
        // the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job, since there are no variables or expressions to
            // write into views. After construction the flag goes from 1 to 0, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
