/*
 * Supplies the concrete binding for the transaction verification layout. The public constructor
 * has mapBindings place the root and thirteen id-keyed views into a fourteen-slot array. The
 * private constructor forwards those slots to the parent's fields, records this binding on the
 * root and starts with a pending rebind. No variables exist, so one dirty bit drives the cycle:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VerifyTransactionDetailLayoutBindingImpl extends VerifyTransactionDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids map to slots 1 through 13. Slot 0 is the root and is left out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 1);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.main, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.Amount, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rate, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.serviceCharge, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterFullName, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterPhoneNumber, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterCity, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterAddress, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterBankAccoount, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterBankName, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterBankBranch, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.verify, 13);
    }

    public VerifyTransactionDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 sizes the array for slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VerifyTransactionDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Amount comes first and
        // takes bindings[3], layoutDataView takes bindings[0], the root, and main takes
        // bindings[2].
        super(bindingComponent, root, 0
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[3]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[9]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[10]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[12]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[11]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[8]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[6]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[4]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Button) bindings[13]
            );
        // layoutDataView is the root (slot 0), so its tag is cleared after mapping. setRootTag
        // then records this binding on root.
        layoutDataView.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings reports true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 1 because there is only one thing to invalidate.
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
        // No variables are stored, and every id is reported as set.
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
            // Clearing the flags is the only work done, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
