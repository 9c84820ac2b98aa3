/*
 * Concrete binding for the watch together bottom sheet. It maps views into an array and does
 * nothing on rebind, because there are no expressions to evaluate. mapBindings fills eight slots:
 * slot 0 is the root ConstraintLayout and slots 1 to 7 are the views listed in sViewsWithIds. The
 * dirty flag only records whether an invalidation is pending.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomsheetWatchTogetherBindingImpl extends LayoutBottomsheetWatchTogetherBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.closeBtn, 1);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.bodyLayout, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.titleText, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.image_view, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txt_title, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txt_amount, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.inviteButton, 7);
    }
    private final ConstraintLayout mboundView0;

    public LayoutBottomsheetWatchTogetherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBottomsheetWatchTogetherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. For
        // example, bindings[2], the bodyLayout view, is passed first and bindings[1], closeBtn,
        // second. A local field count of 0 means nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 has no variable behind it. It only marks the binding as needing one more
                // pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. After it, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
