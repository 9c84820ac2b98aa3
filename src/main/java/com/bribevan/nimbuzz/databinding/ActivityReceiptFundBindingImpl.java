/*
 * Concrete binding for the fund receipt layout that maps its views into the fields declared by
 * ActivityReceiptFundBinding. The public constructor runs mapBindings over the root, which fills
 * one array slot for each id in sViewsWithIds, plus slot 0 for the root. The private constructor
 * hands those slots to the superclass. The layout declares no variables or observables, so the
 * rebind cycle only sets and clears one bit: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import com.bribevan.nimbuzz.R;

public class ActivityReceiptFundBindingImpl extends ActivityReceiptFundBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so numbering starts
     * at 1 and runs to 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.LayoutTransferFund, 3);
        sViewsWithIds.put(R.id.rs, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.friendImage, 6);
        sViewsWithIds.put(R.id.vector, 7);
        sViewsWithIds.put(R.id.funds_recei, 8);
        sViewsWithIds.put(R.id.tv_byFriend, 9);
        sViewsWithIds.put(R.id.et_bribevan_id, 10);
        sViewsWithIds.put(R.id.transfer, 11);
        sViewsWithIds.put(R.id.transferDate, 12);
        sViewsWithIds.put(R.id.refLayout, 13);
        sViewsWithIds.put(R.id.refNo, 14);
        sViewsWithIds.put(R.id.transferID, 15);
        sViewsWithIds.put(R.id.transferBy, 16);
        sViewsWithIds.put(R.id.transferTo, 17);
        sViewsWithIds.put(R.id.btnReceipt, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceiptFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the array size for slots 0 through 18; adding a view with a new slot in
        // sViewsWithIds means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never reporting a change. Each cast takes the
        // slot its id was given in sViewsWithIds, for example btnReceipt from slot 18 and toolbar
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.bribevan.nimbuzz.view.roundimage.RoundImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has used it, and setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a first executeBindings pass runs even
        // though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId without storing variable; no variable is declared for
        // this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and there is nothing
        // to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags: no expressions are bound, so the views keep whatever values
            // the caller sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
