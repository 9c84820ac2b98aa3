/*
 * Binds the buyer-detail layout's views into the typed fields of
 * LifestyleBuyerDetailLayoutBinding. mapBindings walks the inflated tree once into a 22-slot
 * array. The private constructor then casts each slot to its field's view type and hands them to
 * the superclass in that constructor's parameter order. The included loading and error layouts,
 * when present, get their own bindings. The layout declares no variables or observables, so a
 * rebind does nothing but clear mDirtyFlags.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

public class LifestyleBuyerDetailLayoutBindingImpl extends LifestyleBuyerDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 0 to 3 are not
        // listed here. Adding an id-bearing view needs a fresh slot here and a matching increase
        // of the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.product_rl, 6);
        sViewsWithIds.put(R.id.productImage, 7);
        sViewsWithIds.put(R.id.product_pb, 8);
        sViewsWithIds.put(R.id.productName, 9);
        sViewsWithIds.put(R.id.productPrice, 10);
        sViewsWithIds.put(R.id.productQuantity, 11);
        sViewsWithIds.put(R.id.user_info_view, 12);
        sViewsWithIds.put(R.id.avatar_rl, 13);
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.avatar_pb, 15);
        sViewsWithIds.put(R.id.user_info, 16);
        sViewsWithIds.put(R.id.user_name, 17);
        sViewsWithIds.put(R.id.user_desc, 18);
        sViewsWithIds.put(R.id.address, 19);
        sViewsWithIds.put(R.id.btnDecline, 20);
        sViewsWithIds.put(R.id.btnSendApprove, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutLoadingBinding loadingLayout;
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding errorLoadingLayout;

    public LifestyleBuyerDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one slot per index from 0 through 21, the highest being
        // btnSendApprove at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LifestyleBuyerDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly, and each index must
        // hold the class it is cast to; slot 19 must be a TextView for address, otherwise
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.bribevan.nimbuzz.view.roundimage.RoundImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // Tags are cleared once the views have been located, and setRootTag then links the root to
        // this binding so it can be looked up from that view.
        this.layoutDataView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 and 3 may be null, so each included binding is created only when its view was
        // found; otherwise the field stays null, which is why both are @Nullable.
        Object loadingLayout_ = bindings[2];
        this.loadingLayout = (loadingLayout_ != null) ? com.bribevan.nimbuzz.databinding.LayoutLoadingBinding.bind((android.view.View) loadingLayout_) : null;
        Object errorLoadingLayout_ = bindings[3];
        this.errorLoadingLayout = (errorLoadingLayout_ != null) ? com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding.bind((android.view.View) errorLoadingLayout_) : null;
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so a rebind clearing it cannot
        // interleave with this write.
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

    /**
     * Accepts any variableId and value and returns true without keeping either, because the layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty bits are reset; no view is written, since there are no binding
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
