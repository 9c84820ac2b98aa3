/*
 * Implements the ride_detail_layout binding. A static table assigns ten view ids to slots 1 to 10
 * of the array that mapBindings fills, with the root in slot 0, and the constructor feeds those
 * slots into the base fields in the base's parameter order. There are no variables or observed
 * fields, so the binding lifecycle is one dirty flag shared under a lock. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class RideDetailLayoutBindingImpl extends RideDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 10; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.pickUpText, 3);
        sViewsWithIds.put(R.id.dropLocation, 4);
        sViewsWithIds.put(R.id.directionImageView, 5);
        sViewsWithIds.put(R.id.mapImageProgress, 6);
        sViewsWithIds.put(R.id.arrivesIn, 7);
        sViewsWithIds.put(R.id.taxiImage, 8);
        sViewsWithIds.put(R.id.cost, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }

    public RideDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RideDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the base constructor's parameter order. For example, arrivesIn
        // reads slot 7, btnNext reads slot 10 and cost reads slot 9, while layoutDataView reads
        // slot 0, the root. A slot number that does not match the table would put the wrong view
        // in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // This clears the root's plain tag after mapBindings has finished with it, before
        // setRootTag links the root to this binding.
        this.layoutDataView.setTag(null);
        setRootTag(root);
        // Makes the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists for this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a requested rebind has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this consistent with invalidateAll running on another
            // thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
