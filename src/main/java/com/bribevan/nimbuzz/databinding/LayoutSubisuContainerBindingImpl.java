/*
 * Wires the form container layout by mapping a 14-slot binding array and registering eleven child
 * bindings. The root LinearLayout includes two form items directly, and its two inner
 * LinearLayouts hold the other nine included layouts. Each child is observed as a local field from
 * 0 to 10 and owns one dirty bit from 0x1 to 0x400, while 0x800 means everything is stale.
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings all fan out to the same
 * eleven children. A new included layout therefore has to be added to each of them, and also needs
 * its own bit and onFieldChange case. No variables are bound.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

public class LayoutSubisuContainerBindingImpl extends LayoutSubisuContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root is 0, the two inner LinearLayouts are 1 and 2, and the eleven
        // included bindings are 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Includes under the root (slot 0) land in slots 3 and 4. The include layout names pair
        // position by position with the slot array and the layout id array.
        sIncludes.setIncludes(0, new String[]{"layout_form_item_view", "layout_form_item_view"}, new int[]{3, 4}, new int[]{R.layout.layout_form_item_view, R.layout.layout_form_item_view});
        // Seven includes inside slot 1 fill slots 5 to 8 and 11 to 13, skipping 9 and 10, which
        // belong to slot 2 below.
        sIncludes.setIncludes(1, new String[]{"layout_form_item_view", "layout_form_item_view", "layout_form_item_view", "layout_form_drop_down", "layout_form_item_view", "layout_form_item_view", "layout_form_item_view"}, new int[]{5, 6, 7, 8, 11, 12, 13}, new int[]{R.layout.layout_form_item_view, R.layout.layout_form_item_view, R.layout.layout_form_item_view, R.layout.layout_form_drop_down, R.layout.layout_form_item_view, R.layout.layout_form_item_view, R.layout.layout_form_item_view});
        sIncludes.setIncludes(2, new String[]{"layout_form_drop_down", "layout_form_drop_down"}, new int[]{9, 10}, new int[]{R.layout.layout_form_drop_down, R.layout.layout_form_drop_down});
        // There is no id table; the root and both inner LinearLayouts are mapped without one.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;

    public LayoutSubisuContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutSubisuContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, one per included binding, matching
        // onFieldChange cases 0 to 10. Slots are passed in superclass parameter order; for
        // example, slot 3 goes to mobileNumber and slot 4 goes to customIdentity.
        super(bindingComponent, root, 11
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[5]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[6]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[4]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[11]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[3]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[12]
            , (com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) bindings[8]
            , (com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) bindings[9]
            , (com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[13]
            );
        // Registers each included binding as contained by this one; the plain LinearLayouts only
        // have their tags cleared instead.
        setContainedBinding(this.currentInternetPlan);
        setContainedBinding(this.customAddress);
        setContainedBinding(this.customIdentity);
        setContainedBinding(this.customMobileNumber);
        this.detailLayout.setTag(null);
        setContainedBinding(this.dueAmount);
        // rootLayout is not a superclass field, so it is cast from slot 0 here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.mobileNumber);
        setContainedBinding(this.packageDesp);
        setContainedBinding(this.selectPaymentOpt);
        setContainedBinding(this.stbId);
        setContainedBinding(this.tvPackages);
        this.tvPaymentLayout.setTag(null);
        setContainedBinding(this.validityCheck);
        setRootTag(root);
        // Marks this binding and all eleven children stale and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the bit just above the eleven per-child bits 0x1 to 0x400; any non-zero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x800L;
        }
        mobileNumber.invalidateAll();
        customIdentity.invalidateAll();
        currentInternetPlan.invalidateAll();
        customAddress.invalidateAll();
        customMobileNumber.invalidateAll();
        selectPaymentOpt.invalidateAll();
        stbId.invalidateAll();
        tvPackages.invalidateAll();
        dueAmount.invalidateAll();
        packageDesp.invalidateAll();
        validityCheck.invalidateAll();
        // The rebind is requested after every child has been invalidated; it then reaches the
        // children through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each child in turn, and returns true at the first one
        // with pending work. It returns false only when all twelve are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileNumber.hasPendingBindings()) {
            return true;
        }
        if (customIdentity.hasPendingBindings()) {
            return true;
        }
        if (currentInternetPlan.hasPendingBindings()) {
            return true;
        }
        if (customAddress.hasPendingBindings()) {
            return true;
        }
        if (customMobileNumber.hasPendingBindings()) {
            return true;
        }
        if (selectPaymentOpt.hasPendingBindings()) {
            return true;
        }
        if (stbId.hasPendingBindings()) {
            return true;
        }
        if (tvPackages.hasPendingBindings()) {
            return true;
        }
        if (dueAmount.hasPendingBindings()) {
            return true;
        }
        if (packageDesp.hasPendingBindings()) {
            return true;
        }
        if (validityCheck.hasPendingBindings()) {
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
        // The owner is set on this binding first and then on each of the eleven includes, so every
        // child uses the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mobileNumber.setLifecycleOwner(lifecycleOwner);
        customIdentity.setLifecycleOwner(lifecycleOwner);
        currentInternetPlan.setLifecycleOwner(lifecycleOwner);
        customAddress.setLifecycleOwner(lifecycleOwner);
        customMobileNumber.setLifecycleOwner(lifecycleOwner);
        selectPaymentOpt.setLifecycleOwner(lifecycleOwner);
        stbId.setLifecycleOwner(lifecycleOwner);
        tvPackages.setLifecycleOwner(lifecycleOwner);
        dueAmount.setLifecycleOwner(lifecycleOwner);
        packageDesp.setLifecycleOwner(lifecycleOwner);
        validityCheck.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed child, from 0 to 10, and each case casts
        // object to that child's binding type. Any other id falls through and returns false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomAddress((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 1 :
                return onChangePackageDesp((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 2 :
                return onChangeCustomIdentity((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 3 :
                return onChangeMobileNumber((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 4 :
                return onChangeCurrentInternetPlan((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 5 :
                return onChangeTvPackages((com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) object, fieldId);
            case 6 :
                return onChangeCustomMobileNumber((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 7 :
                return onChangeDueAmount((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 8 :
                return onChangeStbId((com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) object, fieldId);
            case 9 :
                return onChangeSelectPaymentOpt((com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) object, fieldId);
            case 10 :
                return onChangeValidityCheck((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this child's bit, 0x1, and returns true; any other field id from the
     * child is ignored and returns false. The handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeCustomAddress(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding CustomAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackageDesp(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding PackageDesp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomIdentity(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding CustomIdentity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileNumber(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding MobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: with the flags at 0, a fieldId 0 change here sets 0x10, so hasPendingBindings
     * returns true until executeBindings clears it.
     */
    private boolean onChangeCurrentInternetPlan(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding CurrentInternetPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvPackages(com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding TvPackages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomMobileNumber(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding CustomMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to dueAmount, local field 7; bit order follows the local field ids, not the
     * order of the fields.
     */
    private boolean onChangeDueAmount(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding DueAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStbId(com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding StbId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectPaymentOpt(com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding SelectPaymentOpt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * validityCheck has the highest per-child bit, 0x400, leaving 0x800 for invalidateAll.
     */
    private boolean onChangeValidityCheck(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding ValidityCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives
        // during execution sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // None of this layout's own views are written; executing only drives each included
        // binding, in the same order that invalidateAll uses.
        executeBindingsOn(mobileNumber);
        executeBindingsOn(customIdentity);
        executeBindingsOn(currentInternetPlan);
        executeBindingsOn(customAddress);
        executeBindingsOn(customMobileNumber);
        executeBindingsOn(selectPaymentOpt);
        executeBindingsOn(stbId);
        executeBindingsOn(tvPackages);
        executeBindingsOn(dueAmount);
        executeBindingsOn(packageDesp);
        executeBindingsOn(validityCheck);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
