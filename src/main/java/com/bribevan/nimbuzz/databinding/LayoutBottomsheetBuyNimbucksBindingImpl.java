/*
 * Binds a bottom sheet whose root LinearLayout holds an included toolbar, an included promo-code
 * layout and a RecyclerView, and whose one variable is the title. The constructor maps the
 * inflated views into a four-slot array, passes them to the base class and links both included
 * bindings. setTitle or setVariable stores the title, sets a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the bits under this object's lock, sends the title to the
 * toolbar when needed, and runs both included bindings.
 */
package com.bribevan.nimbuzz.databinding;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutBottomsheetBuyNimbucksBindingImpl extends LayoutBottomsheetBuyNimbucksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 are the included layouts listed below, and
        // 3 is the list; both includes sit under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_toolbar", "layout_promocode_ui"},
            new int[] {1, 2},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_custom_toolbar, com.bribevan.nimbuzz.R.layout.layout_promocode_ui});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nimbuck_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutBottomsheetBuyNimbucksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBottomsheetBuyNimbucksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields. Id 0 is the toolbar and id 1 is the
        // promo layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one, so a rebind it requests is passed up here and
        // not scheduled on its own.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.promoLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with bit 0x8 alone. That bit falls
                // inside the 0xc mask in executeBindings, so a full invalidation always resends
                // the title.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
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
        if (toolbar.hasPendingBindings()) {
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
        // Only the title id is accepted, and a value that is not a String fails at the cast. Any
        // other id changes nothing and returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        promoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangePromoLayout((com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A single-property change in the
        // toolbar returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoLayout(com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding PromoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setTitle arriving later
            // in this pass sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0xc is title (0x4) plus full invalidation (0x8). Example: flags 0x4 after
        // setTitle give 0x4 & 0xc = 0x4, so the toolbar gets the title. Flags 0x1 from a toolbar
        // change give 0, so the title is skipped.
        String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.toolbar.setTitle(title);
        }
        // Runs the included layouts' pending bindings after the toolbar has received the title.
        executeBindingsOn(toolbar);
        executeBindingsOn(promoLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): promoLayout
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
