/*
 * Builds the concrete binding for the send-friend-request layout by finding its views once and
 * passing them to the base class. The constructor takes the array that mapBindings fills using
 * sViewsWithIds and casts each slot to a field type. It then tags the root and requests a first
 * rebind. The layout has no variables or observed fields, so the dirty flag is the only state, and
 * executeBindings only clears it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SendFriendRequestLayoutBindingImpl extends SendFriendRequestLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the nine view ids a slot from 1 to 9; slot 0 is the root, which becomes
     * layoutDataView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 1);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.main, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.ivLoginLogoSpika, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.phone, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.countryCodeValue, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.etMobileNumber, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnNext, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnFromContact, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnOpenQrScanner, 9);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SendFriendRequestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 through 9; a smaller count would leave bindings[9] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SendFriendRequestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnFromContact
        // is slot 8, btnNext slot 7 and btnOpenQrScanner slot 9.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.layoutDataView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so the first executeBindings runs once the
        // view is ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; only executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (local field count 0), so no
        // change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
