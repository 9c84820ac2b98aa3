/*
 * Resolves the shipping address purchase layout's 33 views into the parent binding's fields and
 * tracks whether a rebind is pending. The static table maps 32 view ids to array slots 1 to 32.
 * mapBindings walks the inflated tree, fills those slots and puts the root in slot 0. The
 * constructor then casts each slot into the parent constructor's alphabetical parameter order.
 * There are no variables or observable fields, so a rebind only clears a dirty flag.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LifestyleBuyShippingAddressLayoutBindingImpl extends LifestyleBuyShippingAddressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of this table, not the parent's fields: toolbar takes 1 and
        // btnBuy takes 32, and the root in slot 0 makes the array size 33 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 1);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.main, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.product_rl, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.productImage, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.product_pb, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.deliveredCount, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.canceledCound, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.likeCount, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.likeBtn, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.deslikeCount, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.deslikeBtn, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.fullName, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterFullName, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.phoneNumber, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterPhoneNumber, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.city, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterCity, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.locationView, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.cetItemLocation, 19);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.location, 20);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.address, 21);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterAddress, 22);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.region, 23);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterRegion, 24);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.provinance, 25);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.provinanceSpinner, 26);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.enterCountry, 27);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.sentNotificationView, 28);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.notificationSwitch, 29);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.setInsuranceView, 30);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.insuranceSwitch, 31);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnBuy, 32);
    }

    public LifestyleBuyShippingAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 must equal the highest slot in the table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LifestyleBuyShippingAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, address is the parent's first parameter and lives in slot 21, so
        // bindings[21] comes first. btnBuy, the second parameter, is slot 32. layoutDataView takes
        // bindings[0], the root, rather than a slot from the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[17]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[27]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root's tag is cleared through layoutDataView because this class keeps no separate
        // root field. setRootTag then records this binding on the root.
        this.layoutDataView.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 after the all-ones initializer has run, which requests the first
        // rebind.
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
            // Any nonzero flag counts as pending, and the read is locked like every write to the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, so afterwards hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
