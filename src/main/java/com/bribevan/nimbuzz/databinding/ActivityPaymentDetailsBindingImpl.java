/*
 * Binds the activity_payment_details views. The static tables give each view a slot: sIncludes
 * places the promo-code include, and sViewsWithIds maps view IDs to slot numbers. The public
 * constructor fills a 17-slot array through mapBindings, then passes the slots to the superclass
 * constructor in that constructor's parameter order. The included promo binding is registered as a
 * contained binding, so invalidation, pending-state checks, lifecycle owner and execution all pass
 * down to it. The layout declares no variables. mDirtyFlags bit 0x1 marks a promo layout change
 * and bit 0x2 a full invalidate, and executeBindings clears both and then runs the child's
 * bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 the ConstraintLayout holding the include, 2 the include, and
        // 3 to 16 the views with IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Inside the view at slot 1, the layout_promocode_ui include becomes slot 2 and is bound
        // with its own binding class.
        sIncludes.setIncludes(1, 
            new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {R.layout.layout_promocode_ui});
        // Maps each view ID to the slot that mapBindings fills; the slot numbers here must match
        // the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_toolbar, 3);
        sViewsWithIds.put(R.id.service_image, 4);
        sViewsWithIds.put(R.id.service_name, 5);
        sViewsWithIds.put(R.id.option_layout, 6);
        sViewsWithIds.put(R.id.details_layout, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.fetchingBill, 10);
        sViewsWithIds.put(R.id.btnProceed, 11);
        sViewsWithIds.put(R.id.dragView, 12);
        sViewsWithIds.put(R.id.savedPayment, 13);
        sViewsWithIds.put(R.id.btnShow, 14);
        sViewsWithIds.put(R.id.swipe_container, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must equal the IncludedLayouts size and exceed the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the promo layout binding; it is localFieldId 0 in onFieldChange. Slot
        // 0, the root, becomes slidingLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag on the view held in slot 1 once it has been mapped.
        this.mboundView1.setTag(null);
        // Makes promoLayout a child of this binding so changes in it are reported through
        // onFieldChange.
        setContainedBinding(this.promoLayout);
        this.slidingLayout.setTag(null);
        // Tags the root with this binding so a later lookup of the binding for this root finds
        // this instance.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate replaces a pending 0x1 bit, because
                // the child is rebound in any case.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise its own bindings would not run on the next pass.
        promoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, or if the included layout still has work, so callers
            // waiting on pending bindings also wait for the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the promo layout binding; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // fieldId 0 means the child as a whole changed; setting 0x1 and returning true makes the
        // base class schedule a rebind, while other field IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes on the same lifecycle.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change during the child pass sets a
            // fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work immediately, as part of this pass.
        executeBindingsOn(promoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PromoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
