/*
 * Builds and keeps up to date the binding for the boost-room screen. It works like the boost-post
 * binding but maps a 23-slot array, because this layout has fewer views with ids (no distance or
 * amount seek bars). The public constructor fills the array, and the private constructor casts
 * each slot into the parent's fields. The only observed state is the included promocode layout,
 * local field 0. Its dirty bit and the full-invalidate bit share mDirtyFlags under this object's
 * lock, and every lifecycle call is passed on to the include.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoostRoomLayoutBindingImpl extends BoostRoomLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the LinearLayout that hosts the include, and slot 2 receives the promocode
        // binding; 23 must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            1, new String[] {"layout_promocode_ui"},
            new int[] {2}, new int[] { com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        // View ids map to slots 3 to 22. For example, payment_container maps to 22, which the
        // constructor casts to ComposeView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.frame, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layoutDataView, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.main, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.product_rl, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.productImage, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.product_pb, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.title, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.postedTime, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.customBudgetLayout, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterCustomDays, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sbTimeDuration, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.time, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.totalCost, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.PaymentOption, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.prepidPay, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.walletPay, 19);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.bankPay, 20);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnBoost, 21);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.payment_container, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BoostRoomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads the tree under root once and returns the 23-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BoostRoomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must agree with sViewsWithIds; for instance, slot 17 (PaymentOption)
        // is cast to TextView, and a mismatch throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and the include host are found by binding tag, not by id, so their tags are
        // cleared after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include as a child so its field changes reach onFieldChange here.
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites any pending 0x1 bit instead of combining with it.
                mDirtyFlags = 0x2L;
        }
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
        // The answer is true when either this binding or the include has pending work.
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id is reported as set, and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both bindings follow the same lifecycle.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, promoLayout, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true, so a rebind follows;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the bind lets changes that arrive during it mark the
            // next pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this binding's work is just running the include's
        // bindings.
        executeBindingsOn(promoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PromoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
