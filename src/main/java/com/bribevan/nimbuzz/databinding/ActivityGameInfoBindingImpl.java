/*
 * Concrete binding for activity_game_info that locates its eight views once and has no variables
 * to push into them. A static table maps seven view ids to slots 1 to 7 of the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor casts those
 * slots into the parent's fields. The dirty flag only records that a rebind was requested, and
 * executeBindings just clears it because nothing is bound.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityGameInfoBindingImpl extends ActivityGameInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices cast in the constructor; for
        // example, back_btn is put at 7, and bindings[7] becomes activityGameInfoBackBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_game_info_parent_cl, 1);
        sViewsWithIds.put(R.id.activity_game_info_child_cl, 2);
        sViewsWithIds.put(R.id.activity_game_info_child_sv, 3);
        sViewsWithIds.put(R.id.activity_game_info_logo_iv, 4);
        sViewsWithIds.put(R.id.activity_game_info_body_text, 5);
        sViewsWithIds.put(R.id.activity_game_info_title_tv, 6);
        sViewsWithIds.put(R.id.activity_game_info_back_btn, 7);
    }

    /**
     * A non-zero value means a rebind is pending; the constructor's invalidateAll call replaces
     * the initial -1 with 1.
     */
    private long mDirtyFlags = -1L;
    public ActivityGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers root slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root view's existing tag before setRootTag attaches this binding to the root.
        this.activityGameInfoParentLl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
        // The local field count is 0, so no observable is ever reported here and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view property is set.
            mDirtyFlags = 0;
        }
    }
}
