/*
 * Maps the inflated activity_classictech_payment view tree into 25 slots and passes each slot,
 * cast to its type, to the base binding's constructor. The layout has no includes, no variables
 * and no observed fields, so its only state is one dirty flag. That flag is set by invalidateAll,
 * is reported by hasPendingBindings, and is cleared by executeBindings, which has nothing else to
 * do.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import com.bribevan.nimbuzz.R;

public class ActivityClassictechPaymentBindingImpl extends ActivityClassictechPaymentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null and fills slots only from ids and
        // tags.
        sIncludes = null;
        // Ids map to slots 1 to 24; slot 0 is the root view, which is found through its tag and
        // becomes slidingLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.utilitiesName, 5);
        sViewsWithIds.put(R.id.LayoutTransferFund, 6);
        sViewsWithIds.put(R.id.officeCode, 7);
        sViewsWithIds.put(R.id.et_customer_identity, 8);
        sViewsWithIds.put(R.id.et_username, 9);
        sViewsWithIds.put(R.id.spinnerPackageOption, 10);
        sViewsWithIds.put(R.id.et_amount, 11);
        sViewsWithIds.put(R.id.PaymentOption, 12);
        sViewsWithIds.put(R.id.prepidPay, 13);
        sViewsWithIds.put(R.id.walletPay, 14);
        sViewsWithIds.put(R.id.bankPay, 15);
        sViewsWithIds.put(R.id.paymentEntryView, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.fetchingBill, 18);
        sViewsWithIds.put(R.id.btnProceed, 19);
        sViewsWithIds.put(R.id.dragView, 20);
        sViewsWithIds.put(R.id.savedPayment, 21);
        sViewsWithIds.put(R.id.btnShow, 22);
        sViewsWithIds.put(R.id.swipe_container, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
    }

    public ActivityClassictechPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 25 is one more than the highest index listed above, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityClassictechPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.Spinner) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[14]
            );
        // The root also serves as slidingLayout; clearing its tag removes the marker used to find
        // it in slot 0.
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // Sets the single full-refresh bit so that the first pass runs and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the all-ones start value, leaving only bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run at least once after the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // The layout binds no expressions, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at the start so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind requested
    flag mapping end*/
}
