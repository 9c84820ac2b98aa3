/*
 * Concrete binding for the payment entry layout. It resolves every view once into a fixed 33-slot
 * array and hands the slots to the parent constructor in the order that constructor expects.
 * sViewsWithIds maps view ids to slot numbers, the root fills slot 0, and no included layout is
 * bound. The layout has no variables or observables, so mDirtyFlags only records whether a rebind
 * is pending. executeBindings does nothing but clear it.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityWithdrawPaymentBindingImpl extends ActivityWithdrawPaymentBinding  {

    /**
     * No included layouts are bound, so this stays null and mapBindings gets nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices the private constructor reads; slot 0 is
        // left for the root view. For example, R.id.et_amount maps to 14, and bindings[14] becomes
        // etAmount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.utilitiesName, 5);
        sViewsWithIds.put(R.id.LayoutTransferFund, 6);
        sViewsWithIds.put(R.id.officeCode, 7);
        sViewsWithIds.put(R.id.spinnerBankOption, 8);
        sViewsWithIds.put(R.id.userName, 9);
        sViewsWithIds.put(R.id.et_username, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.et_amount, 14);
        sViewsWithIds.put(R.id.remarks, 15);
        sViewsWithIds.put(R.id.et_remarks, 16);
        sViewsWithIds.put(R.id.payableAmountView, 17);
        sViewsWithIds.put(R.id.payableAmount, 18);
        sViewsWithIds.put(R.id.et_payable_amount, 19);
        sViewsWithIds.put(R.id.PaymentOption, 20);
        sViewsWithIds.put(R.id.prepidPay, 21);
        sViewsWithIds.put(R.id.walletPay, 22);
        sViewsWithIds.put(R.id.bankPay, 23);
        sViewsWithIds.put(R.id.paymentEntryView, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
        sViewsWithIds.put(R.id.fetchingBill, 26);
        sViewsWithIds.put(R.id.btnProceed, 27);
        sViewsWithIds.put(R.id.dragView, 28);
        sViewsWithIds.put(R.id.savedPayment, 29);
        sViewsWithIds.put(R.id.btnShow, 30);
        sViewsWithIds.put(R.id.swipe_container, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
    }

    public ActivityWithdrawPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: the root plus the 32 ids listed above. mapBindings walks the tree
        // once to fill the array, so no per-view lookup by id is needed afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Each cast must agree with the view type
        // in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.Spinner) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[22]
            );
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root, so a later bind on the same view can find it.
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, replacing the initial
        // all-bits value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the whole-binding invalidation listed as flag 0 in the
                // mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a value set on another thread is
        // seen here.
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
        // With no observed fields the switch has no cases, so every change notification returns
        // false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flags is the whole pass, and after it
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
