/*
 * Concrete binding for subscription_confirm_payment_layout that locates its views by id and keeps
 * no variables or expressions. A static table maps each view id to a slot index, and mapBindings
 * fills an eleven-slot array from the root using those slots. The private constructor then passes
 * the slots on to the parent's fields. The dirty flags only drive the rebinding cycle:
 * invalidateAll sets one bit and calls requestRebind, and executeBindings just clears the flags.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

public class SubscriptionConfirmPaymentLayoutBindingImpl extends SubscriptionConfirmPaymentLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root FrameLayout, which is why the ids here start at 1 and the
        // array has 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 1);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.title, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.name, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.cost, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.totalUser, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.courceRunLayout, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.walletPay, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.paymentEntryView, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnProceed, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.payment_container, 10);
    }

    public SubscriptionConfirmPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SubscriptionConfirmPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor's parameter order, e.g. btnProceed
        // comes from slot 9 and frame from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.bribevan.nimbuzz.widgets.SourceSansProBoldTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            );
        // The root's tag is cleared after mapping, and then setRootTag associates this binding
        // with the root view.
        this.frame.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every variableId is reported as accepted and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
