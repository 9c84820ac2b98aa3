/*
 * Finds the views of bus_sewa_bookingl_layout in one walk of the tree and hands them to the
 * abstract parent. A static table gives each view id a slot in a 14-element array;
 * ViewDataBinding.mapBindings fills the array, the private constructor casts each slot to its
 * field type, then tags the root with this binding and marks it dirty. The layout declares no
 * variables or expressions, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class BusSewaBookinglLayoutBindingImpl extends BusSewaBookinglLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as dirty until invalidateAll narrows it to bit 0
     * and executeBindings clears it.
     */
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so ids take slots 1 to 13, which is why
        // mapBindings is asked for 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.fl_progress, 3);
        sViewsWithIds.put(R.id.tvRemainingTime, 4);
        sViewsWithIds.put(R.id.quizCountDown, 5);
        sViewsWithIds.put(R.id.spinnerBoardingPoint, 6);
        sViewsWithIds.put(R.id.EditTextName, 7);
        sViewsWithIds.put(R.id.EditTextEmail, 8);
        sViewsWithIds.put(R.id.EditTextPhone, 9);
        sViewsWithIds.put(R.id.paymentEntryView, 10);
        sViewsWithIds.put(R.id.selectedSeat, 11);
        sViewsWithIds.put(R.id.totalCost, 12);
        sViewsWithIds.put(R.id.btnDone, 13);
    }

    public BusSewaBookinglLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BusSewaBookinglLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot numbers jump: EditTextEmail is
        // the first view argument but comes from slot 8. A slot paired with the wrong field gives
        // a ClassCastException or wires the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so it does not stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored whatever variableId holds, and every id
        // gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate and no views to update.
            mDirtyFlags = 0;
        }
    }
}
