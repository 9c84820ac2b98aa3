/*
 * Connects the confirm-payment layout's views to the binding fields and forwards each lifecycle
 * step to the included promo-code binding, since this layout has no expressions of its own. The
 * constructor has the base class walk the inflated tree into a 19-slot array using the static
 * include and id tables, casts each slot into its field, then registers the promo binding and
 * schedules a first rebind. Dirty bits in mDirtyFlags, read and written only under the object's
 * lock, record pending work, and executeBindings clears them and runs the included binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityNeaConfirmPaymentBindingImpl extends ActivityNeaConfirmPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 19 covers the root at index 0, the include at 1 and the seventeen id'd views
        // at 2 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include named layout_promocode_ui sits inside the view at index 0, and its binding
        // fills index 1.
        sIncludes.setIncludes(0, new String[] {"layout_promocode_ui"}, new int[] {1}, new int[] {com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.icon, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.utilitiesName, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.transactionDetailView, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.officeName, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.transactionAmountView, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.name, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.paymentCashBackView, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.casBackAmount, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.dueAmount, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.serviceChargeView, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.serviceCharge, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.serviceChargeAmount, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.paymentPayableView, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.payableAmount, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.minSum, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.webView, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnProceed, 18);
    }
    // bit 0 (0x1L): promoLayout changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNeaConfirmPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array the private constructor casts from, so each index there
        // must match the type cast below or the cast fails at runtime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNeaConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is promoLayout, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers promoLayout as this binding's child so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.promoLayout);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Must run after the fields are set, because invalidateAll touches promoLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        promoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending; otherwise the answer rests on
            // promoLayout.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is promoLayout; any other id is ignored and reports no change.
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind by returning true; other field ids
        // leave the flags untouched.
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
            // The flags are cleared without being read, since the only work left is the child's
            // binding.
            mDirtyFlags = 0;
        }
        // Has the included binding apply its own pending changes as part of this pass.
        executeBindingsOn(promoLayout);
    }
}
