/*
 * Concrete data binding for fragment_payment. At class load it records which slot of a 23-slot
 * array each id'd view goes to, and that slot 1 hosts the included promo code layout, whose
 * binding goes to slot 2. The public constructor lets ViewDataBinding.mapBindings walk the
 * inflated tree and fill that array; the private one casts each slot into the parent's fields.
 * Pending work is tracked in mDirtyFlags under synchronized(this), and invalidation, pending
 * checks and lifecycle changes are also forwarded to promoLayout. executeBindings sets no view
 * properties of its own: it clears the flags and runs the included binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the array size. Slot 0 is the root, slot 1 the include host and slot 2 the promo
        // binding, and slots 3 to 22 come from sViewsWithIds below.
        sIncludes = new IncludedLayouts(23);
        // Slot 1 contains one include, layout_promocode_ui, and its binding object is stored in
        // slot 2.
        sIncludes.setIncludes(
            1, new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {R.layout.layout_promocode_ui});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walletImage, 3);
        sViewsWithIds.put(R.id.txvWallet, 4);
        sViewsWithIds.put(R.id.walletPay, 5);
        sViewsWithIds.put(R.id.walletPrepaid, 6);
        sViewsWithIds.put(R.id.cashOnDeliveryPay, 7);
        sViewsWithIds.put(R.id.walletCashOn, 8);
        sViewsWithIds.put(R.id.txvCartTotal, 9);
        sViewsWithIds.put(R.id.txvCartTotalValue, 10);
        sViewsWithIds.put(R.id.txvShippingTotal, 11);
        sViewsWithIds.put(R.id.txvShippingTotalValue, 12);
        sViewsWithIds.put(R.id.transitInsuranceTV, 13);
        sViewsWithIds.put(R.id.transitInsurance, 14);
        sViewsWithIds.put(R.id.estimatedDelivery, 15);
        sViewsWithIds.put(R.id.txvOrderTotal, 16);
        sViewsWithIds.put(R.id.txvOrderTotalValue, 17);
        sViewsWithIds.put(R.id.rltButtonView, 18);
        sViewsWithIds.put(R.id.viewDetails, 19);
        sViewsWithIds.put(R.id.txvTotalAmount, 20);
        sViewsWithIds.put(R.id.btnNext, 21);
        sViewsWithIds.put(R.id.payment_container, 22);
    }

    public FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[21]
            , (CardView) bindings[7]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (ComposeView) bindings[22]
            , (LayoutPromocodeUiBinding) bindings[2]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these two views, now that they are held in
        // fields.
        this.layoutDataView.setTag(null);
        this.main.setTag(null);
        // Registers promoLayout as a child binding so that it is treated as part of this one.
        setContainedBinding(this.promoLayout);
        // Stores this binding on the root so that it can later be found from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind request sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag in the mapping below; the promoLayout bit 0x1 is
                // set only through onChangePromoLayout.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included layout counts as pending here too, because executeBindings
        // runs it.
        if (promoLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is promoLayout, matching the count of 1 passed to the parent constructor;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Flags go from 0 to 0x1, or from 0x2 to 0x3 if a
        // full refresh is still pending; any other field id returns false.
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
            // Flags are reset under the lock before the work runs. A change that arrives during
            // executeBindingsOn therefore sets fresh bits and is not lost.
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
