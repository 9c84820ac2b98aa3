/*
 * Concrete binding for nimbuzz_icon_post_layout. It maps the inflated tree into an array once and
 * hands each slot to the abstract parent's fields. sViewsWithIds pairs each view id with a slot
 * index, and mapBindings fills a 22-slot array in which slot 0 is the root ScrollView and slots 1
 * to 21 come from that table. There are no variables or observed fields, so the dirty-flag cycle,
 * where invalidateAll sets a flag and executeBindings clears it, performs no view updates.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class NimbuzzIconPostLayoutBindingImpl extends NimbuzzIconPostLayoutBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array mapBindings returns. Slot 0 is left for the root, so
     * the table starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDataView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.product_rl, 4);
        sViewsWithIds.put(R.id.productImage, 5);
        sViewsWithIds.put(R.id.product_pb, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.postedTime, 8);
        sViewsWithIds.put(R.id.enterLocationName, 9);
        sViewsWithIds.put(R.id.sbDistance, 10);
        sViewsWithIds.put(R.id.distance, 11);
        sViewsWithIds.put(R.id.customBudgetLayout, 12);
        sViewsWithIds.put(R.id.enterCustomDays, 13);
        sViewsWithIds.put(R.id.sbTimeDuration, 14);
        sViewsWithIds.put(R.id.time, 15);
        sViewsWithIds.put(R.id.totalCost, 16);
        sViewsWithIds.put(R.id.PaymentOption, 17);
        sViewsWithIds.put(R.id.prepidPay, 18);
        sViewsWithIds.put(R.id.walletPay, 19);
        sViewsWithIds.put(R.id.bankPay, 20);
        sViewsWithIds.put(R.id.btnBoost, 21);
    }
    /**
     * The layout's root as a ScrollView, kept from slot 0; it has no public field in the parent.
     */
    private final android.widget.ScrollView mboundView0;

    public NimbuzzIconPostLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots means 21 id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example,
     * PaymentOption comes first and reads slot 17, then bankPay reads slot 20.
     */
    private NimbuzzIconPostLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            );

        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping, so the tag is free before setRootTag stores this
        // binding.
        this.mboundView0.setTag(null);

        // Stores this binding on the root so later lookups for that view can find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables or observables that need
                // their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for every variableId without storing anything, because this layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed field ever schedules a rebind;
        // _localFieldCount is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work a rebind does is clearing the flags, since no view expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value marks everything dirty. invalidateAll in the constructor overwrites
     * it with 0x1 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
