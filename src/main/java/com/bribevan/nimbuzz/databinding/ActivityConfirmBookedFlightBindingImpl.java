/*
 * Concrete binding for activity_confirm_booked_flight that evaluates no expressions of its own and
 * only keeps the included promo-code binding in step. Construction maps a 15-slot view array,
 * assigns the fields from fixed slots, links promoLayout to this binding and marks everything
 * dirty. A change reported for promoLayout sets a flag, and executeBindings clears the flags and
 * flushes the included binding. mDirtyFlags is shared by these paths and is guarded by
 * synchronized blocks in each of them after construction.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

public class ActivityConfirmBookedFlightBindingImpl extends ActivityConfirmBookedFlightBinding {
    /**
     * Records that the view in slot 1 holds one include of layout_promocode_ui whose binding goes
     * into slot 2; 15 is the total slot count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 14. Slots 0 and 1 have no id entry here, and the constructor
     * clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a promoLayout change, bit value 2 marks a full invalidate, and zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_promocode_ui"}, new int[]{2}, new int[]{R.layout.layout_promocode_ui});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nScrollView, 4);
        sViewsWithIds.put(R.id.cvContactInformation, 5);
        sViewsWithIds.put(R.id.contactInformationLinear, 6);
        sViewsWithIds.put(R.id.contactFullName, 7);
        sViewsWithIds.put(R.id.contactEmail, 8);
        sViewsWithIds.put(R.id.contactNumber, 9);
        sViewsWithIds.put(R.id.adultLinear, 10);
        sViewsWithIds.put(R.id.adultRecyclerView, 11);
        sViewsWithIds.put(R.id.childLinear, 12);
        sViewsWithIds.put(R.id.childRecyclerView, 13);
        sViewsWithIds.put(R.id.btnConfirm, 14);
    }

    public ActivityConfirmBookedFlightBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns an Object[15] filled by slot, with the
        // included binding landing in slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmBookedFlightBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The slot-to-field mapping follows sViewsWithIds: for example, btnConfirm comes from slot
        // 14, childRecyclerView from 13 and promoLayout from 2.
        super(bindingComponent, view, 1, (LinearLayout) boundViews[10], (RecyclerView) boundViews[11], (Button) boundViews[14], (LinearLayout) boundViews[12], (RecyclerView) boundViews[13], (EditText) boundViews[8], (EditText) boundViews[7], (LinearLayout) boundViews[6], (EditText) boundViews[9], (CardView) boundViews[5], (NestedScrollView) boundViews[4], (LayoutPromocodeUiBinding) boundViews[2], (Toolbar) boundViews[3]);
        // All bits stay set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag((Object) null);
        // Makes this binding the container of promoLayout, so rebind requests raised by the
        // included layout are routed through this binding.
        setContainedBinding(this.promoLayout);
        // Tags the root view so this binding can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, dropping any pending promoLayout bit, because a
            // full pass covers it.
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so it re-executes when executeBindings flushes
        // it.
        this.promoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (this.promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Stores nothing; every variable id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePromoLayout((LayoutPromocodeUiBinding) object, fieldId);
    }

    private boolean onChangePromoLayout(LayoutPromocodeUiBinding layoutPromocodeUiBinding, int fieldId) {
        // Only field id 0 counts as a change; other ids leave the flags untouched and return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells ViewDataBinding that a rebind is needed.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        this.promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included binding runs, so a change arriving during that
            // call sets a fresh flag instead of being wiped.
            this.mDirtyFlags = 0;
        }
        // Flushes promoLayout's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.promoLayout);
    }
}
