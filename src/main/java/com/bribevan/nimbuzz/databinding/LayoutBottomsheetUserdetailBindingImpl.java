/*
 * Concrete binding for the user detail bottom sheet, with no bound variables and one included
 * layout. The static tables tell mapBindings where each view goes: slot 0 is the root
 * LinearLayout, slot 1 the included profile binding and slot 2 the close text. One dirty-flag
 * word, guarded by synchronizing on this, records what needs rebinding. invalidateAll and
 * onFieldChange set bits in it, hasPendingBindings reads it, and executeBindings clears it and
 * then runs the included binding's pending work.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutBottomsheetUserdetailBindingImpl extends LayoutBottomsheetUserdetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three slots match the count passed to mapBindings. setIncludes at slot 0 says the
        // root holds the included layout, and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_profile_container"},
            new int[] {1},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_user_profile_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.closeText, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomsheetUserdetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBottomsheetUserdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included binding, which is
        // the one case onFieldChange checks.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutUserProfileContainerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebind requests on the included binding are
        // routed through this binding.
        setContainedBinding(this.userInformation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which has no variable behind it. For example, after
                // construction mDirtyFlags is 0x2, so hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        userInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInformation.hasPendingBindings()) {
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
        userInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInformation((com.bribevan.nimbuzz.databinding.LayoutUserProfileContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInformation(LayoutUserProfileContainerBinding UserInformation, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
            // The flags are cleared under the lock before the work runs. A change that arrives
            // while the included binding executes sets a bit again, so it is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userInformation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInformation
        flag 1 (0x2L): null
    flag mapping end*/
}
