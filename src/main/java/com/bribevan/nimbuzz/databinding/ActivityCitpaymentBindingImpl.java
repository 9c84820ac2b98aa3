/*
 * Connects the views of a payment screen to the typed fields of its base binding, and keeps the
 * nested promo-code binding in step with it. The public constructor walks the inflated view tree
 * into 28 slots, and the private one casts each slot to its field. A bit mask of dirty flags,
 * guarded by the instance lock, records what needs rebinding: bit 0 is a change in the promo
 * binding and bit 1 is a full refresh. Each of invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also forwards to the nested promoLayout binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import com.bribevan.nimbuzz.R;

public class ActivityCitpaymentBindingImpl extends ActivityCitpaymentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 28 matches the slot count passed to mapBindings, so each slot index from 0
        // to 27 has room.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The view in slot 1 holds one included layout, whose binding object is stored in slot 2
        // and later becomes promoLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {R.layout.layout_promocode_ui});
        // Maps a view id to its slot index for slots 3 to 27; slots 0 to 2 are filled through the
        // layout's tags and the include instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.utilitiesName, 8);
        sViewsWithIds.put(R.id.AccountDetail, 9);
        sViewsWithIds.put(R.id.broker_tv, 10);
        sViewsWithIds.put(R.id.spinnerBroker, 11);
        sViewsWithIds.put(R.id.citUserName, 12);
        sViewsWithIds.put(R.id.CITUserName_et, 13);
        sViewsWithIds.put(R.id.citNumber_tv, 14);
        sViewsWithIds.put(R.id.citNumber_et, 15);
        sViewsWithIds.put(R.id.amount_tv, 16);
        sViewsWithIds.put(R.id.amount_et, 17);
        sViewsWithIds.put(R.id.service_charges_tv, 18);
        sViewsWithIds.put(R.id.service_charges_et, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.fetchingBill, 21);
        sViewsWithIds.put(R.id.btnProceed, 22);
        sViewsWithIds.put(R.id.dragView, 23);
        sViewsWithIds.put(R.id.savedPayment, 24);
        sViewsWithIds.put(R.id.btnShow, 25);
        sViewsWithIds.put(R.id.swipe_container, 26);
        sViewsWithIds.put(R.id.recycler_view, 27);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityCitpaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCitpaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the promo binding, as field 0; this matches the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[20]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[3]
            , (android.widget.Spinner) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Slots 0 and 1 are located through tags in the layout, and setTag(null) removes those
        // markers once the views are held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers promoLayout as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh reaches the promo views
        // too.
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
        // Bindings still count as pending while only the nested binding has work left, even when
        // this binding's own flags are 0.
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so both follow one lifecycle.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 and returns true, which reports that the change was handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first; this layout has no expressions of its own, so the only
            // remaining work is the nested binding.
            mDirtyFlags = 0;
        }
        // Runs the promo binding's pending work in the same pass rather than waiting for its own
        // scheduled pass.
        executeBindingsOn(promoLayout);
    }
    /**
     * Starts with all 64 bits set, so the binding counts as pending until a pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promo layout changed
        flag 1 (0x2L): full rebind requested
    flag mapping end*/
}
