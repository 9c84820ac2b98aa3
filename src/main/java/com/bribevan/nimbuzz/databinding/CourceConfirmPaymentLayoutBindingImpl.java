/*
 * Provides the concrete binding for the payment confirmation layout. A static table maps each view
 * id to a slot in the array that mapBindings fills from the view tree. The constructor hands those
 * slots to the parent fields in the parent's parameter order. Refreshing rests on one dirty flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without writing to any
 * view, and hasPendingBindings reports whether it is set.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class CourceConfirmPaymentLayoutBindingImpl extends CourceConfirmPaymentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the twelve ids take slots 1 to 12, which
        // matches the array size of 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.userPhoto, 3);
        sViewsWithIds.put(R.id.imageProgressBar, 4);
        sViewsWithIds.put(R.id.organization, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.courceRunLayout, 7);
        sViewsWithIds.put(R.id.walletPay, 8);
        sViewsWithIds.put(R.id.prepidPay, 9);
        sViewsWithIds.put(R.id.bankPay, 10);
        sViewsWithIds.put(R.id.paymentEntryView, 11);
        sViewsWithIds.put(R.id.btnProceed, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CourceConfirmPaymentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 13 slots filled through sViewsWithIds; because
        // sIncludes is null, no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CourceConfirmPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not slot order. For example, bankPay
        // comes first and is read from bindings[10] because R.id.bankPay maps to 10. A local field
        // count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared first; setRootTag then records this binding on root so it
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point mDirtyFlags holds its initialiser value of all ones; invalidateAll sets it
        // to 1 and asks for the first rebind.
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

    /**
     * Stores nothing and returns true for every variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no watched field change needs a rebind; with
        // zero local fields, none is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
