/*
 * Implements the live-settings binding. It maps the inflated tree into seven slots, wires the five
 * included-layout bindings in as children, and keeps one long of dirty flags that decides what
 * executeBindings must redo. Construction sets flag 0x20, which makes the first executeBindings
 * set the toolbar title from the live_settings string. Change notices from a child arrive through
 * onFieldChange and set that child's own flag instead. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all five children, and once the object is
 * constructed, mDirtyFlags is touched only inside synchronized(this) blocks.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityLiveSettingsUiBindingImpl extends ActivityLiveSettingsUiBinding {

    /**
     * Slot plan for mapBindings: slot 0, the root LinearLayout, includes the toolbar layout into
     * slot 2, and slot 1 includes the four feature layouts into slots 3 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 hold the two LinearLayouts, and 2 to 6 hold the included bindings.
        // This count must match the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_custom_toolbar"}, new int[]{2}, new int[]{com.bribevan.nimbuzz.R.layout.layout_custom_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_live_toggle_features", "layout_live_settings_payment", "layout_live_schedule", "layout_live_feature_a_product"}, new int[]{3, 4, 5, 6}, new int[]{com.bribevan.nimbuzz.R.layout.layout_live_toggle_features, com.bribevan.nimbuzz.R.layout.layout_live_settings_payment, com.bribevan.nimbuzz.R.layout.layout_live_schedule, com.bribevan.nimbuzz.R.layout.layout_live_feature_a_product});
        // Null because no view outside the included layouts gets a slot of its own.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityLiveSettingsUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the Object array filled per sIncludes, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLiveSettingsUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the five cases in
        // onFieldChange. The casts read slots 6, 5, 3, 4 and 2, so reordering the includes in
        // sIncludes would mismatch them.
        super(bindingComponent, root, 5
            , (com.bribevan.nimbuzz.databinding.LayoutLiveFeatureAProductBinding) bindings[6]
            , (com.bribevan.nimbuzz.databinding.LayoutLiveScheduleBinding) bindings[5]
            , (com.bribevan.nimbuzz.databinding.LayoutLiveToggleFeaturesBinding) bindings[3]
            , (com.bribevan.nimbuzz.databinding.LayoutLiveSettingsPaymentBinding) bindings[4]
            , (com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding) bindings[2]
            );
        // setContainedBinding registers this binding as each child's container, which lets a
        // child's rebind requests route through this binding.
        setContainedBinding(this.layoutFeatureProduct);
        setContainedBinding(this.layoutLiveSchedule);
        setContainedBinding(this.layoutToggleFeatures);
        setContainedBinding(this.layoutpaymentFeatures);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // setRootTag stores this binding on root, so DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // Must come last: it replaces the all-ones initial mDirtyFlags with 0x20 and schedules the
        // first rebind only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        layoutToggleFeatures.invalidateAll();
        layoutpaymentFeatures.invalidateAll();
        layoutLiveSchedule.invalidateAll();
        layoutFeatureProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutToggleFeatures.hasPendingBindings()) {
            return true;
        }
        if (layoutpaymentFeatures.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveSchedule.hasPendingBindings()) {
            return true;
        }
        if (layoutFeatureProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding so that their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutToggleFeatures.setLifecycleOwner(lifecycleOwner);
        layoutpaymentFeatures.setLifecycleOwner(lifecycleOwner);
        layoutLiveSchedule.setLifecycleOwner(lifecycleOwner);
        layoutFeatureProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding changed, and each handler sets its own bit:
        // 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4 sets 0x10. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFeatureProduct((com.bribevan.nimbuzz.databinding.LayoutLiveFeatureAProductBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLiveSchedule((com.bribevan.nimbuzz.databinding.LayoutLiveScheduleBinding) object, fieldId);
            case 2 :
                return onChangeLayoutToggleFeatures((com.bribevan.nimbuzz.databinding.LayoutLiveToggleFeaturesBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding) object, fieldId);
            case 4 :
                return onChangeLayoutpaymentFeatures((com.bribevan.nimbuzz.databinding.LayoutLiveSettingsPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFeatureProduct(com.bribevan.nimbuzz.databinding.LayoutLiveFeatureAProductBinding LayoutFeatureProduct, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other field id is ignored, and returning
        // false tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLiveSchedule(com.bribevan.nimbuzz.databinding.LayoutLiveScheduleBinding LayoutLiveSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToggleFeatures(com.bribevan.nimbuzz.databinding.LayoutLiveToggleFeaturesBinding LayoutToggleFeatures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, writing bit 0x10 for the payment-features include.
     */
    private boolean onChangeLayoutpaymentFeatures(com.bribevan.nimbuzz.databinding.LayoutLiveSettingsPaymentBinding Layoutpayment_features, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the rebind sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: right after construction the snapshot is 0x20 and the title is set. A later
        // change from layoutToggleFeatures gives 0x4; since 0x4 & 0x20 is 0, the title is left as
        // it is.
        if ((dirtyFlags & 0x20L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(com.bribevan.nimbuzz.R.string.live_settings));
        }
        // The children run on every pass whatever the snapshot holds, and each one decides from
        // its own flags what to update.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutToggleFeatures);
        executeBindingsOn(layoutpaymentFeatures);
        executeBindingsOn(layoutLiveSchedule);
        executeBindingsOn(layoutFeatureProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFeatureProduct
        flag 1 (0x2L): layoutLiveSchedule
        flag 2 (0x4L): layoutToggleFeatures
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): layoutpaymentFeatures
        flag 5 (0x20L): null
    flag mapping end*/
}
