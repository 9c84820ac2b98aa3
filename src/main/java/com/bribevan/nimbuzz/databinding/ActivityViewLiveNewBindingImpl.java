/*
 * Concrete binding for the ViewPager2 variant of the live screen. It maps the inflated tree into
 * three slots once, makes the included noData binding its child and requests a first bind. Pending
 * work is tracked in mDirtyFlags under a lock on this, and every invalidation or pending check
 * also reaches noData. No variables are declared, so executeBindings just clears the flags and
 * runs noData's pending bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bribevan.nimbuzz.R;

public class ActivityViewLiveNewBindingImpl extends ActivityViewLiveNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 holds the root ConstraintLayout, index 1 the layout_no_list binding included in
        // it, and index 2 the ViewPager2 found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_no_list"}, new int[] {1}, new int[] {R.layout.layout_no_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveUserList, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first
     * executeBindings. Bit 0x2 means fully invalidated and bit 0x1 means noData reported a change.
     */
    private long mDirtyFlags = -1L;
    public ActivityViewLiveNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityViewLiveNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[2]
            , (LayoutNoListBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that served only to find the root during mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, replacing any earlier value.
                mDirtyFlags = 0x2L;
        }
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean this binding still has work; otherwise the answer comes from
            // noData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, noData, is the only observed field; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((LayoutNoListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(LayoutNoListBinding ObjNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(noData);
    }
}
