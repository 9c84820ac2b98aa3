/*
 * Binds the video player screen layout's views to typed fields and has no data variables. A static
 * id-to-slot table drives mapBindings, which walks the inflated tree into an eight-entry array.
 * The constructor casts each entry into the parent class's fields and then marks the binding
 * dirty. A rebind only clears the dirty flag, because there is no variable or observable field to
 * push into the views.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutVideoPlayerScreenBindingImpl extends LayoutVideoPlayerScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so these ids
        // start at 1, and seven ids plus the root give the size 8 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.surfaceviewOffline, 1);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.video_viewer, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.ad_viewer, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.resolutionBtn, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.advImageView, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.addTexts, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.skipButton, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutVideoPlayerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutVideoPlayerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ad_viewer sits in slot
        // 3 but is passed first. Two PlayerViews are passed here, so swapping their slots would
        // bind each to the wrong field without any error.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.view.SurfaceView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting flag becomes 0x1 and one
        // rebind is requested.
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
            // Clearing the flag under the lock is the whole binding pass, and hasPendingBindings
            // then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
