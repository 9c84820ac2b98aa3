/*
 * Fills the settings dialog's view fields by looking up seven child views by id and taking slot 0,
 * the root ConstraintLayout, as the parent field. It binds no data. A dirty-flag word that starts
 * with all bits set is reset to 0x1 by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings is true while it is non-zero.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class LayoutSettingsDialogBindingImpl extends LayoutSettingsDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 7 of the mapBindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.layout_settings_dialog_child_cl, 1);
        sViewsWithIds.put(R.id.layout_settings_profile_text, 2);
        sViewsWithIds.put(R.id.layout_settings_tutorial_text, 3);
        sViewsWithIds.put(R.id.layout_settings_terms_text, 4);
        sViewsWithIds.put(R.id.layout_settings_about_text, 5);
        sViewsWithIds.put(R.id.layout_settings_title_tv, 6);
        sViewsWithIds.put(R.id.layout_settings_close_btn, 7);
    }

    public LayoutSettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order. For example, slot 5 (the
        // about text) comes first, and slot 0 goes to the parent ConstraintLayout field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root here is the parent ConstraintLayout itself, so its tag is cleared before
        // setRootTag attaches this binding to it.
        this.layoutSettingsDialogParentCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark everything stale, because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
