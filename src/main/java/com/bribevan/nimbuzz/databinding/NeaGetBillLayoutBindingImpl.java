/*
 * Binds a layout that has no data variables and no observable fields. The constructor maps the
 * inflated tree into a 26-slot array, hands the typed views to the superclass fields and marks the
 * binding dirty. After that, mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under a lock on this binding. A
 * rebind has nothing to write to the views, so it only resets the flag.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class NeaGetBillLayoutBindingImpl extends NeaGetBillLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // so the ids fill slots 1 through 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.utilitiesName, 5);
        sViewsWithIds.put(R.id.AccountDetail, 6);
        sViewsWithIds.put(R.id.officeCode, 7);
        sViewsWithIds.put(R.id.spinnerOfficeCode, 8);
        sViewsWithIds.put(R.id.scNumber, 9);
        sViewsWithIds.put(R.id.EditTextScNo, 10);
        sViewsWithIds.put(R.id.customerId, 11);
        sViewsWithIds.put(R.id.EditTextCustomerId, 12);
        sViewsWithIds.put(R.id.PaymentOption, 13);
        sViewsWithIds.put(R.id.prepidPay, 14);
        sViewsWithIds.put(R.id.walletPay, 15);
        sViewsWithIds.put(R.id.bankPay, 16);
        sViewsWithIds.put(R.id.paymentEntryView, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.fetchingBill, 19);
        sViewsWithIds.put(R.id.btnProceed, 20);
        sViewsWithIds.put(R.id.dragView, 21);
        sViewsWithIds.put(R.id.savedPayment, 22);
        sViewsWithIds.put(R.id.btnShow, 23);
        sViewsWithIds.put(R.id.swipe_container, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
    }

    public NeaGetBillLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count: the root at index 0 plus the highest id slot, 25. A smaller count
        // would leave too few slots for the indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private NeaGetBillLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not slot order, and each must match the view's real class, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.Spinner) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[15]
            );
        // Clears the tag on the root view, the only view here read from a slot that has no id
        // entry; setRootTag then records this binding on the root.
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs once before the views are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for "rebind everything"; there are no per-field bits
                // to combine with it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
