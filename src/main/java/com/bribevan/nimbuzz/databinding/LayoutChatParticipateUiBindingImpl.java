/*
 * Builds the participant tile binding and owns one included child binding, userInformation, whose
 * state it keeps in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all forward to the child after handling their own flags, so a rebind of this binding drives the
 * child too. Changes reported by the child arrive through onFieldChange as local field 0 and set
 * flag 0x1.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

public class LayoutChatParticipateUiBindingImpl extends LayoutChatParticipateUiBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Inside the root at slot 0, layout_item_name_image is included at slot 1; mapBindings
        // stores the child binding, not a view, in that slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_item_name_image"},
            new int[] {1},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_item_name_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.surfaceView, 2);
    }

    public LayoutChatParticipateUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatParticipateUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included userInformation binding, is handled by
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (io.livekit.android.renderer.SurfaceViewRenderer) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutItemNameImageBinding) bindings[1]
            );
        this.mainContainer.setTag(null);
        // Registers userInformation as contained, so its rebinds are run through this binding's
        // executeBindings.
        setContainedBinding(this.userInformation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies above the child's flag 0x1 and marks a full rebind; the child is also
                // invalidated so its views refresh.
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
        // Pending work in the child counts as pending here as well.
        if (userInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInformation((com.bribevan.nimbuzz.databinding.LayoutItemNameImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInformation(com.bribevan.nimbuzz.databinding.LayoutItemNameImageBinding UserInformation, int fieldId) {
        // fieldId 0 means the whole child changed, so flag 0x1 is set and true signals that a
        // rebind is needed.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child's own pending bindings run.
        executeBindingsOn(userInformation);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): userInformation
    flag mapping end*/
}
