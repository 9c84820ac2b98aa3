/*
 * Concrete binding for the payment options layout. The constructor resolves the root LinearLayout
 * and four id-carrying child views in one pass, then keeps a single dirty flag under the instance
 * lock. The layout binds no variables, so a rebind only clears that flag.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

public class LayoutPaymentOptionsBindingImpl extends LayoutPaymentOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so
        // five slots are needed.
        sViewsWithIds.put(R.id.PaymentOption, 1);
        sViewsWithIds.put(R.id.prepidPay, 2);
        sViewsWithIds.put(R.id.walletPay, 3);
        sViewsWithIds.put(R.id.bankPay, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of numeric order: bindings[1] is PaymentOption, bindings[4]
        // is bankPay, bindings[2] is prepidPay and bindings[3] is walletPay, as set in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial dirty value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses.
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
            // There are no expressions to evaluate, so executing only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x1 by invalidateAll at the end of construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
