/*
 * Wires the views of a dialog layout into a data-binding class that has no variables or
 * expressions. The static table gives eleven view ids fixed slots 1 to 11 in the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor casts each
 * slot to the view type the superclass expects. invalidateAll marks the binding dirty and asks for
 * a rebind, and executeBindings has nothing to bind, so it only clears the flag. As a result,
 * hasPendingBindings is true only between those two calls.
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

public class DialogOptionMediaBindingImpl extends DialogOptionMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number is an index into the array that mapBindings returns, so it must match
        // the cast below: R.id.expand goes to slot 4 and is read as (ImageView) bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.report, 3);
        sViewsWithIds.put(R.id.expand, 4);
        sViewsWithIds.put(R.id.reportSubView, 5);
        sViewsWithIds.put(R.id.offensive, 6);
        sViewsWithIds.put(R.id.sInappropriate, 7);
        sViewsWithIds.put(R.id.violence, 8);
        sViewsWithIds.put(R.id.falseNews, 9);
        sViewsWithIds.put(R.id.harassment, 10);
        sViewsWithIds.put(R.id.delete, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogOptionMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at index 0 plus the eleven ids in sViewsWithIds, and no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogOptionMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reacts.
        // The views follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root view so
        // it can be found from that view later.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored, because the layout binds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
