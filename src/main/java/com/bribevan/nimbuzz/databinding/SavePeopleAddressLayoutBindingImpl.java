/*
 * Concrete binding for save_people_address_layout. It maps the inflated view tree onto the fields
 * of its abstract parent and tracks whether a rebind is pending. A static table gives each
 * id-bearing view a slot in the array that mapBindings fills, and the private constructor hands
 * those slots to the superclass in parameter order. No observable fields are tracked (local field
 * count 0), so one dirty flag is the only state. invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

@SuppressWarnings("unchecked")
public class SavePeopleAddressLayoutBindingImpl extends SavePeopleAddressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view and the ids here take slots 1 to 25, so the array has 26
        // entries, matching the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.fullName, 3);
        sViewsWithIds.put(R.id.enterFullName, 4);
        sViewsWithIds.put(R.id.phoneNumber, 5);
        sViewsWithIds.put(R.id.enterPhoneNumber, 6);
        sViewsWithIds.put(R.id.regionLayout, 7);
        sViewsWithIds.put(R.id.enterRegion, 8);
        sViewsWithIds.put(R.id.cityInput, 9);
        sViewsWithIds.put(R.id.enterCity, 10);
        sViewsWithIds.put(R.id.inputAddress, 11);
        sViewsWithIds.put(R.id.enterAddress, 12);
        sViewsWithIds.put(R.id.inputPostCode, 13);
        sViewsWithIds.put(R.id.enterPostCode, 14);
        sViewsWithIds.put(R.id.inputRelationShip, 15);
        sViewsWithIds.put(R.id.enterRelationShip, 16);
        sViewsWithIds.put(R.id.bank, 17);
        sViewsWithIds.put(R.id.kkPay, 18);
        sViewsWithIds.put(R.id.Cash, 19);
        sViewsWithIds.put(R.id.spinnerValue, 20);
        sViewsWithIds.put(R.id.inputBankBranch, 21);
        sViewsWithIds.put(R.id.enterBankBranch, 22);
        sViewsWithIds.put(R.id.inputBankAccount, 23);
        sViewsWithIds.put(R.id.enterBankAccoount, 24);
        sViewsWithIds.put(R.id.save, 25);
    }
    /**
     * Starts with all bits set, so a binding is pending from construction; invalidateAll in the
     * constructor then narrows it to the single bit.
     */
    private  long mDirtyFlags = -1L;
    public SavePeopleAddressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-slot array, placing each view at the
        // index given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SavePeopleAddressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its view by slot. For example R.id.Cash maps to 19 above, so
        // bindings[19] becomes the Cash field, and bindings[0], the root, becomes layoutDataView.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[17]
            , (TextInputLayout) bindings[9]
            , (CustomEditText) bindings[12]
            , (CustomEditText) bindings[24]
            , (CustomEditText) bindings[22]
            , (CustomEditText) bindings[10]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[6]
            , (CustomEditText) bindings[14]
            , (CustomEditText) bindings[8]
            , (CustomEditText) bindings[16]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[15]
            , (RadioButton) bindings[18]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (Button) bindings[25]
            , (Spinner) bindings[20]
            , (Toolbar) bindings[1]
            );
        // Clears the tag on the root that mapBindings read, then setRootTag stores this binding on
        // the root so the view can be mapped back to it.
        this.layoutDataView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, after the flag has been set under it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; executeBindings is the only place that resets it
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables here, so clearing the flag is the whole pass and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
