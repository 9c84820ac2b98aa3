/*
 * Binds the promo-code UI whose root is a ConstraintLayout, holding plain views found by id and
 * two included start/end text bindings. It has no variables, so nothing is pushed into views
 * beyond what the includes bind themselves. Setup maps ten slots, casts them into the base class,
 * links both includes and requests a first bind. A change in an include sets that include's own
 * dirty bit, 0x1 for discount and 0x2 for amount. executeBindings clears the bits and runs the
 * includes' pending bindings, discount first.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

public class LayoutPromocodeUiBindingImpl extends LayoutPromocodeUiBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 couponDetailLayout, 2 and 3 the two includes, and 4 to 9 the
        // views with ids. setIncludes(1, ...) puts both includes inside the view at slot 1, so
        // they sit within couponDetailLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_textview_start_end", "layout_textview_start_end"},
            new int[] {2, 3},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_textview_start_end, com.bribevan.nimbuzz.R.layout.layout_textview_start_end});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.payWithNimbucks, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.promoHeadConstraint, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.haveAPromoCode, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.couponInformation, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.couponImage, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.couponName, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPromocodeUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills the ten-slot array from the view tree before the private constructor casts the
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPromocodeUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the discount include is local id 0 and the amount include is local id
        // 1, matching onFieldChange. Slot 3 goes to totalAmountContainer and slot 2 to
        // totalDiscountContainer, following the base parameter order; swapping them would swap
        // which include each field names.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.bribevan.nimbuzz.databinding.LayoutTextviewStartEndBinding) bindings[3]
            , (com.bribevan.nimbuzz.databinding.LayoutTextviewStartEndBinding) bindings[2]
            );
        // Clears the tags used during mapping on the coupon detail container and on the root.
        this.couponDetailLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links both includes so they are rebound as part of this binding.
        setContainedBinding(this.totalAmountContainer);
        setContainedBinding(this.totalDiscountContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-rebind bit; the include bits stay clear because each
                // include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        totalDiscountContainer.invalidateAll();
        totalAmountContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own bits are set or if either include still has bindings
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (totalDiscountContainer.hasPendingBindings()) {
            return true;
        }
        if (totalAmountContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        totalDiscountContainer.setLifecycleOwner(lifecycleOwner);
        totalAmountContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the discount include and 1 the amount include; any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalDiscountContainer((com.bribevan.nimbuzz.databinding.LayoutTextviewStartEndBinding) object, fieldId);
            case 1 :
                return onChangeTotalAmountContainer((com.bribevan.nimbuzz.databinding.LayoutTextviewStartEndBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalDiscountContainer(com.bribevan.nimbuzz.databinding.LayoutTextviewStartEndBinding TotalDiscountContainer, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a discount change while amount is already dirty turns 0x2 into 0x3;
                    // the true result asks the base class to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalAmountContainer(com.bribevan.nimbuzz.databinding.LayoutTextviewStartEndBinding TotalAmountContainer, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the amount bit; any other fieldId
        // returns false and leaves the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the includes run, so a change during their pass sets new
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(totalDiscountContainer);
        executeBindingsOn(totalAmountContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalDiscountContainer
        flag 1 (0x2L): totalAmountContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
