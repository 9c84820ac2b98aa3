/*
 * Concrete binding for the payment option layout, built from 22 view slots that mapBindings fills
 * in one pass. The root is slot 0 and a nested LinearLayout is slot 1. The promo-code layout
 * included inside slot 1 fills slot 2 with its own binding, and 19 id-tagged views fill slots 3 to
 * 21. There are no expressions of its own, so the dirty mask only schedules work: each rebind
 * clears it and forwards to the included binding, which also shares this binding's invalidation,
 * pending state and lifecycle owner.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentOptionLayoutBindingImpl extends PaymentOptionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 22 to match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Index 1 is the parent view that holds the include, not the slot that receives it; the
        // included binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        // Each id maps to the slot mapBindings fills with that view, so moving an entry means
        // changing the constructor's casts as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rltTopLayout, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.vewOne, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.shippingAddress, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.walletPay, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.walletPrepaid, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.cashOnDeliveryPay, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.walletCashOn, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvCartTotal, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvCartTotalValue, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvShippingTotal, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvShippingTotalValue, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvOrderTotal, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvOrderTotalValue, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rltButtonView, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.viewDetails, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvTotalAmount, 19);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnNext, 20);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.payment_container, 21);
    }

    public PaymentOptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PaymentOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for promoLayout. Arguments follow the base constructor's order,
        // not slot order; for example, btnNext is slot 20 while layoutDataView is the root at slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[21]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags the two views without ids carried from the layout.
        this.layoutDataView.setTag(null);
        this.main.setTag(null);
        // Makes promoLayout report its changes back as local field 0.
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set here; flag 0 is set when promoLayout reports a change.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included views would stay unbound after a full invalidation.
        promoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included layout.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id returns false.
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 so hasPendingBindings reports work until the next
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change reported while the child binds sets fresh flags for
            // another pass.
            mDirtyFlags = 0;
        }
        // Runs the promo binding's pending bindings as part of this pass.
        executeBindingsOn(promoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
