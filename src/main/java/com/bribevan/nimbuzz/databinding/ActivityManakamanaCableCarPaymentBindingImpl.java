/*
 * Concrete binding for the cable car payment layout. It maps the inflated view tree into a 30-slot
 * array, hands the typed views to the parent constructor and keeps the two id-less container views
 * itself. Its only observed dependency is the included promo code binding, tracked as local field
 * 0. Dirty flags, rebind requests, the lifecycle owner and pending checks are therefore combined
 * with or forwarded to that child. executeBindings has no expressions of its own: it clears the
 * flags and runs the child's pending bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityManakamanaCableCarPaymentBindingImpl extends ActivityManakamanaCableCarPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 30 matches the array that mapBindings fills. Slots 0 and 1 are the containers,
        // slot 2 is the included binding, and slots 3 to 29 are the id-bearing views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The include sits inside the view at slot 1 and its binding lands in slot 2, which is why
        // the constructor casts bindings[2] to LayoutPromocodeUiBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        // Maps each resource id to the slot its view occupies. For example, R.id.toolbar maps to
        // 5, so the constructor's bindings[5] is the Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sliding_layout, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.container, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.view, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.icon, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.utilitiesName, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.AccountDetail, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.contactPerson_tv, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.contactPerson_et, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.contactNumber_tv, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.contactNumber_et, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.contactEmail_tv, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.contactEmail_et, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.tripType_tv, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.spinnerTripType, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.selectPassenger_tv, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.selectPassenger_et, 19);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.totalAmount_tv, 20);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.totalAmount_et, 21);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.progressBar, 22);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.fetchingBill, 23);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnProceed, 24);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.dragView, 25);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.savedPayment, 26);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnShow, 27);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.swipe_container, 28);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.recycler_view, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 1 have no id entry, so these container views are held privately rather than as
     * public fields. Slot 1 is the parent of the included layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityManakamanaCableCarPaymentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityManakamanaCableCarPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and covers only promoLayout. Each cast picks the slot
        // recorded above for that view, in the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[22]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[3]
            , (android.widget.Spinner) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This must come after super, which assigns promoLayout. invalidateAll then sets the flags
        // and schedules the first rebind.
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call replaces it with flag 1 (0x2)
                // alone. The child is then invalidated before the rebind is requested, so both
                // bind on the next pass.
                mDirtyFlags = 0x2L;
        }
        promoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock first; the child is asked only when
        // they are zero.
        synchronized(this) {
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
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so lifecycle-aware observers in the included layout
        // follow this screen.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is promoLayout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets flag 0 (0x1). Starting from 0x2 after invalidateAll, this gives 0x3,
            // and returning true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during execution sets
            // a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(promoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
