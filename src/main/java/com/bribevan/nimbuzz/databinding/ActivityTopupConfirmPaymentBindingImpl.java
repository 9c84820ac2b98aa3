/*
 * Binds the top-up payment confirmation layout. Construction walks the view tree once into a
 * 14-slot array, passes slots 1 to 13 to the superclass fields, and links the promo-code
 * sub-layout binding as a child. The class holds no bound variables, so the dirty-flag word only
 * records whether a rebind is due. executeBindings just clears that word and runs the promo
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to the promo binding as well.
 */
package com.bribevan.nimbuzz.databinding;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTopupConfirmPaymentBindingImpl extends ActivityTopupConfirmPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits directly in the root LinearLayout (slot 0), and its binding goes into
        // slot 13, which is why 13 has no entry among the ids below.
        sIncludes.setIncludes(0, 
            new String[] {"layout_promocode_ui"},
            new int[] {13},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot; for example, R.id.redPanda goes to bindings[7], which the
        // constructor passes as the ImageView redPanda.
        sViewsWithIds.put(R.id.btnProceed, 1);
        sViewsWithIds.put(R.id.cashBackAmountData, 2);
        sViewsWithIds.put(R.id.layoutDataView, 3);
        sViewsWithIds.put(R.id.layoutErrorLoading, 4);
        sViewsWithIds.put(R.id.layoutLoading, 5);
        sViewsWithIds.put(R.id.payableAmountData, 6);
        sViewsWithIds.put(R.id.redPanda, 7);
        sViewsWithIds.put(R.id.transactionAmountData, 8);
        sViewsWithIds.put(R.id.transactionDetailView, 9);
        sViewsWithIds.put(R.id.transactionType, 10);
        sViewsWithIds.put(R.id.txt_error_loading, 11);
        sViewsWithIds.put(R.id.txt_error_loading_message, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTopupConfirmPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTopupConfirmPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the promo binding at id 0. Arguments follow the superclass parameter
        // order, so bindings[13] comes seventh, before bindings[7].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Making the promo binding a child ties its rebinding to this binding's schedule.
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) stands for a full rebind. Invalidating the child as well matters
                // because the promo layout is the only place anything gets written.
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
        // Only BR._all sets flag 0x1; partial property changes return false and leave the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock lets a change arriving during
            // execution schedule a new pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(promoLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
