/*
 * Supplies the concrete binding for fragment_shipping_layout. A static table gives each view id a
 * slot in a 42-entry array; ViewDataBinding.mapBindings fills that array from the inflated tree;
 * and the private constructor casts each slot to its view type and passes the views to the
 * abstract parent. No variables or observed fields are handled, so setVariable, onFieldChange and
 * executeBindings do no binding work. The only mutable state is mDirtyFlags: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it, each while holding the instance
 * lock.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;

public class FragmentShippingLayoutBindingImpl extends FragmentShippingLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its slot index. Slot 0 is never used here because it holds the root view,
     * which the constructor reads back as rootLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * in the constructor replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    // Maps each view id to its index in the bindings array
    static {
        // Null means no included sub-layouts need bindings of their own.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDataView, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.fullName, 3);
        sViewsWithIds.put(R.id.enterFullName, 4);
        sViewsWithIds.put(R.id.phoneNumber, 5);
        sViewsWithIds.put(R.id.enterPhoneNumber, 6);
        sViewsWithIds.put(R.id.inputAddress, 7);
        sViewsWithIds.put(R.id.enterAddress, 8);
        sViewsWithIds.put(R.id.inputEmail, 9);
        sViewsWithIds.put(R.id.enterEmail, 10);
        sViewsWithIds.put(R.id.inputApartment, 11);
        sViewsWithIds.put(R.id.enterApartment, 12);
        sViewsWithIds.put(R.id.inputBuilding, 13);
        sViewsWithIds.put(R.id.enterBuilding, 14);
        sViewsWithIds.put(R.id.inputStreet, 15);
        sViewsWithIds.put(R.id.enterStreet, 16);
        sViewsWithIds.put(R.id.inputLandMark, 17);
        sViewsWithIds.put(R.id.enterLandMark, 18);
        sViewsWithIds.put(R.id.regionSpinner, 19);
        sViewsWithIds.put(R.id.citiesSpinner, 20);
        sViewsWithIds.put(R.id.deliveryCost, 21);
        sViewsWithIds.put(R.id.cetItemLocation, 22);
        sViewsWithIds.put(R.id.location, 23);
        sViewsWithIds.put(R.id.inputNote, 24);
        sViewsWithIds.put(R.id.enterNote, 25);
        sViewsWithIds.put(R.id.sentNotificationView, 26);
        sViewsWithIds.put(R.id.notificationSwitch, 27);
        sViewsWithIds.put(R.id.inputMessage, 28);
        sViewsWithIds.put(R.id.enterMesssage, 29);
        sViewsWithIds.put(R.id.rltBottomLayout, 30);
        sViewsWithIds.put(R.id.viewDetails, 31);
        sViewsWithIds.put(R.id.txvTotalAmount, 32);
        sViewsWithIds.put(R.id.btnNext, 33);
        sViewsWithIds.put(R.id.rltLocationButtomSheet, 34);
        sViewsWithIds.put(R.id.frameForMap, 35);
        sViewsWithIds.put(R.id.progressBarLoading, 36);
        sViewsWithIds.put(R.id.buttonsAll, 37);
        sViewsWithIds.put(R.id.buttonsLayout, 38);
        sViewsWithIds.put(R.id.cancelButton, 39);
        sViewsWithIds.put(R.id.okButton, 40);
        sViewsWithIds.put(R.id.composeView, 41);
    }

    public FragmentShippingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 42 must be one more than the highest slot, which is 41 for composeView, because
        // slot 0 holds the root. Adding a view means adding a table entry and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FragmentShippingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type that the parent expects. For example, R.id.btnNext maps to
        // 33, and bindings[33] becomes btnNext. If the layout changes a view's type, the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (Button) bindings[33], (RelativeLayout) bindings[37], (LinearLayout) bindings[38], (CustomButton) bindings[39], (CustomEditText) bindings[22], (Spinner) bindings[20], (ComposeView) bindings[41], (TextView) bindings[21], (CustomEditText) bindings[8], (CustomEditText) bindings[12], (CustomEditText) bindings[14], (CustomEditText) bindings[10], (CustomEditText) bindings[4], (CustomEditText) bindings[18], (CustomEditText) bindings[29], (CustomEditText) bindings[25], (CustomEditText) bindings[6], (CustomEditText) bindings[16], (FrameLayout) bindings[35], (TextInputLayout) bindings[3], (TextInputLayout) bindings[7], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (TextInputLayout) bindings[9], (TextInputLayout) bindings[17], (TextInputLayout) bindings[28], (TextInputLayout) bindings[24], (TextInputLayout) bindings[15], (LinearLayout) bindings[1], (ImageView) bindings[23], (RelativeLayout) bindings[2], (Switch) bindings[27], (CustomButton) bindings[40], (TextInputLayout) bindings[5], (ProgressBar) bindings[36], (Spinner) bindings[19], (RelativeLayout) bindings[30], (RelativeLayout) bindings[34], (LinearLayout) bindings[26], (TextView) bindings[32], (TextView) bindings[31]);
        this.rootLayout = (CoordinatorLayout)bindings[0];
        // Clears the CoordinatorLayout's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 overwrites any earlier value rather than adding bits, which is enough
            // because only one flag exists.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only an exact zero means the binding is up to date; both the initial -1 and the 1
            // from invalidateAll count as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind, which is consistent with the 0
        // local fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. Nothing is written to views, so their
            // contents come only from code that uses the public fields.
            mDirtyFlags = 0;
        }
    }

}
