/*
 * Concrete binding for activitypaperview. A static table maps the included promo-code layout and
 * six view ids to slots in a nine-element array, and the constructor casts those slots into the
 * base-class fields. Dirty-flag bits track when a rebind is due: 0x2 marks a full invalidation and
 * 0x1 a change reported by the nested promo binding. executeBindings clears the bits and then runs
 * the nested binding's pending work, so this binding drives the promo layout's rebinds.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivitypaperviewBindingImpl extends ActivitypaperviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept as mboundView1, holds one include tagged
        // layout_promocode_ui, whose binding is stored in slot 2.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {R.layout.layout_promocode_ui});
        // Views found by id take slots 3 to 8. Slot 0 is the root frame, so slots 0 to 8 fill all
        // nine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_amount, 6);
        sViewsWithIds.put(R.id.ppv_plan, 7);
        sViewsWithIds.put(R.id.payment_container, 8);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public ActivitypaperviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitypaperviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is for promoLayout, the one observed field, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ComposeView) bindings[8]
            , (Spinner) bindings[7]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tags the frame and the inner LinearLayout carried from inflation, once
        // mapping has used them to find the views.
        this.frame.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding as the container of promoLayout, so rebind requests from the nested
        // binding are routed through this one.
        setContainedBinding(this.promoLayout);
        // Tags the root view with this binding, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Sets the dirty bits and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is replaced; 0x2 on its own still
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so hasPendingBindings reports true from either
        // side until executeBindings runs.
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
        // Reached only when this binding's flags are 0, so the nested binding's pending state
        // decides the result.
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. The id and value are not used, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is promoLayout; any other id falls through and returns false.
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        switch (fieldId) {
            // any change in the included layout
            case 0: {
                synchronized(this) {
                    // ORs in bit 0x1. After invalidateAll has set 0x2 this gives 0x3. Returning
                    // true tells the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested rebind starts, so a change
            // that arrives during it sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs promoLayout's pending bindings; this layout applies no expressions of its own.
        executeBindingsOn(promoLayout);
    }
    // Starts with every bit set, and the constructor's call to invalidateAll then replaces this
    // value with 0x2.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
