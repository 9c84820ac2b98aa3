/*
 * Binds the currency-converter layout's views through the data-binding runtime. A static table
 * gives each of six view ids a slot from 1 to 6 in a seven-element array that mapBindings fills,
 * and the private constructor passes those slots to the superclass. The layout has no variables or
 * observed fields, so setVariable accepts any id, onFieldChange never asks for a rebind, and
 * executeBindings only clears the dirty flag. invalidateAll sets that flag and requests a rebind,
 * and hasPendingBindings reports whether it is still set.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class CurrencyConverterActivityLayoutBindingImpl extends CurrencyConverterActivityLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map read by mapBindings. Slot 0 is not listed because the constructor reads the
     * root LinearLayout from bindings[0].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.spinnerValue, 3);
        sViewsWithIds.put(R.id.EnterAmount, 4);
        sViewsWithIds.put(R.id.totalAmount, 5);
        sViewsWithIds.put(R.id.btnProceed, 6);
    }

    public CurrencyConverterActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: the six id slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CurrencyConverterActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[5]
            );

        // Clears the root's tag once its view has been collected. setRootTag then stores this
        // binding on the root view so the binding can be found from it.
        this.layoutDataView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty at construction, so the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, here and in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                // Bit 0x1 is the only flag, because there are no variables to track separately.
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
        // No variable ids are matched, so every id is reported as set and the value is discarded.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
    protected void executeBindings() {
        // There is nothing to push into views. Zeroing the flag makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
