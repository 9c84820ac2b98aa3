/*
 * Concrete binding for activity_subisu_payments that joins three included layouts into one parent
 * binding. mapBindings fills a 20-slot array: sIncludes creates the nested bindings for the
 * includes under the LinearLayout at slot 1, and sViewsWithIds places the id-bearing views. The
 * parent registers each nested binding as a contained child. It forwards invalidation, lifecycle
 * owner and execution to all three, and reports pending work if any child has some. A change
 * reported by a child sets that child's bit in mDirtyFlags until executeBindings clears the flags
 * and runs the children's pending bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubisuPaymentsBindingImpl extends ActivitySubisuPaymentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 20 binding slots so any slot can carry include information.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The three includes sit under slot 1 and get slots 2, 3 and 4, which matches the later
        // casts of bindings[2], bindings[3] and bindings[4] to the form, options and promo binding
        // types.
        sIncludes.setIncludes(1, 
            new String[] {"layout_subisu_container", "layout_payment_options", "layout_promocode_ui"},
            new int[] {2, 3, 4},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_subisu_container,
                com.bribevan.nimbuzz.R.layout.layout_payment_options,
                com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots begin at 5, after the root and the include slots; the sliding panel is at slot
        // 5 because the root at slot 0 is a ConstraintLayout.
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sliding_layout, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.container, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.view, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.icon, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.utilitiesName, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.AccountDetail, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.progressBar, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.fetchingBill, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnProceed, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.dragView, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.savedPayment, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnShow, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.swipe_container, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.recycler_view, 19);
    }
    /**
     * Bits: 0x1 payment options, 0x2 promo, 0x4 form, 0x8 set by invalidateAll; the starting value
     * -1 marks everything as pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySubisuPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot index, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySubisuPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are registered, with ids 0, 1 and 2 as onFieldChange dispatches them.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.bribevan.nimbuzz.databinding.LayoutSubisuContainerBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Registers the child as contained in this binding; the same is done for each of the three
        // nested bindings.
        setContainedBinding(this.formContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the include host after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.paymentOptionContainer);
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set; the children track their own dirty state.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so one call refreshes the whole tree.
        formContainer.invalidateAll();
        paymentOptionContainer.invalidateAll();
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
        // Children are checked after the binding's own flags, and the first child with pending
        // work ends the check.
        if (formContainer.hasPendingBindings()) {
            return true;
        }
        if (paymentOptionContainer.hasPendingBindings()) {
            return true;
        }
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each child so the included layouts follow the same lifecycle as
        // this binding.
        formContainer.setLifecycleOwner(lifecycleOwner);
        paymentOptionContainer.setLifecycleOwner(lifecycleOwner);
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is payment options, 1 is promo and 2 is the form; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentOptionContainer((com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBinding) object, fieldId);
            case 1 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
            case 2 :
                return onChangeFormContainer((com.bribevan.nimbuzz.databinding.LayoutSubisuContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentOptionContainer(com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBinding PaymentOptionContainer, int fieldId) {
        // Only field id 0 sets a bit; for example, with the flags at 0 a change here leaves 0x1,
        // and hasPendingBindings returns true until executeBindings resets it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // Same rule as above, with bit 0x2 for the promo layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormContainer(com.bribevan.nimbuzz.databinding.LayoutSubisuContainerBinding FormContainer, int fieldId) {
        // Same rule again, with bit 0x4 for the form container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during those calls
            // sets a bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the order form, options,
        // promo.
        executeBindingsOn(formContainer);
        executeBindingsOn(paymentOptionContainer);
        executeBindingsOn(promoLayout);
    }
}
