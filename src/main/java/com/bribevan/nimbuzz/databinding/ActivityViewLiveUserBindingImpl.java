/*
 * Concrete binding for the live user layout. Its constructor maps the tree into a nine-slot array
 * once, passes the slots to the superclass in its parameter order, links the included
 * action-buttons binding as a child and requests a first bind. mDirtyFlags, read and written under
 * a lock on this, records pending work. Invalidation, pending checks and lifecycle owners are
 * forwarded to actionContainer. No variables exist, so executeBindings only clears the flags and
 * runs actionContainer's bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

import io.livekit.android.renderer.SurfaceViewRenderer;

public class ActivityViewLiveUserBindingImpl extends ActivityViewLiveUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 the ConstraintLayout that contains the
        // include. Slot 2 is the included layout_live_action_buttons binding, and slots 3 to 8
        // hold views looked up by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"layout_live_action_buttons"}, new int[] {2}, new int[] {R.layout.layout_live_action_buttons});
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to its slot; for example, cameraView is stored at 7 and passed as the
        // cameraView argument.
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.composeViewMoreUsersLayout, 4);
        sViewsWithIds.put(R.id.viewLiveLayout, 5);
        sViewsWithIds.put(R.id.leaveBtn, 6);
        sViewsWithIds.put(R.id.cameraView, 7);
        sViewsWithIds.put(R.id.payToView, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityViewLiveUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityViewLiveUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slots 2, 7, 4, 6, 1, 8, 3, 5.
        // Changing either the table above or this list alone sends views to the wrong fields or
        // fails the casts.
        super(bindingComponent, root, 1
            , (LayoutLiveActionButtonsBinding) bindings[2]
            , (SurfaceViewRenderer) bindings[7]
            , (ComposeView) bindings[4]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[8]
            , (SurfaceViewRenderer) bindings[3]
            , (LinearLayout) bindings[5]
            );
        setContainedBinding(this.actionContainer);
        // The tags on mainContainer and the root served only to find them during mapping, and both
        // are cleared.
        this.mainContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; bit 0x1 is left for changes reported by
                // actionContainer.
                mDirtyFlags = 0x2L;
        }
        actionContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so both arguments are ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionContainer((LayoutLiveActionButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionContainer(LayoutLiveActionButtonsBinding ObjActionContainer, int fieldId) {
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
        ViewDataBinding.executeBindingsOn(actionContainer);
    }
}
