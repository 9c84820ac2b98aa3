/*
 * Implements the broker payment confirmation binding by mapping the inflated tree into a 22-slot
 * array, passing the typed slots to the parent constructor, and tracking pending work in a bit
 * mask. It binds no variables of its own, so its execution only forwards to the included promo
 * code binding. Invalidation, pending checks, the lifecycle owner and execution all propagate to
 * promoLayout, and a change that promoLayout reports marks this binding dirty. Every read and
 * write of the flag mask happens under the object's lock.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

public class ActivityBrokerConfirmPaymentBindingImpl extends ActivityBrokerConfirmPaymentBinding {

    /**
     * Slot 1, the inner ConstraintLayout, holds one include of layout_promocode_ui whose binding
     * is stored in slot 2; 22 is the number of slots mapBindings fills.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1,
                new String[]{"layout_promocode_ui"},
                new int[]{2},
                new int[]{R.layout.layout_promocode_ui});
        // Maps view IDs to slots 3 through 21, with slot 0 for the root; amount_tv goes to 18,
        // which is why the constructor reads bindings[18] for amountTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar5, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.textView9, 5);
        sViewsWithIds.put(R.id.linearLayout4, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.broker_tv, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.client_id_tv, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.name_tv, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.mobile_no_tv, 14);
        sViewsWithIds.put(R.id.textView17, 15);
        sViewsWithIds.put(R.id.remarks_tv, 16);
        sViewsWithIds.put(R.id.textView18, 17);
        sViewsWithIds.put(R.id.amount_tv, 18);
        sViewsWithIds.put(R.id.textView19, 19);
        sViewsWithIds.put(R.id.service_charge_tv, 20);
        sViewsWithIds.put(R.id.btnProceed2, 21);
    }

    /**
     * Bit 0x1 marks a promoLayout change and 0x2 a full invalidation; the starting value of -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed container at slot 1 that hosts the include; it is kept so that its tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityBrokerConfirmPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 22 slots before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityBrokerConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: promoLayout is observed as local field 0, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these unnamed views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding so its rebind requests go through this one.
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind can reach promoLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is absorbed into the full invalidation.
            mDirtyFlags = 0x2L;
        }
        promoLayout.invalidateAll();
        // The include is invalidated first, so it is already pending when the requested rebind
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask, such as 0x2 right after construction, means work is pending even
            // when promoLayout has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so nothing is stored and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include observes with the lifecycle this binding
        // uses.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, promoLayout, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Other fieldId values from the include are ignored, since executeBindings reads none of its
     * properties.
     */
    private boolean onChangePromoLayout(LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the work runs, so a change flagged during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this binding's execution consists only of running the
        // include's pending bindings.
        executeBindingsOn(promoLayout);
    }
}
