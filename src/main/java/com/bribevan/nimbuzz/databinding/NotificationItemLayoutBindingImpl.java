/*
 * Data-binding implementation for the notification list item. Its constructor maps the inflated
 * tree into an eleven-slot array, passes the typed child views to the
 * NotificationItemLayoutBinding superclass, then tags the root and calls invalidateAll to schedule
 * a rebind. executeBindings has no view updates to apply, so a rebind only clears the dirty flags.
 * Reads and writes of the flags are synchronized.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationItemLayoutBindingImpl extends NotificationItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, and each slot must match
        // the constructor's cast. For example, R.id.accept goes to slot 7, which is cast to Button
        // and passed as the first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.fullLineView, 1);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.lineView, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.notificationDate, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.userPhoto, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.notificationMessage, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.buttonView, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.accept, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.decline, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.notificationTime, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.ic_indicator, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are slot 0 for the root plus the ten ids above; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotificationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (com.bribevan.nimbuzz.widgets.SourceSansProBoldTextView) bindings[3]
            , (com.bribevan.nimbuzz.widgets.SourceSansProRegularTextView) bindings[5]
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones initial value, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // Stores nothing and reports success for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole rebind, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
