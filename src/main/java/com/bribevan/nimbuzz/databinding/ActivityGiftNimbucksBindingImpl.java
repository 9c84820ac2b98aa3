/*
 * Concrete binding for activity_gift_nimbucks that maps its views, nests the toolbar binding and
 * pushes the title variable into that toolbar. Setting the title, a toolbar property change and
 * invalidateAll each set a bit in mDirtyFlags, and setTitle and invalidateAll also request a
 * rebind. executeBindings later snapshots and clears the bits and applies the title to the toolbar
 * when the title or full-refresh bit is set. It then runs the toolbar's own pending bindings.
 * Invalidation, the pending check and the lifecycle owner all reach the toolbar as well, so the
 * two bindings stay in step.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

public class ActivityGiftNimbucksBindingImpl extends ActivityGiftNimbucksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match mapBindings below; setIncludes(0, ...) places the include inside the
        // view at slot 0, the root, with its binding stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.you, 2);
        sViewsWithIds.put(R.id.yourImage, 3);
        sViewsWithIds.put(R.id.friendImage, 4);
        sViewsWithIds.put(R.id.friend, 5);
        sViewsWithIds.put(R.id.amount_et, 6);
        sViewsWithIds.put(R.id.containerLayout, 7);
        sViewsWithIds.put(R.id.slideButton, 8);
        sViewsWithIds.put(R.id.slideText, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit meanings: 0x1 toolbar property changed, 0x2 title set, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;
    public ActivityGiftNimbucksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGiftNimbucksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange treats as the toolbar binding at index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.bribevan.nimbuzz.view.roundimage.RoundImageView) bindings[4]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.bribevan.nimbuzz.view.roundimage.RoundImageView) bindings[3]
            );
        // The root ConstraintLayout is kept here because the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of the toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; executeBindings' 0x6 mask includes it, so the
                // title is reapplied.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so its own bindings also run again.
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
        // A toolbar with pending work counts as pending here even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id that this method maps to the title; any other id is reported as not
        // set.
        if (8 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding.
                return onChangeToolbar((com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR-ing keeps bits already pending; for example, invalidateAll then setTitle leaves
            // 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // Observers of id 8 are notified first, then a rebind is requested so executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set while the binding below runs leaves
            // a later pass to do rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Mask 0x6 is the title bit 0x2 or the full bit 0x4; flags of 0x1 from a toolbar change
        // give 0x1 & 0x6 = 0, so the title is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings now, after the title has been handed to it.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
