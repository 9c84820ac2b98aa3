/*
 * Fills LifestyleBuyerProductDetailLayoutBinding from an inflated tree. mapBindings gathers 15
 * view slots, and the private constructor casts them into the superclass fields in its parameter
 * order. The included loading and error layouts get their own bindings only when found. No
 * variables or observables exist, so mDirtyFlags just records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

public class LifestyleBuyerProductDetailLayoutBindingImpl extends LifestyleBuyerProductDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 come from view ids, while 0 to 3 (root, layoutDataView and the two
        // includes) are not listed. The highest slot, 14, is why 15 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.product_rl, 6);
        sViewsWithIds.put(R.id.productImage, 7);
        sViewsWithIds.put(R.id.product_pb, 8);
        sViewsWithIds.put(R.id.productName, 9);
        sViewsWithIds.put(R.id.productPrice, 10);
        sViewsWithIds.put(R.id.productQuantity, 11);
        sViewsWithIds.put(R.id.address, 12);
        sViewsWithIds.put(R.id.btnDecline, 13);
        sViewsWithIds.put(R.id.btnSendApprove, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutLoadingBinding loadingLayout;
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding errorLoadingLayout;

    public LifestyleBuyerProductDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LifestyleBuyerProductDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 feeds address, and slots 13 and 14 feed the two Buttons. Because both share a
        // type, exchanging 13 and 14 would compile and run but swap decline and approve.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Tags are cleared after the views have been located, and setRootTag then links the root
        // view back to this binding.
        this.layoutDataView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // When the tree lacks this include, its slot is null and the field stays null instead of
        // failing.
        Object loadingLayout_ = bindings[2];
        this.loadingLayout = (loadingLayout_ != null) ? com.bribevan.nimbuzz.databinding.LayoutLoadingBinding.bind((android.view.View) loadingLayout_) : null;
        Object errorLoadingLayout_ = bindings[3];
        this.errorLoadingLayout = (errorLoadingLayout_ != null) ? com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding.bind((android.view.View) errorLoadingLayout_) : null;
        setRootTag(root);
        // Narrows the flags to 0x1 and schedules the first executeBindings.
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
            // Any non-zero bit counts as pending, which holds from construction until the first
            // executeBindings.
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
        // Nothing is observed (local field count 0), so no change can request a rebind.
        boolean result = false;
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
