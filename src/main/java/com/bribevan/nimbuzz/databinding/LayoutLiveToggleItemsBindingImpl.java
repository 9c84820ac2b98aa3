/*
 * Concrete binding for one toggle row. It maps the row's views into a five-slot array, passes them
 * to the parent, and tags the root with this binding. The row has no variables or observed fields.
 * Its dirty flags only record that a first pass or an invalidation is pending, and executing
 * clears them.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class LayoutLiveToggleItemsBindingImpl extends LayoutLiveToggleItemsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included in a row, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1 to 4 are the label, switch, hint and divider. Slot 0 is left for the root
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchLabel, 1);
        sViewsWithIds.put(R.id.switchBtn, 2);
        sViewsWithIds.put(R.id.hintLabelText, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutLiveToggleItemsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slot 0 for the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLiveToggleItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed objects, because the row has no variables or nested bindings to watch.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the mapping step used to recognise the root container.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame runs a binding pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single general bit; there are no per-field bits in this binding.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only resets the flags, and hasPendingBindings then reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
