/*
 * Connects the payment screen's layout to typed view fields and feeds two strings, an id hint and
 * an id label, into the customer-id form item. Setters and change callbacks only record bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes only the strings whose bits are set. Four included sub-layouts (customer id,
 * drop-down, amount and promo code) belong to this binding, so invalidation, pending-binding
 * checks, the lifecycle owner and binding execution are each passed on to all four.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

public class ActivityMaxtvPaymentBindingImpl extends ActivityMaxtvPaymentBinding  {

    /**
     * Slot 1, the LinearLayout, hosts four included layouts whose bindings fill slots 2 to 5. The
     * two layout_form_item_view entries become customerId (slot 2) and amountId (slot 4).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 21. For example, R.id.AccountDetail lands in bindings[12], which
     * the constructor passes on as a TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 22 must match the count given to mapBindings: slot 0 is the root, slot 1 the
        // include host, slots 2 to 5 the includes and slots 6 to 21 the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_form_item_view", "layout_form_drop_down", "layout_form_item_view", "layout_promocode_ui"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_form_item_view,
                R.layout.layout_form_drop_down,
                R.layout.layout_form_item_view,
                R.layout.layout_promocode_ui});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.utilitiesName, 11);
        sViewsWithIds.put(R.id.AccountDetail, 12);
        sViewsWithIds.put(R.id.formDetailView, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.fetchingBill, 15);
        sViewsWithIds.put(R.id.btnProceed, 16);
        sViewsWithIds.put(R.id.dragView, 17);
        sViewsWithIds.put(R.id.savedPayment, 18);
        sViewsWithIds.put(R.id.btnShow, 19);
        sViewsWithIds.put(R.id.swipe_container, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Neither of these two views is in sViewsWithIds; they come from slots 0 and 1 and are kept
     * privately instead of being passed to the base class.
     */
    private final android.widget.LinearLayout mboundView1;

    public ActivityMaxtvPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 22-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMaxtvPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, the four included bindings numbered 0 to 3
        // in onFieldChange. Each cast must fit the view type at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[4]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ScrollView) bindings[7]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Registers each included binding as contained by this one, so it is handled as part of
        // this binding rather than as a standalone root.
        setContainedBinding(this.amountId);
        setContainedBinding(this.customerId);
        setContainedBinding(this.dropDown);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.promoLayout);

        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pushes both strings even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The single bit 0x40 overlaps both test masks
                // in executeBindings (0x50 and 0x60), so it alone causes both hint and label to be
                // pushed.
                mDirtyFlags = 0x40L;
        }
        // The included bindings hold their own dirty state, so they must be invalidated separately
        // or their views would keep stale values.
        customerId.invalidateAll();
        dropDown.invalidateAll();
        amountId.invalidateAll();
        promoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first. The included bindings are then asked one by
        // one, stopping at the first one with pending work.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setIdHint((String) variable);
        }
        else if (4 == variableId) {
            setIdLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdHint(String IdHint) {
        // Stores the value, marks bit 0x10, notifies listeners of property 3 and schedules a
        // rebind. The view itself is not touched until executeBindings runs.
        this.mIdHint = IdHint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIdLabel(String IdLabel) {
        // Same sequence as setIdHint, but with bit 0x20 and property 4.
        this.mIdLabel = IdLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customerId.setLifecycleOwner(lifecycleOwner);
        dropDown.setLifecycleOwner(lifecycleOwner);
        amountId.setLifecycleOwner(lifecycleOwner);
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 selects customerId, promoLayout, dropDown or amountId. Any other id
        // returns false, meaning no rebind is needed.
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
    /**
     * Only fieldId 0, a change of the whole object, sets a bit and returns true; changes to single
     * properties are ignored. The three handlers below do the same with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeCustomerId(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding CustomerId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Flags are copied and reset inside the lock. A setter that runs during binding therefore
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idHint = mIdHint;
        java.lang.String idLabel = mIdLabel;
        // Example: after setIdHint alone the flags are 0x10. 0x10 & 0x50 is nonzero, so the hint
        // is pushed; 0x10 & 0x60 is zero, so the label is skipped.
        if ((dirtyFlags & 0x50L) != 0) {

            this.customerId.setHintText(idHint);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.customerId.setLabelText(idLabel);
        }
        // Runs after the strings are set, so customerId applies the new hint and label in this
        // same pass. The other includes then flush their own pending work.
        executeBindingsOn(customerId);
        executeBindingsOn(dropDown);
        executeBindingsOn(amountId);
        executeBindingsOn(promoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerId
        flag 1 (0x2L): promoLayout
        flag 2 (0x4L): dropDown
        flag 3 (0x8L): amountId
        flag 4 (0x10L): idHint
        flag 5 (0x20L): idLabel
        flag 6 (0x40L): null
    flag mapping end*/
}
