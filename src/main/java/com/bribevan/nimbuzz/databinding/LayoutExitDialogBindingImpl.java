/*
 * Concrete binding for the exit dialog layout, which has no variables or observable fields. The
 * constructor maps the tree into four slots (the root container plus three id-listed views), hands
 * them to the parent in its parameter order and marks everything dirty. executeBindings writes
 * nothing and only clears the flag, so hasPendingBindings is true only until the first binding
 * pass.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bribevan.nimbuzz.R;

public class LayoutExitDialogBindingImpl extends LayoutExitDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow this order; slot 0 is the root container, located without an id
        // entry.
        sViewsWithIds.put(R.id.layout_exit_dialog_text_body_tv, 1);
        sViewsWithIds.put(R.id.layout_exit_dialog_positive_button, 2);
        sViewsWithIds.put(R.id.layout_exit_dialog_negative_button, 3);
    }

    public LayoutExitDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutExitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is negative button, container, positive button, text, which
        // is why the slot indices run 3, 0, 2, 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag on the container that was used to find it during mapping.
        this.layoutExitDialogParentCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists, and it means the whole layout is invalid.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
