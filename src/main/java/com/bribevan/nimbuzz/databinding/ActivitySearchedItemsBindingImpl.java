/*
 * Binds the searched-items screen: a ConstraintLayout root plus fourteen views found by id, all
 * passed to the parent as its view fields, with no variables or observed fields. mapBindings fills
 * a 15-slot array. The private constructor casts each slot, clears and re-tags the root, and calls
 * invalidateAll, which sets the single dirty bit 0x1 and requests a rebind. executeBindings only
 * clears the bits.
 */
package com.bribevan.nimbuzz.databinding;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySearchedItemsBindingImpl extends ActivitySearchedItemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, not the parent's field order: swipe_container takes 13 and
        // searched_item_rv takes 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.composeView, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.error_body, 4);
        sViewsWithIds.put(R.id.filter_button, 5);
        sViewsWithIds.put(R.id.layoutDataView, 6);
        sViewsWithIds.put(R.id.layoutErrorLoading, 7);
        sViewsWithIds.put(R.id.layoutLoading, 8);
        sViewsWithIds.put(R.id.redPanda, 9);
        sViewsWithIds.put(R.id.txt_error_loading, 10);
        sViewsWithIds.put(R.id.txt_error_loading_message, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.swipe_container, 13);
        sViewsWithIds.put(R.id.searched_item_rv, 14);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySearchedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the fourteen id-mapped views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed in as main, so the parent exposes it as a field.
        // searchedItemRv comes from bindings[14] even though it is the eleventh view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // main is the root view, so its tag is cleared before setRootTag stores this binding on
        // that same view.
        this.main.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with 0x1, the only
                // bit in use.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits here is what makes hasPendingBindings return false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
