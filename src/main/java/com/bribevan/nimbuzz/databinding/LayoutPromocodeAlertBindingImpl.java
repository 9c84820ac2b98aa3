/*
 * Binds a dialog layout whose root LinearLayout holds one included form-item layout and four views
 * found by id. It declares no variables of its own, so its only job is keeping the included
 * binding in step with itself. The public constructor maps the view tree into a six-slot array,
 * and the private one hands those slots to the base class, links the include and schedules a first
 * bind. A change reported by the include sets a dirty bit, and executeBindings clears the bits and
 * runs the include's pending bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

public class LayoutPromocodeAlertBindingImpl extends LayoutPromocodeAlertBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included form-item binding, and 2 to 5 the views with
        // ids. setIncludes(0, ...) places the include inside the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_form_item_view"},
            new int[] {1},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_form_item_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.closeBtn, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.alertTitle, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.alertMessage, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.confirm_btn, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public LayoutPromocodeAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a six-entry array using sIncludes and sViewsWithIds;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPromocodeAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields, here the single include, which
        // onFieldChange knows as local id 0. Arguments follow the base constructor's parameter
        // order, not slot order, so bindings[4] comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[1]
            );
        // Links the include to this binding so its rebinds are driven from here.
        setContainedBinding(this.enterNimbuzzCode);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapping used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2, the full-rebind bit) instead of OR-ing it in; this is
                // harmless because the include is invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        enterNimbuzzCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding's own bits are set or the include still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enterNimbuzzCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // With no variables declared, any id is reported as accepted and the value is not
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes the same lifecycle.
        enterNimbuzzCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is known; any other id returns false and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterNimbuzzCode((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterNimbuzzCode(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding EnterNimbuzzCode, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0; returning true tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the include runs, so a change that arrives during that pass
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(enterNimbuzzCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterNimbuzzCode
        flag 1 (0x2L): null
    flag mapping end*/
}
