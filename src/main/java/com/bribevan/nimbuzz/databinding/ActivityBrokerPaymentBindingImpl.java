/*
 * Supplies the concrete binding for activity_broker_payment. A static table maps each identified
 * view id to a slot, mapBindings fills a 28-slot array from the inflated tree, and the private
 * constructor casts each slot and passes it up to the abstract parent. The layout declares no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings do no view
 * work. They only manage mDirtyFlags, a single long guarded by synchronizing on the binding:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityBrokerPaymentBindingImpl extends ActivityBrokerPaymentBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 27 are listed here and slot
     * 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.utilitiesName, 6);
        sViewsWithIds.put(R.id.AccountDetail, 7);
        sViewsWithIds.put(R.id.broker_tv, 8);
        sViewsWithIds.put(R.id.spinnerBroker, 9);
        sViewsWithIds.put(R.id.customerId, 10);
        sViewsWithIds.put(R.id.EditTextCustomerId, 11);
        sViewsWithIds.put(R.id.name_tv, 12);
        sViewsWithIds.put(R.id.name_et, 13);
        sViewsWithIds.put(R.id.mobile_tv, 14);
        sViewsWithIds.put(R.id.mobile_et, 15);
        sViewsWithIds.put(R.id.remarks_tv, 16);
        sViewsWithIds.put(R.id.remarks_et, 17);
        sViewsWithIds.put(R.id.amount_tv, 18);
        sViewsWithIds.put(R.id.amount_et, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.fetchingBill, 21);
        sViewsWithIds.put(R.id.btnProceed, 22);
        sViewsWithIds.put(R.id.dragView, 23);
        sViewsWithIds.put(R.id.savedPayment, 24);
        sViewsWithIds.put(R.id.btnShow, 25);
        sViewsWithIds.put(R.id.swipe_container, 26);
        sViewsWithIds.put(R.id.recycler_view, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrokerPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 covers slot 0 for the root plus the 27 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityBrokerPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type. For example, R.id.amount_et was registered at slot
        // 19, so bindings[19] becomes amountEt. The 0 is the local field count, since nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[1]
            , (android.widget.Spinner) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Slot 0 holds the root, which has no entry in the id table but is still captured as a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that mapBindings read to find the root is cleared once the view is captured.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on the same tree finds it.
        setRootTag(root);
        // Marks the binding dirty immediately so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags with bit 0, the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind schedules executeBindings, so that pass sees
        // pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writers. There are no child bindings to
        // consult, so a zero flag means false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this layout has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no binding expressions to evaluate, so the views stay as
        // inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
