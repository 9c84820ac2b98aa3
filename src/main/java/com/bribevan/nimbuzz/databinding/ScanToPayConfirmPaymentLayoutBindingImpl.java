/*
 * Connects the views of a payment-confirmation layout to the fields of its abstract base binding
 * and tracks whether a rebind is pending. A static table gives each view id a slot in the array
 * that mapBindings fills. The private constructor casts those slots into the base fields. A dirty
 * flag, shared by invalidateAll, hasPendingBindings and executeBindings, records pending work;
 * because nothing is bound, executeBindings only clears it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScanToPayConfirmPaymentLayoutBindingImpl extends ScanToPayConfirmPaymentLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 5; no id maps to slot 0, which the constructor reads
     * as the root LinearLayout layoutDataView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 1);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.main, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.transactionId, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.showPaymentReceipt, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnHome, 5);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from the moment it exists;
     * invalidateAll narrows this to 1L and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ScanToPayConfirmPaymentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 must be one more than the highest slot in sViewsWithIds, or reading bindings[5] would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScanToPayConfirmPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.Button) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The root's tag is cleared first, and setRootTag then attaches this binding to the root
        // view.
        this.layoutDataView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
