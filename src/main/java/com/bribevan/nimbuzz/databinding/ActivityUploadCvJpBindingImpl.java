/*
 * Concrete binding for activity_upload_cv_jp. mapBindings fills a 35-slot array from the inflated
 * tree using the static table from view id to slot. The private constructor casts each slot to its
 * view type and passes it to the parent, whose fields then hold the views. The root LinearLayout
 * is kept here. One dirty flag shared by invalidateAll, hasPendingBindings and executeBindings
 * tracks whether a pass is pending, and a pass only clears it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityUploadCvJpBindingImpl extends ActivityUploadCvJpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slot 0 holds the root LinearLayout and the ids fill slots 1 to 34, which is why
        // mapBindings is asked for 35. Slots do not follow field order. For example,
        // R.id.FestiveCheckbox maps to 16, and bindings[16] is the first argument below, so it
        // becomes FestiveCheckbox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedbackToolbar, 1);
        sViewsWithIds.put(R.id.firstView, 2);
        sViewsWithIds.put(R.id.settingsSV, 3);
        sViewsWithIds.put(R.id.pfCheckbox, 4);
        sViewsWithIds.put(R.id.enterPentionFund, 5);
        sViewsWithIds.put(R.id.leaveCheckbox, 6);
        sViewsWithIds.put(R.id.enterAnnualLeave, 7);
        sViewsWithIds.put(R.id.lunchCheckbox, 8);
        sViewsWithIds.put(R.id.enterLunchLeave, 9);
        sViewsWithIds.put(R.id.tadaCheckbox, 10);
        sViewsWithIds.put(R.id.enterTaDaLeave, 11);
        sViewsWithIds.put(R.id.allowances, 12);
        sViewsWithIds.put(R.id.mobileCheckbox, 13);
        sViewsWithIds.put(R.id.enterMobileLeave, 14);
        sViewsWithIds.put(R.id.travelCheckbox, 15);
        sViewsWithIds.put(R.id.FestiveCheckbox, 16);
        sViewsWithIds.put(R.id.enterFBLeave, 17);
        sViewsWithIds.put(R.id.performanceBonusCheckbox, 18);
        sViewsWithIds.put(R.id.enterPBLeave, 19);
        sViewsWithIds.put(R.id.laptopCheckbox, 20);
        sViewsWithIds.put(R.id.fuelCheckbox, 21);
        sViewsWithIds.put(R.id.enterFuelLeave, 22);
        sViewsWithIds.put(R.id.insuranceCheckbox, 23);
        sViewsWithIds.put(R.id.enterGrossSalary, 24);
        sViewsWithIds.put(R.id.enterCurrentSalaryAT, 25);
        sViewsWithIds.put(R.id.enterCurrentTHP, 26);
        sViewsWithIds.put(R.id.enterExpectedGrossSalary, 27);
        sViewsWithIds.put(R.id.enterExpectedSalaryAT, 28);
        sViewsWithIds.put(R.id.enterExpectedTHP, 29);
        sViewsWithIds.put(R.id.spinnercontractPeriod, 30);
        sViewsWithIds.put(R.id.radioWorkDays, 31);
        sViewsWithIds.put(R.id.radioFiveDays, 32);
        sViewsWithIds.put(R.id.radioSixDays, 33);
        sViewsWithIds.put(R.id.btnSubmitKyc, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadCvJpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array before the private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityUploadCvJpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each cast must
        // name the slot its id was given above. A mismatch, or a layout view of another type,
        // throws ClassCastException during construction. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[12]
            , (android.widget.Button) bindings[34]
            , (android.widget.EditText) bindings[7]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[25]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[26]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[27]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[28]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[29]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[24]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping, and setRootTag then links the root back to this
        // binding so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so the binding reports pending even before the
            // constructor's invalidateAll. It then stays 1 until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reacted to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes the same lock as invalidateAll and hasPendingBindings; no view property is set
            // during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
