/*
 * Concrete binding for the payment layout that includes a promo-code sub-layout. mapBindings fills
 * a 26-slot array once: slot 0 holds the root, slot 1 the view holding the include, slot 2 the
 * nested LayoutPromocodeUiBinding, and slots 3 to 25 the views listed by id. The nested binding is
 * registered as local field 0, so a change inside it sets dirty bit 0x1 here. Invalidation, the
 * pending check, the lifecycle owner and execution are all passed down to it, keeping parent and
 * child in step.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityWorldlinkPaymentBindingImpl extends ActivityWorldlinkPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Index 1 is the view that holds the include tag; its child binding is inflated from
        // layout_promocode_ui and stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {R.layout.layout_promocode_ui});
        // Ids start at slot 3 because slots 0 to 2 hold the root, the include holder and the
        // nested binding. For example, R.id.et_customer_identity maps to 9, and bindings[9]
        // becomes etCustomerIdentity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.utilitiesName, 7);
        sViewsWithIds.put(R.id.officeCode, 8);
        sViewsWithIds.put(R.id.et_customer_identity, 9);
        sViewsWithIds.put(R.id.et_username, 10);
        sViewsWithIds.put(R.id.spinnerPackageOption, 11);
        sViewsWithIds.put(R.id.et_amount, 12);
        sViewsWithIds.put(R.id.PaymentOption, 13);
        sViewsWithIds.put(R.id.prepidPay, 14);
        sViewsWithIds.put(R.id.walletPay, 15);
        sViewsWithIds.put(R.id.bankPay, 16);
        sViewsWithIds.put(R.id.paymentEntryView, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.fetchingBill, 19);
        sViewsWithIds.put(R.id.btnProceed, 20);
        sViewsWithIds.put(R.id.dragView, 21);
        sViewsWithIds.put(R.id.savedPayment, 22);
        sViewsWithIds.put(R.id.btnShow, 23);
        sViewsWithIds.put(R.id.swipe_container, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
    }

    public ActivityWorldlinkPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Along with the views, mapBindings builds the nested promo-code binding into slot 2, as
        // directed by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityWorldlinkPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for promoLayout. LayoutTransferFund comes from slot
        // 1 because it is the include holder, which is found through its tag rather than through
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.Spinner) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.RadioButton) bindings[15]
            );
        // Clears the marker tags mapBindings used to find the include holder and, two lines down,
        // the root.
        this.LayoutTransferFund.setTag(null);
        // Registers promoLayout as a child of this binding so it is treated as part of it.
        setContainedBinding(this.promoLayout);
        this.slidingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag; bit 0x1 is kept for changes reported by
                // promoLayout.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the promo-code views.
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
        // Checked after this binding's own flags: pending work in the child alone is enough to
        // report true.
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
        // Forwarded so the included layout observes under the same lifecycle owner as this screen.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is promoLayout, the only local field; any other id falls through to false.
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding ViewModel, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0, which the mapping below assigns to promoLayout.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind; any other field id returns
            // false and is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the pass sets a
            // bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass; this binding has no expressions of
        // its own to evaluate.
        executeBindingsOn(promoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): promoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
