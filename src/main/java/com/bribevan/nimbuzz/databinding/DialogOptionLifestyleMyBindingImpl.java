/*
 * Concrete binding for dialog_option_lifestyle_my with no layout variables. At construction it
 * maps the view tree into a nine-slot array, hands the parent its eight views in constructor
 * order, tags the root and marks itself dirty. With no variables to apply, the rebind cycle only
 * moves the dirty flag from set to cleared.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class DialogOptionLifestyleMyBindingImpl extends DialogOptionLifestyleMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root at slot 0; the eight ids here fill
        // slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove, 1);
        sViewsWithIds.put(R.id.nimbuzzIconView, 2);
        sViewsWithIds.put(R.id.nimbuzzIconPost, 3);
        sViewsWithIds.put(R.id.copyLink, 4);
        sViewsWithIds.put(R.id.boostPost, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogOptionLifestyleMyBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids; it must grow with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOptionLifestyleMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's order, not numeric order: boostPost is slot
        // 5, copyLink 4, delete 8. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root taken from slot 0 has to be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 1 right after the
     * super call, and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
