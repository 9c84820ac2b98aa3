/*
 * Concrete binding for the credit card payment screen. The constructor maps all thirty tagged or
 * id-bearing views of the inflated tree into an index array, passes the typed ones to the parent
 * constructor and keeps the two untyped containers itself. The layout has no variables, so the
 * only dirty-tracking state is mDirtyFlags: bit 0x1 is set when the included promo code binding
 * reports a change, and bit 0x2 is set by invalidateAll. Rebinding does no view work of its own;
 * executeBindings clears the flags and then runs the included binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are also forwarded to that included
 * binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

public class ActivityCreditCardPaymentBindingImpl extends ActivityCreditCardPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots, one per index used below: 0 and 1 are the untyped containers, 2 is the
        // include, and 3 to 29 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The view at index 1 holds one include of layout_promocode_ui whose binding goes into
        // slot 2, which is why bindings[2] is a LayoutPromocodeUiBinding and not a view.
        sIncludes.setIncludes(1, 
            new String[]{"layout_promocode_ui"},
            new int[]{2},
            new int[]{R.layout.layout_promocode_ui});
        // Maps each view id to its slot, so that mapBindings can place views found by id rather
        // than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.utilitiesName, 8);
        sViewsWithIds.put(R.id.AccountDetail, 9);
        sViewsWithIds.put(R.id.cardNumber_tv, 10);
        sViewsWithIds.put(R.id.cadNumber_et, 11);
        sViewsWithIds.put(R.id.cardIssuer_tv, 12);
        sViewsWithIds.put(R.id.spinnerCardIssuer, 13);
        sViewsWithIds.put(R.id.holderName_tv, 14);
        sViewsWithIds.put(R.id.holderName_et, 15);
        sViewsWithIds.put(R.id.amount_tv, 16);
        sViewsWithIds.put(R.id.amount_et, 17);
        sViewsWithIds.put(R.id.serviceCharge_tv, 18);
        sViewsWithIds.put(R.id.serviceCharge_et, 19);
        sViewsWithIds.put(R.id.totalAmount_tv, 20);
        sViewsWithIds.put(R.id.totalAmount_et, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
        sViewsWithIds.put(R.id.fetchingBill, 23);
        sViewsWithIds.put(R.id.btnProceed, 24);
        sViewsWithIds.put(R.id.dragView, 25);
        sViewsWithIds.put(R.id.savedPayment, 26);
        sViewsWithIds.put(R.id.btnShow, 27);
        sViewsWithIds.put(R.id.swipe_container, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreditCardPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the thirty-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCreditCardPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: promoLayout is the single observed field, with local id
        // 0. Slots are passed in the parent constructor's argument order, not index order; for
        // example, AccountDetail comes from slot 9 and the Button from slot 24.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[22]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[3]
            , (android.widget.Spinner) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to find this untyped
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child so that its changes and lifecycle follow this binding.
        setContainedBinding(this.promoLayout);
        // Tags the root with this binding so later lookups on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 from the include is dropped; the
                // include is itself invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        promoLayout.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's flags or the include's pending work makes a rebind pending.
            // Example: after executeBindings sets the flags to 0, this returns false unless the
            // include still has work.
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes lifecycle-aware data with the same owner.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        @Nullable  Object object,  
        int fieldId
    ) {
        // Local field 0 is the only one, matching the count of 1 given to the parent constructor;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks the runtime to rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the include's rebind sets a fresh bit.
            mDirtyFlags = 0;
        }
        // The only work done here is running the include's pending bindings.
        ViewDataBinding.executeBindingsOn(promoLayout);
    }
    /* flag mapping
        flag 0 (0x1L): promoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
