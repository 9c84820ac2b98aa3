/*
 * Connects the activity_data_packages layout to its typed fields and keeps the four included
 * bindings (customerId, dropDown, amountId, promoLayout) in step with this one. A static table
 * maps each layout element to a slot in an object array. The public constructor fills that array
 * via mapBindings and passes the slots to the parent constructor. A long of dirty bits records
 * what needs rebinding: bit 0x10 is a full invalidate, and bits 0x1 to 0x8 mark a changed included
 * binding. invalidateAll, setLifecycleOwner and executeBindings each forward to all four children,
 * so the children are always refreshed together with this binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityDataPackagesBindingImpl extends ActivityDataPackagesBinding  {

    /**
     * Describes the include tags: 21 slots in total, and the includes live inside the view at slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Included layouts in slot 1 fill slots 2 to 5 in order: the first form item (customerId)
        // goes to 2, the drop-down to 3, the second form item (amountId) to 4 and the promo UI to
        // 5.
        sIncludes.setIncludes(1,
            new String[] {"layout_form_item_view", "layout_form_drop_down", "layout_form_item_view", "layout_promocode_ui"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_form_item_view, R.layout.layout_form_drop_down,
                R.layout.layout_form_item_view, R.layout.layout_promocode_ui});
        // Views found by id rather than by binding tag take slots 6 to 20; for example,
        // R.id.AccountDetail lands in slot 12, which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.utilitiesName, 11);
        sViewsWithIds.put(R.id.AccountDetail, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.fetchingBill, 14);
        sViewsWithIds.put(R.id.btnProceed, 15);
        sViewsWithIds.put(R.id.dragView, 16);
        sViewsWithIds.put(R.id.savedPayment, 17);
        sViewsWithIds.put(R.id.btnShow, 18);
        sViewsWithIds.put(R.id.swipe_container, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass has run.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the hierarchy from root once and returns 21 slots; slot 0 is the root
     * ConstraintLayout and slot 1 is the LinearLayout that holds the includes.
     */
    public ActivityDataPackagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the observed-field count, matching the four local field ids handled in
     * onFieldChange. Each cast depends on the slot numbers in the static tables; renumbering
     * either table without the other breaks the casts.
     */
    private ActivityDataPackagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ScrollView) bindings[7]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Registers each included binding as a child of this one, so it is driven by this
        // binding's rebind pass rather than scheduling its own.
        setContainedBinding(this.amountId);
        setContainedBinding(this.customerId);
        setContainedBinding(this.dropDown);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag that was used to find this view during mapping, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.promoLayout);
        // Stores this binding on the root view so a later bind or getBinding call on the same view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first frame after construction runs a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        customerId.invalidateAll();
        dropDown.invalidateAll();
        amountId.invalidateAll();
        promoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customerId.hasPendingBindings()) {
            return true;
        }
        if (dropDown.hasPendingBindings()) {
            return true;
        }
        if (amountId.hasPendingBindings()) {
            return true;
        }
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customerId.setLifecycleOwner(lifecycleOwner);
        dropDown.setLifecycleOwner(lifecycleOwner);
        amountId.setLifecycleOwner(lifecycleOwner);
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerId((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 1 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
            case 2 :
                return onChangeDropDown((com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) object, fieldId);
            case 3 :
                return onChangeAmountId((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerId(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding CustomerId, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above: only field id 0 sets a bit (0x2 here) and returns true to request a
     * rebind; any other field id is ignored.
     */
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropDown(com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding DropDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountId(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding AmountId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(customerId);
        executeBindingsOn(dropDown);
        executeBindingsOn(amountId);
        executeBindingsOn(promoLayout);
    }
}
