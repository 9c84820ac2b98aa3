/*
 * Concrete binding for activity_game_selection that finds its eighteen views in one pass and binds
 * no data to them. A static table assigns seventeen view ids to slots 1 through 17 of the array
 * that mapBindings fills, and slot 0 is the RelativeLayout root. The private constructor casts
 * those slots into the parent's fields in the parent's parameter order. The dirty flag only tracks
 * that a rebind was requested, and executeBindings clears it without touching any view.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityGameSelectionBindingImpl extends ActivityGameSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order while the constructor follows the parent's parameter order, so
        // each index must be matched by id; for example, activity_game_selection_chess is slot 10
        // and is passed first, as bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_game_selection_ludo_icon, 1);
        sViewsWithIds.put(R.id.nimlocksView, 2);
        sViewsWithIds.put(R.id.nimLocksNames, 3);
        sViewsWithIds.put(R.id.activity_game_selection_nimlocks, 4);
        sViewsWithIds.put(R.id.snakesView, 5);
        sViewsWithIds.put(R.id.nameSnake, 6);
        sViewsWithIds.put(R.id.activity_game_selection_snakes_btn, 7);
        sViewsWithIds.put(R.id.chessView, 8);
        sViewsWithIds.put(R.id.nameChess, 9);
        sViewsWithIds.put(R.id.activity_game_selection_chess, 10);
        sViewsWithIds.put(R.id.ludoView, 11);
        sViewsWithIds.put(R.id.nameLudo, 12);
        sViewsWithIds.put(R.id.activity_game_selection_ludo_btn, 13);
        sViewsWithIds.put(R.id.sniperView, 14);
        sViewsWithIds.put(R.id.nameSniper, 15);
        sViewsWithIds.put(R.id.activity_game_selection_sniper, 16);
        sViewsWithIds.put(R.id.add_layout, 17);
    }

    /**
     * A non-zero value means a rebind is pending; the constructor's invalidateAll call replaces
     * the initial -1 with 1.
     */
    private long mDirtyFlags = -1L;
    public ActivityGameSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 covers root slot 0 plus the seventeen ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGameSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[14]
            );
        // Clears the root's existing tag before setRootTag attaches this binding to it.
        this.activityGameSelectionParentLl.setTag(null);
        setRootTag(root);
        // Flags a pending rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since only a full refresh can mark this binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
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
        // The local field count is 0, so no observable is ever reported and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
