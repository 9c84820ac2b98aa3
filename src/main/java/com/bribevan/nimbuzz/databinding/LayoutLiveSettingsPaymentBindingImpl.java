/*
 * Binds the live-settings payment layout: a root LinearLayout holding two copies of the
 * payment-item layout, each with its own child binding. Both children are registered as contained
 * bindings. Invalidation, pending checks, the lifecycle owner and execution are passed on to both.
 * Each child counts as a local field, so a whole-object change in either child sets its own dirty
 * bit: 0x1 for payToView, 0x2 for payToParticipate, and 0x4 for the whole layout.
 */
package com.bribevan.nimbuzz.databinding;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutLiveSettingsPaymentBindingImpl extends LayoutLiveSettingsPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 3 slots, matching the bindings array. setIncludes(0, ...) places
        // both includes inside the root view at index 0. They go into slots 1 and 2, and both are
        // inflated from layout_live_payment_items.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_payment_items", "layout_live_payment_items"},
            new int[] {1, 2},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_live_payment_items, com.bribevan.nimbuzz.R.layout.layout_live_payment_items});
        // No views with ids are mapped beyond the two includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutLiveSettingsPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLiveSettingsPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, one per child binding. The base constructor takes
        // payToParticipate first, so slot 2 becomes payToParticipate and slot 1 (the first
        // include) becomes payToView.
        super(bindingComponent, root, 2
            , (com.bribevan.nimbuzz.databinding.LayoutLivePaymentItemsBinding) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutLivePaymentItemsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding so that the child's rebind requests go through this
        // one.
        setContainedBinding(this.payToView);
        setContainedBinding(this.payToParticipate);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. Both children are also invalidated so they redraw
                // in the same pass.
                mDirtyFlags = 0x4L;
        }
        payToView.invalidateAll();
        payToParticipate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either child has any.
        if (payToView.hasPendingBindings()) {
            return true;
        }
        if (payToParticipate.hasPendingBindings()) {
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
        // Both children get the same owner, so all three bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        payToView.setLifecycleOwner(lifecycleOwner);
        payToParticipate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is payToView and 1 is payToParticipate. Any other id changes nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePayToView((com.bribevan.nimbuzz.databinding.LayoutLivePaymentItemsBinding) object, fieldId);
            case 1 :
                return onChangePayToParticipate((com.bribevan.nimbuzz.databinding.LayoutLivePaymentItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayToView(com.bribevan.nimbuzz.databinding.LayoutLivePaymentItemsBinding PayToView, int fieldId) {
        // Only a whole-object change (BR._all) counts. For example, _all on payToParticipate ORs
        // 0x2 into the flags and returns true; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayToParticipate(com.bribevan.nimbuzz.databinding.LayoutLivePaymentItemsBinding PayToParticipate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so bits set after this point wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass: payToView first, then
        // payToParticipate.
        executeBindingsOn(payToView);
        executeBindingsOn(payToParticipate);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payToView
        flag 1 (0x2L): payToParticipate
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
