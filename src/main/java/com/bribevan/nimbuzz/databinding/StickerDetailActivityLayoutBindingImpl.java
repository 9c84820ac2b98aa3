/*
 * Concrete binding for the sticker detail layout: it maps the layout's views into an 18-slot
 * array, casts the slots into the base class's fields and binds the two included layouts.
 * executeBindings updates no views, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class StickerDetailActivityLayoutBindingImpl extends StickerDetailActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 through 17; slots 0 to 3 (frame, main and the two includes)
        // have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDataView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.nScrollView, 7);
        sViewsWithIds.put(R.id.fullLineView, 8);
        sViewsWithIds.put(R.id.stickerPhoto, 9);
        sViewsWithIds.put(R.id.stickerName, 10);
        sViewsWithIds.put(R.id.stickerCreator, 11);
        sViewsWithIds.put(R.id.stickerPrice, 12);
        sViewsWithIds.put(R.id.stickerType, 13);
        sViewsWithIds.put(R.id.buySticker, 14);
        sViewsWithIds.put(R.id.giftSticker, 15);
        sViewsWithIds.put(R.id.recycler_view_relate_image, 16);
        sViewsWithIds.put(R.id.payment_container, 17);
    }

    private final LayoutLoadingBinding mboundView1;
    private final LayoutErrorLoadingBinding mboundView11;

    public StickerDetailActivityLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array: the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StickerDetailActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[6]
            );
        // frame and main are not in sViewsWithIds, so their tags are reset once mapping is done.
        this.frame.setTag(null);
        this.main.setTag(null);
        Object includeView2 = bindings[2];
        // An include missing from the mapped views leaves its field null instead of failing; slot
        // 2 feeds mboundView1 and slot 3 feeds mboundView11.
        this.mboundView1 = includeView2 != null ? LayoutLoadingBinding.bind((View) includeView2) : null;
        Object includeView3 = bindings[3];
        this.mboundView11 = includeView3 != null ? LayoutErrorLoadingBinding.bind((View) includeView3) : null;
        // Tags root with this binding so that a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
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
        // Returns true for every variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class received 0 as _localFieldCount, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock as invalidateAll; no view is touched.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
