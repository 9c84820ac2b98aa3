/*
 * Concrete binding for activity_subisu_payment that finds every id-bearing view in one pass and
 * tracks whether a rebind is pending. A static table maps each view id to a slot in a 26-entry
 * array, and mapBindings fills that array while it walks the hierarchy. The private constructor
 * casts each slot to its field type and passes the results to the abstract parent. The class holds
 * no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubisuPaymentBindingImpl extends ActivitySubisuPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no nested bindings are created.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view; for example R.id.toolbar maps to
        // slot 2 and the constructor later casts bindings[2] to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.container, 1);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.view, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.icon, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.utilitiesName, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.LayoutTransferFund, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.officeCode, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.et_customer_identity, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.userName, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.et_username, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.amount, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.et_amount, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.PaymentOption, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.prepidPay, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.walletPay, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.bankPay, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.paymentEntryView, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.progressBar, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.fetchingBill, 19);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnProceed, 20);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.dragView, 21);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.savedPayment, 22);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnShow, 23);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.swipe_container, 24);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.recycler_view, 25);
    }
    /**
     * Starts at -1 so every bit reads dirty before the first invalidateAll; zero means no rebind
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubisuPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root at slot 0 plus the 25 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySubisuPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[15]
            );
        // The root at slot 0 is the SlidingUpPanelLayout; its tag is cleared once mapping has
        // located it.
        this.slidingLayout.setTag(null);
        // Stores this binding on the root view so the library can find the existing binding for
        // that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only dirty state is the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no binding expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
}
