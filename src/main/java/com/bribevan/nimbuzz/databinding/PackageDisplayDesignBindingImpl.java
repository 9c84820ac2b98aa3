/*
 * Binds the package display layout, whose root is a LinearLayout holding an included promo-code
 * layout and four id-tagged views. The constructor finds all six view slots in one pass through
 * mapBindings, hands the typed results to the base class, registers the included binding as local
 * field 0, then marks everything dirty. This binding has no expressions of its own.
 * executeBindings only clears the dirty mask and forwards to the included binding, and
 * invalidation, pending checks and the lifecycle owner are passed on to it as well.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PackageDisplayDesignBindingImpl extends PackageDisplayDesignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slot 1 is the included layout, and slots 2 to 5 are the
        // id-tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_promocode_ui"},
            new int[] {1},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        // Maps each view id to the slot in the bindings array where mapBindings puts that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.packageTitle, 2);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.packagePrice, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.listView, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.viewDetails, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PackageDisplayDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PackageDisplayDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which the included promo binding uses. Slot
        // indexes must match the sViewsWithIds table; for example, listView comes from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers promoLayout as a child, so its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set here, the bit with no variable attached. Promo flag 0
                // is set later by onChangePromoLayout.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too; otherwise its views would not rebind.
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
        // Reports pending work when the child has some, even if this binding's own flags are
        // clear.
        if (promoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes the same lifecycle.
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included promo binding; any other id is ignored.
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // bind sets new flags and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in this same pass.
        executeBindingsOn(promoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
