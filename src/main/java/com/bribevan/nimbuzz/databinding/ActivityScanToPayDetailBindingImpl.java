/*
 * Binds the scan-to-pay detail layout: the root LinearLayout plus twenty views found by id, with
 * no variables or observed fields, so binding only tracks a single dirty bit. The public
 * constructor has mapBindings fill a 21-slot array using the id table. The private constructor
 * casts each slot to its widget type for the parent's fields, keeps the root as mboundView0 and
 * calls invalidateAll. executeBindings only takes and clears the dirty bits. After the first pass,
 * hasPendingBindings reports false until invalidateAll is called again.
 */
package com.bribevan.nimbuzz.databinding;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityScanToPayDetailBindingImpl extends ActivityScanToPayDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array; slot 0 has no entry here because it is
        // kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.LayoutTransferFund, 2);
        sViewsWithIds.put(R.id.amount_view, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.avatar_pb, 5);
        sViewsWithIds.put(R.id.avatar_rl, 6);
        sViewsWithIds.put(R.id.balance, 7);
        sViewsWithIds.put(R.id.deleteRequest, 8);
        sViewsWithIds.put(R.id.et_amount, 9);
        sViewsWithIds.put(R.id.et_bribevan_id, 10);
        sViewsWithIds.put(R.id.et_purpose, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.infoView, 13);
        sViewsWithIds.put(R.id.rs, 14);
        sViewsWithIds.put(R.id.sendRequest, 15);
        sViewsWithIds.put(R.id.slideToPay, 16);
        sViewsWithIds.put(R.id.userName, 17);
        sViewsWithIds.put(R.id.user_desc, 18);
        sViewsWithIds.put(R.id.user_info, 19);
        sViewsWithIds.put(R.id.walletAmountLayout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityScanToPayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = root slot 0 plus slots 1 to 20 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityScanToPayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order, so each cast
        // picks its slot by id. R.id.toolbar maps to 1, so bindings[1] goes in as the Toolbar near
        // the end of the list, while bindings[2], LayoutTransferFund, comes first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.ncorti.slidetoact.SlideToActView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR turns the initial all-ones value into 0x1, the single
                // bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it has no contained binding to ask.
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
            // Clearing the bits is the only effect; with no variables there are no views to
            // update.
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
