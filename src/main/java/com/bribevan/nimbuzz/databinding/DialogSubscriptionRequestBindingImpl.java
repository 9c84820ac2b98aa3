/*
 * Binds the subscription request dialog layout to typed view fields and keeps an included
 * promo-code binding in step with it. The static tables tell mapBindings which of seven slots each
 * view fills. The constructor casts those slots into the base-class fields, registers the include
 * and schedules a first bind. Dirty state lives in mDirtyFlags under this object's lock:
 * invalidateAll and change callbacks from the include set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running the include's bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class DialogSubscriptionRequestBindingImpl extends DialogSubscriptionRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is parentLayout, 2 is the include, and 3 to 6 are the
        // views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 hosts layout_promocode_ui, and its binding object is stored in slot
        // 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {R.layout.layout_promocode_ui});
        // Each slot given here matches the index cast in the private constructor; for example
        // btnPrint lands in slot 6 and becomes the Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitle, 3);
        sViewsWithIds.put(R.id.btnSkip, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.btnPrint, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * run.
     */
    private long mDirtyFlags = -1L;

    public DialogSubscriptionRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; promoLayout is local field 0, the value
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentLayout.setTag(null);
        // Registers the include with this binding, so its change and rebind requests go through
        // this one.
        setContainedBinding(this.promoLayout);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Schedules the first bind for a freshly mapped view tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; the lock guards mDirtyFlags against change
                // callbacks arriving on other threads.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes data with the same lifecycle owner as this binding.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // fieldId 0 is the whole-object change: it sets bit 0x1, and the true result asks for a
        // rebind; other field ids are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Flags are cleared before the work runs, so a change that arrives during the run sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the include's pending bindings are
        // executed.
        executeBindingsOn(promoLayout);
    }
}
