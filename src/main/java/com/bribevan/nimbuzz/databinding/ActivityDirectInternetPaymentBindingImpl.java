/*
 * Ties the activity_direct_internet_payment layout to its typed fields and keeps four included
 * bindings (numberID, amountTV, paymentOptionContainer, promoLayout) updated with it. Static
 * tables assign every layout element a slot, and the constructor fills those slots with
 * mapBindings before handing them up. A dirty-bit long drives each rebind pass: 0x10 means a full
 * invalidate and 0x1 to 0x8 mark a changed child. Unlike the data-packages binding,
 * executeBindings reads the bits. It writes fixed hint and label texts into the two form-item
 * children only on a full pass, then always runs all four children.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityDirectInternetPaymentBindingImpl extends ActivityDirectInternetPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 22 slots in total, with the includes nested in the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Includes fill slots 2 to 5 in order: the first form item (numberID) takes 2, the second
        // (amountTV) takes 3, payment options takes 4 and the promo UI takes 5.
        sIncludes.setIncludes(1,
            new String[] {"layout_form_item_view", "layout_form_item_view", "layout_payment_options", "layout_promocode_ui"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_form_item_view, R.layout.layout_form_item_view,
                R.layout.layout_payment_options, R.layout.layout_promocode_ui});
        // Views located by id occupy slots 6 to 21; for example, R.id.directFormView maps to 13
        // and R.id.recycler_view to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.utilitiesName, 11);
        sViewsWithIds.put(R.id.AccountDetail, 12);
        sViewsWithIds.put(R.id.directFormView, 13);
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * All bits are set initially, so the binding counts as pending until its first pass clears
     * them.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 22 slots: slot 0 is the root ConstraintLayout and slot 1 is the
     * LinearLayout holding the includes.
     */
    public ActivityDirectInternetPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up matches the four local field ids in onFieldChange. Each cast relies on the
     * slot numbers fixed in the static tables, so those tables and these casts must change
     * together.
     */
    private ActivityDirectInternetPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[3]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBinding) bindings[4]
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
        // Makes amountTV a child of this binding, so its pending work runs inside this binding's
        // pass; the other three includes are registered the same way below.
        setContainedBinding(this.amountTV);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the view tag that mapping used to locate this view, now that the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.numberID);
        setContainedBinding(this.paymentOptionContainer);
        setContainedBinding(this.promoLayout);
        // Records this binding on the root view so a later lookup on that view returns this same
        // instance.
        setRootTag(root);
        // Sets bit 0x10, which makes the first executeBindings write the static texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        numberID.invalidateAll();
        amountTV.invalidateAll();
        paymentOptionContainer.invalidateAll();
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
        if (numberID.hasPendingBindings()) {
            return true;
        }
        if (amountTV.hasPendingBindings()) {
            return true;
        }
        if (paymentOptionContainer.hasPendingBindings()) {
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
        numberID.setLifecycleOwner(lifecycleOwner);
        amountTV.setLifecycleOwner(lifecycleOwner);
        paymentOptionContainer.setLifecycleOwner(lifecycleOwner);
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmountTV((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 1 :
                return onChangePaymentOptionContainer((com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBinding) object, fieldId);
            case 2 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
            case 3 :
                return onChangeNumberID((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountTV(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding AmountTV, int fieldId) {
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
     * Only field id 0 sets the bit (0x2 here) and returns true, which requests a rebind; any other
     * field id leaves the flags unchanged.
     */
    private boolean onChangePaymentOptionContainer(com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBinding PaymentOptionContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberID(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding NumberID, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static texts are set only on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            this.amountTV.setHintText("Amount");
            this.amountTV.setLabelText("Enter Amount");
            this.numberID.setHintText("Enter Number");
            this.numberID.setLabelText("Enter Number");
        }
        // Children always run, in a fixed order, whether the pass was full or partial.
        executeBindingsOn(numberID);
        executeBindingsOn(amountTV);
        executeBindingsOn(paymentOptionContainer);
        executeBindingsOn(promoLayout);
    }
}
