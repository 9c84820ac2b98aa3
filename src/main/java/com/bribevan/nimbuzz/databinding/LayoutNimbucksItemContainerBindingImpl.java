/*
 * Shows a NimbucksPricing in the item: its name, its total nimbucks, and its total cost formatted
 * by PriceFormatter. setModel, called directly or through setVariable with id 6, stores the model,
 * sets dirty bit 0x1, notifies property 6 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes the flags and clears them under lock, and if either bit is set it reads
 * the model and writes the three texts.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing;
import com.bribevan.nimbuzz.nimbucks.utils.others.PriceFormatter;

public class LayoutNimbucksItemContainerBindingImpl extends LayoutNimbucksItemContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;
    public LayoutNimbucksItemContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, then name, coin and cost at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNimbucksItemContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Each bound view has its tag cleared after mapping, along with the root.
        this.coin.setTag(null);
        this.cost.setTag(null);
        this.mainContainer.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the model's 0x1. The 0x3 mask in
                // executeBindings matches either bit.
                mDirtyFlags = 0x2L;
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
        // 6 is the model variable's id. Any other id returns false, so the caller knows the
        // variable was not handled.
        if (6 == variableId) {
            setModel((NimbucksPricing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NimbucksPricing Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 6 first, then asks for a rebind so the new values reach the
        // views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under lock. A setModel that arrives while this pass
            // runs sets a new bit and so starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NimbucksPricing model = mModel;
        String nimbucksPricingModelName = null;
        String modelTotalNimbucks = null;
        String modelTotalCost = null;
        String priceCurTotalCost = null;

        // After only a setModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the values are read.
        // After construction it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // If the model is null, all three strings stay null. priceCur is still called, with
            // null.
            if (model != null) {
                // read model.name
                nimbucksPricingModelName = model.getName();
                // read model.totalNimbucks
                modelTotalNimbucks = model.getTotalNimbucks();
                // read model.totalCost
                modelTotalCost = model.getTotalCost();
            }
            // read PriceFormatter.INSTANCE.priceCur(model.totalCost)
            priceCurTotalCost = PriceFormatter.INSTANCE.priceCur(modelTotalCost);
        }
        // cost gets the formatted price, not the raw totalCost. Null values are passed through
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, modelTotalNimbucks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, priceCurTotalCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nimbucksPricingModelName);
        }
    }
}
