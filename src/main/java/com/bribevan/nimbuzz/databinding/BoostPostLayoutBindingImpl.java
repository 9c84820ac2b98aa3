/*
 * Builds and keeps up to date the binding for the boost-post screen. The public constructor maps
 * the inflated view tree into a 29-slot array, and the private constructor hands the typed views
 * from that array to the parent class. The layout declares no variables, so the only thing it
 * tracks is the included promocode layout, observed as local field 0. Dirty bits live in
 * mDirtyFlags and are changed under this object's lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the included binding, so the two
 * stay in step.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoostPostLayoutBindingImpl extends BoostPostLayoutBinding  {

    /**
     * Describes the single include: slot 1, the LinearLayout host, holds the promocode layout,
     * whose binding is stored in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 must match the count passed to mapBindings below. Slots 0 to 2 are the root,
        // the include host and the include; slots 3 to 28 are the views that have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(
            1, new String[] {"layout_promocode_ui"},
            new int[] {2}, new int[] { com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        // Maps each view id to its slot in the bindings array. For example, the view with id frame
        // goes to index 3, and the constructor later casts that slot to FrameLayout.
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
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterLocationName, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sbDistance, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.distance, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.customBudgetLayout, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterCustomDays, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sbTimeDuration, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.time, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.textView8, 19);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sbAmount, 20);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.target, 21);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.totalCost, 22);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.PaymentOption, 23);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.prepidPay, 24);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.walletPay, 25);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.bankPay, 26);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnBoost, 27);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.payment_container, 28);
    }
    /**
     * The root ScrollView and the include's host LinearLayout have no ids, so they are kept
     * privately here instead of as public fields.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BoostPostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the 29 slots using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private BoostPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is promoLayout alone. Each cast
        // takes a view from the slot given in sViewsWithIds, so changing the mapping means
        // changing both places.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.Button) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[25]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // These two views are found through binding tags rather than ids, and the tags are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child of this binding, so changes inside it are reported to
        // this one.
        setContainedBinding(this.promoLayout);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The assignment replaces the flags instead of
                // adding to them, so a pending 0x1 is dropped.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it is invalidated separately before the rebind
        // is requested.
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
        // Pending work in the include counts as well, even when this binding's own flags are all
        // clear.
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every call reports true, and the value passed in is
        // not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include uses the same lifecycle owner as this binding.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is promoLayout, the only field covered by the count of 1 given to the
        // parent constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // Only field id 0 from the include sets bit 0x1. Any other field id returns false and
        // causes no rebind here.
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
            // The flags are cleared under the lock before the work begins, so a change that
            // arrives during the bind sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so running bindings only means flushing the
        // include.
        executeBindingsOn(promoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PromoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
