/*
 * Concrete binding for the vianet payment layout: the static sViewsWithIds table gives each view
 * id a slot, and mapBindings fills a 25-element array from the root view tree. The private
 * constructor casts each slot to its view type and hands the views to the parent constructor. The
 * layout declares no variables and no observable fields, so the dirty-flag methods only track
 * whether a rebind has been requested, and executeBindings just clears that state.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

public class ActivityVianetPaymentBindingImpl extends ActivityVianetPaymentBinding {

    /**
     * Null because no included layouts with their own bindings need to be mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is left for the root view,
        // which is why numbering starts at 1.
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

    public ActivityVianetPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root at index 0 plus the 24 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityVianetPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false: no observable fields
        // are watched. bindings[0], the root, becomes slidingLayout.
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
        // Clears any tag on the root slidingLayout before setRootTag stores this binding on the
        // root view.
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0 alone; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // with, so a reset on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value: the layout has no variables to store, yet
        // the call still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes can require a rebind because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions exist, so a bind pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
