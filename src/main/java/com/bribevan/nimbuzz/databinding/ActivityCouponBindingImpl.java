/*
 * Binds the coupon screen layout, which embeds a toolbar binding, and pushes the title variable
 * into that toolbar. The public constructor maps five views (the root, the included toolbar and
 * three views found by id) into an array. The private constructor casts that array into the
 * parent's fields and registers the toolbar as a contained binding observed as local field 0.
 * setTitle and toolbar change callbacks set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears the bits, sets the toolbar title when the
 * title or full-refresh bit is set, then runs the toolbar's own bindings.
 */
package com.bribevan.nimbuzz.databinding;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCouponBindingImpl extends ActivityCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 includes the custom toolbar layout and binds it into slot 1, so bindings[1]
        // arrives as a LayoutCustomToolbarBinding rather than a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_toolbar"},
            new int[] {1},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fab_button, 2);
        sViewsWithIds.put(R.id.compose_view_bottom_sheet, 3);
        sViewsWithIds.put(R.id.coupons_lists, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar, the case onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding) bindings[1]
            );
        this.parentView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and because executeBindings tests 0x6 it pushes the
                // title even if setTitle was never called. The toolbar is invalidated too, so its
                // own views refresh.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Example: from 0 this gives 0x2, and since 0x2 & 0x6 = 0x2 the next executeBindings
            // calls toolbar.setTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; a change to one property returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.toolbar.setTitle(title);
        }
        // Runs after the title is set, so the toolbar applies the new title in the same pass. It
        // also handles toolbar-only changes (bit 0x1), which skip the title branch because 0x1 &
        // 0x6 = 0.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
