/*
 * Binds the top-up screen layout. At construction it walks the inflated view tree once, fills a
 * 38-slot array of views and hands each slot to the superclass fields. It also nests the
 * promo-code sub-layout binding inside a LinearLayout. The class holds no bound variables or
 * expressions, so a rebind only clears a dirty-flag word and forwards the work to the nested promo
 * binding. The flag word is read and written under the instance lock. invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each pass their call on to the promo
 * binding so the two stay in step.
 */
package com.bribevan.nimbuzz.databinding;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTopupBindingImpl extends ActivityTopupBinding  {

    /**
     * Tells mapBindings which slot holds an included layout, and which slot the view that contains
     * it occupies.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id the screen needs to reach to its slot in the bindings array; views
     * whose ids are not listed here are not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // Slot 1 is the LinearLayout hosting the include, and slot 26 receives the inflated
        // LayoutPromocodeUiBinding rather than a plain view, which is why 26 is absent from
        // sViewsWithIds below.
        sIncludes.setIncludes(1, 
            new String[] {"layout_promocode_ui"},
            new int[] {26},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id R.id.toolbar lands in bindings[2], which the private
        // constructor casts to Toolbar and passes as the toolbar argument. Slots 0 and 1 are not
        // listed; they are the root and the include host, which mapBindings finds by their binding
        // tags rather than by id.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.PaymentOption, 3);
        sViewsWithIds.put(R.id.bankPay, 4);
        sViewsWithIds.put(R.id.btnProceed, 5);
        sViewsWithIds.put(R.id.btnShow, 6);
        sViewsWithIds.put(R.id.casBackAmount, 7);
        sViewsWithIds.put(R.id.cashBackAmountData, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.fetchingBill, 10);
        sViewsWithIds.put(R.id.ivSelectContact, 11);
        sViewsWithIds.put(R.id.ivSelectContactSelf, 12);
        sViewsWithIds.put(R.id.linear_layout, 13);
        sViewsWithIds.put(R.id.mobile_number, 14);
        sViewsWithIds.put(R.id.mobile_recharge, 15);
        sViewsWithIds.put(R.id.mobilenumber, 16);
        sViewsWithIds.put(R.id.networkType, 17);
        sViewsWithIds.put(R.id.payableAmount, 18);
        sViewsWithIds.put(R.id.payableAmountData, 19);
        sViewsWithIds.put(R.id.paymentCashBackView, 20);
        sViewsWithIds.put(R.id.paymentEntryView, 21);
        sViewsWithIds.put(R.id.paymentOptionView, 22);
        sViewsWithIds.put(R.id.paymentPayableView, 23);
        sViewsWithIds.put(R.id.prepidPay, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.savedPayment, 28);
        sViewsWithIds.put(R.id.swipe_container, 29);
        sViewsWithIds.put(R.id.transactionAmountData, 30);
        sViewsWithIds.put(R.id.transactionAmountView, 31);
        sViewsWithIds.put(R.id.transactionDetailView, 32);
        sViewsWithIds.put(R.id.transactionType, 33);
        sViewsWithIds.put(R.id.transaction_amount, 34);
        sViewsWithIds.put(R.id.view, 35);
        sViewsWithIds.put(R.id.walletPay, 36);
        sViewsWithIds.put(R.id.dragView, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 38 must exceed the highest slot used, 37 for dragView, or mapBindings would
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityTopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the promo binding at local id 0,
        // which onFieldChange routes. Arguments follow the superclass parameter order, not slot
        // order, so bindings[37] and bindings[0] appear mid-list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            );
        // The root and the include host were located through their view tags; nulling those tags
        // here leaves setRootTag below as the tag that links the root to this binding.
        this.slidingLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the promo binding as a child of this one, so its rebinds go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind bit. It replaces the initial all-ones value, so
                // a freshly built binding has exactly one pending rebind.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too because this binding writes no views of its own; without
        // this the promo views would keep stale values.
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
        // The promo binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the promo binding counted by the 1 passed to the superclass;
                // any other id falls through and returns false, meaning no change was handled.
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. For example, flags 0 become 0x1, so
        // hasPendingBindings turns true; a single-property change returns false and leaves the
        // flags alone.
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
            // Reading and zeroing the flags in one locked step means a change arriving during
            // binding sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All bound work lives in the promo layout, so running its pending bindings is the whole
        // effect of a rebind here.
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
