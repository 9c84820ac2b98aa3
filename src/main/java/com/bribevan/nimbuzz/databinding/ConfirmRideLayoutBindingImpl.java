/*
 * Concrete binding for the ride-confirmation layout: one tree walk finds twelve views and passes
 * them to the abstract base in its parameter order. The root is layoutDataView, so the base's own
 * field doubles as the root reference. No variables or observable fields are bound, so the rebind
 * cycle only sets and clears one dirty bit. invalidateAll sets the bit and requests a rebind, and
 * executeBindings clears it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ConfirmRideLayoutBindingImpl extends ConfirmRideLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its slot in the bindings array.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.pickUpText, 3);
        sViewsWithIds.put(R.id.dropLocation, 4);
        sViewsWithIds.put(R.id.directionImageView, 5);
        sViewsWithIds.put(R.id.mapImageProgress, 6);
        sViewsWithIds.put(R.id.frameForMap, 7);
        sViewsWithIds.put(R.id.arrivesIn, 8);
        sViewsWithIds.put(R.id.taxiImage, 9);
        sViewsWithIds.put(R.id.cost, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
    }

    public ConfirmRideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 slots: slot 0 is the root and slots 1 to 11 follow sViewsWithIds,
        // so R.id.cost, mapped to 10, ends up in bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConfirmRideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order;
        // for example arrivesIn comes first but is read from slot 8, and toolbar last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // layoutDataView is bindings[0], the root; its tag is cleared after mapBindings has used
        // it, and setRootTag then stores this binding on the root.
        this.layoutDataView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout; requestRebind schedules executeBindings instead
                // of running it at once.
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
        // Nothing is stored, so any variable id is accepted and the call returns true every time.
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
            // With no expressions bound, the rebind only clears the flag: 1 becomes 0, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
