/*
 * Concrete binding for boost_nearby_layout. Two static tables describe the layout: sIncludes
 * places the included promo-code layout, and sViewsWithIds maps each view ID to a slot.
 * mapBindings walks the view tree once into a 31-slot array that the private constructor hands,
 * slot by slot, to the superclass. The layout binds no variables, so the only state tracked is the
 * included promoLayout binding: the dirty flags, invalidation, pending checks and execution all
 * pass through to it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class BoostNearbyLayoutBindingImpl extends BoostNearbyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 slots: 0 is the root ScrollView, 1 is the LinearLayout that holds the include, 2 is
        // the included binding, and 3 to 30 are the views with IDs listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Tells mapBindings that the view in slot 1 contains a layout_promocode_ui include, whose
        // binding goes into slot 2; the constructor reads it back as promoLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        // Maps a view ID to its slot in the bindings array. For example, R.id.btnBoost maps to 29,
        // and the constructor passes bindings[29] as btnBoost.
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
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.boostNearbyLayout, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.spinnerProfile, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterLocationName, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sbDistance, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.distance, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.customBudgetLayout, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterCustomDays, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sbTimeDuration, 19);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.time, 20);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.textView8, 21);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sbAmount, 22);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.target, 23);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.totalCost, 24);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.PaymentOption, 25);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.prepidPay, 26);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.walletPay, 27);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.bankPay, 28);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnBoost, 29);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.payment_container, 30);
    }
    /**
     * Views in slots 0 and 1 have no IDs and so no public fields, but they are kept here so their
     * marker tags can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0x1 marks a change in promoLayout and bit 0x2 marks a full invalidation. The starting
     * value of -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public BoostNearbyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 31 slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BoostNearbyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed slot, ID 0, for promoLayout, which
        // onFieldChange handles. The casts follow the parameter order of the superclass
        // constructor, not slot order; for example, bindings[25] comes first because PaymentOption
        // is the first view parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[27]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that identified this view during mapping, so the tag is not left
        // on the view once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers promoLayout as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.promoLayout);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance and does not map it again.
        setRootTag(root);
        // Schedules the first binding pass so the included layout is bound before first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-invalidation
                // bit; the included binding is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        promoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use; the child is then asked
            // outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every variableId returns true and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, and it holds promoLayout; any other ID
                // returns false and is ignored.
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks this binding dirty and returns true;
        // changes to other fields of the promo binding return false.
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
            // Flags are cleared before the child runs, so any change that arrives during the pass
            // sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs any bindings the included promo-code layout has pending; this binding has no
        // expressions of its own to evaluate.
        executeBindingsOn(promoLayout);
    }
    /* flag mapping
        flag 0 (0x1L): promoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
