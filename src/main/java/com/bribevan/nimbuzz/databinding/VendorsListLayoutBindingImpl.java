/*
 * Supplies the concrete binding for the vendors list layout. The public constructor has
 * mapBindings collect views into a nine-slot array. The private constructor hands those slots to
 * the parent's fields and wraps slots 1 and 2 in their own bindings. The layout declares no
 * variables, so the rebind cycle tracks one dirty bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VendorsListLayoutBindingImpl extends VendorsListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0, the root, and slots 1 and 2
        // are not keyed by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbarTitle, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.getCartView, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.cart_badge, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layoutDataView, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.VendorListContainer, 8);
    }
    @Nullable
    private final LayoutLoadingBinding mboundView1;
    @Nullable
    private final LayoutErrorLoadingBinding mboundView2;

    public VendorsListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VendorsListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds. For example, VendorListContainer receives bindings[8]
        // because R.id.VendorListContainer was put with 8, and main receives bindings[0], the
        // root. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[4]
            );
        // Clears the mapped root's tag once mapping is done; setRootTag below then records this
        // binding on root.
        main.setTag(null);
        Object temp_mboundView1 = bindings[1];
        // If slot 1 is null, no nested binding is built and mboundView1 stays null. Slot 2 below
        // follows the same rule.
        this.mboundView1 = (temp_mboundView1 != null) ? LayoutLoadingBinding.bind((android.view.View) temp_mboundView1) : null;
        Object temp_mboundView2 = bindings[2];
        this.mboundView2 = (temp_mboundView2 != null) ? LayoutErrorLoadingBinding.bind((android.view.View) temp_mboundView2) : null;
        setRootTag(root);
        // Leaves the new binding with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 1, so hasPendingBindings returns true
                // until executeBindings resets the flags to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are stored, and every id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, because no views take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
