/*
 * Resolves the views of bus_ticket_detail_layout in one tree walk and passes them to the abstract
 * parent. A static table sends eleven view ids to slots 4 through 14, while slots 0 to 3 are
 * filled from tagged views: the root, an inner LinearLayout and the roots of two included layouts.
 * Those two roots are bound with LayoutLoadingBinding and LayoutErrorLoadingBinding when present.
 * After wiring, the constructor tags the root and marks the binding dirty; with no variables or
 * expressions, executeBindings only clears the dirty flag.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class BusTicketDetailLayoutBindingImpl extends BusTicketDetailLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Unnamed LinearLayout in slot 1, kept here because it has no public field in the parent.
     */
    private final LinearLayout mboundView1;
    /**
     * Binding for the included layout whose root sits in slot 2; null if that slot was empty.
     */
    private final LayoutLoadingBinding mboundView11;
    /**
     * Binding for the included layout whose root sits in slot 3; null if that slot was empty.
     */
    private final LayoutErrorLoadingBinding mboundView12;
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 go to the root, the inner LinearLayout and the
        // two included roots.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layoutDataView, 5);
        sViewsWithIds.put(R.id.fullLineView, 6);
        sViewsWithIds.put(R.id.operatorName, 7);
        sViewsWithIds.put(R.id.busType, 8);
        sViewsWithIds.put(R.id.passangerName, 9);
        sViewsWithIds.put(R.id.Cost, 10);
        sViewsWithIds.put(R.id.departureTime, 11);
        sViewsWithIds.put(R.id.boardingPoint, 12);
        sViewsWithIds.put(R.id.contactInfo, 13);
        sViewsWithIds.put(R.id.selectedSeat, 14);
    }

    public BusTicketDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 entries cover slots 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BusTicketDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, not slot numbers: Cost comes from
        // slot 10 and main from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tag mapBindings used to find the root, so it does not stay on the view.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 and 3 may be empty in the tree walk, so each included binding is created only
        // when its root view was found.
        this.mboundView11 = bindings[2] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? LayoutErrorLoadingBinding.bind((android.view.View) bindings[3]) : null;
        // Records this binding on root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to a scheduled executeBindings call.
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
        // No variables are declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the included bindings are not asked to rebind here.
            mDirtyFlags = 0;
        }
    }
}
