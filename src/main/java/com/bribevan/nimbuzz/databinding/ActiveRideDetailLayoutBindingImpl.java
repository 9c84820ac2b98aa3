/*
 * Concrete binding for active_ride_detail_layout. It fills the fields declared by
 * ActiveRideDetailLayoutBinding and keeps the dirty-flag state the base class uses to schedule
 * rebinding. The public constructor calls mapBindings to collect the layout's views into an array,
 * and the private constructor hands that array's slots to the parent constructor. The layout has
 * no variables and no observed fields, so executeBindings only clears the flags and binds nothing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActiveRideDetailLayoutBindingImpl extends ActiveRideDetailLayoutBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; for example, R.id.btnCall
     * maps to 13, and slot 13 is passed as btnCall.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.pickUpText, 3);
        sViewsWithIds.put(R.id.dropLocation, 4);
        sViewsWithIds.put(R.id.frameForMap, 5);
        sViewsWithIds.put(R.id.mapImageProgress, 6);
        sViewsWithIds.put(R.id.taxiType, 7);
        sViewsWithIds.put(R.id.driverTaxiNO, 8);
        sViewsWithIds.put(R.id.taxiImage, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.rideStatus, 11);
        sViewsWithIds.put(R.id.cost, 12);
        sViewsWithIds.put(R.id.btnCall, 13);
        sViewsWithIds.put(R.id.btnSms, 14);
    }

    public ActiveRideDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the fourteen ids above use slots 1 to 14, and slot 0 is left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActiveRideDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast pairs a slot with its field
        // type, and slot 0, which no id maps to, becomes layoutDataView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's plain tag, then setRootTag attaches this binding to the root view.
        this.layoutDataView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses to set the flags, so
            // hasPendingBindings sees a consistent value.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
