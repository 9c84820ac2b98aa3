/*
 * Binds the activity_payment_layout views. A 19-slot array is filled by mapBindings from two
 * tables: sIncludes places two included layouts, and sViewsWithIds maps view IDs to slots. The
 * private constructor passes those slots to the superclass in its parameter order and keeps the
 * root ConstraintLayout and the LinearLayout holding the includes. Both included bindings are
 * registered as children, so invalidation, pending checks, lifecycle owner and execution run on
 * each. mDirtyFlags uses 0x1 for the payment options child, 0x2 for the form child and 0x4 for a
 * full invalidate. For example, a form change after construction turns 0x4 into 0x6, and
 * executeBindings resets it to 0 and rebinds both children.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityPaymentLayoutBindingImpl extends ActivityPaymentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the ConstraintLayout root, 1 the LinearLayout holding the includes, 2 and
        // 3 the includes, and 4 to 18 the views with IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Inside slot 1, layout_form_container becomes slot 2 and layout_payment_options becomes
        // slot 3, each bound with its own class.
        sIncludes.setIncludes(1, 
            new String[] {"layout_form_container", "layout_payment_options"},
            new int[] {2, 3},
            new int[] {R.layout.layout_form_container, R.layout.layout_payment_options});
        // View ID to slot map; the numbers must agree with the bindings indexes read in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.utilitiesName, 9);
        sViewsWithIds.put(R.id.AccountDetail, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.fetchingBill, 12);
        sViewsWithIds.put(R.id.btnProceed, 13);
        sViewsWithIds.put(R.id.dragView, 14);
        sViewsWithIds.put(R.id.savedPayment, 15);
        sViewsWithIds.put(R.id.btnShow, 16);
        sViewsWithIds.put(R.id.swipe_container, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPaymentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must match the IncludedLayouts size and exceed the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. onFieldChange numbers paymentOptionContainer as 0 and formContainer as
        // 1, which is the reverse of their order in the field list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.bribevan.nimbuzz.databinding.LayoutFormContainerBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the layout root; it is kept privately because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the LinearLayout that holds both includes.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both children so their changes arrive through onFieldChange with the local
        // field numbers above.
        setContainedBinding(this.formContainer);
        setContainedBinding(this.paymentOptionContainer);
        // Tags the root so this binding can later be found from its root view.
        setRootTag(root);
        // Sets the dirty state to a full invalidate and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment to 0x4 drops any pending child bits, because both children
                // are invalidated and rebound anyway.
                mDirtyFlags = 0x4L;
        }
        formContainer.invalidateAll();
        paymentOptionContainer.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; either child's pending work also makes the whole
            // binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formContainer.hasPendingBindings()) {
            return true;
        }
        if (paymentOptionContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every variableId is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the payment options child and 1 the form child; other IDs report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentOptionContainer((com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBinding) object, fieldId);
            case 1 :
                return onChangeFormContainer((com.bribevan.nimbuzz.databinding.LayoutFormContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentOptionContainer(com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBinding PaymentOptionContainer, int fieldId) {
        // fieldId 0 is a change of the child as a whole; the bit is set and true returned so the
        // base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormContainer(com.bribevan.nimbuzz.databinding.LayoutFormContainerBinding FormContainer, int fieldId) {
        // Same rule for the form child, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        formContainer.setLifecycleOwner(lifecycleOwner);
        paymentOptionContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change raised while a child executes marks a new bit
            // and is picked up by another pass.
            mDirtyFlags = 0;
        }
        // Children run in this order, form container then payment options.
        executeBindingsOn(formContainer);
        executeBindingsOn(paymentOptionContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PaymentOptionContainer
        flag 1 (0x2L): FormContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
