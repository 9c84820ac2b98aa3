/*
 * Wires a form screen out of six included field bindings (four text-entry item views and two
 * drop-downs) plus a RecyclerView found by id. The constructor maps the inflated views into an
 * eight-slot array, links each included binding to this parent and schedules a first pass. A
 * change notice from a child arrives through onFieldChange and sets that child's bit in
 * mDirtyFlags. executeBindings then clears the flags and lets each child run its own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to all six children, since this
 * binding has no expressions of its own.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class LayoutFormContainerBindingImpl extends LayoutFormContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which holds includes at slots 1 to 6. Slots 1, 2, 3 and
        // 6 use the item-view layout, and slots 4 and 5 use the drop-down layout. The size 8
        // leaves slot 7 for directFormView.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_form_item_view", "layout_form_item_view", "layout_form_item_view", "layout_form_drop_down", "layout_form_drop_down", "layout_form_item_view"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.layout_form_item_view, R.layout.layout_form_item_view, R.layout.layout_form_item_view, R.layout.layout_form_drop_down, R.layout.layout_form_drop_down, R.layout.layout_form_item_view});
        sViewsWithIds = new SparseIntArray();
        // directFormView is located by its id rather than a binding tag and lands in slot 7, which
        // the private constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.directFormView, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public LayoutFormContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 8 entries indexed as set up
        // in sIncludes and sViewsWithIds, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFormContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local fields this binding watches, one per included binding,
        // matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) bindings[5]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[1]
            , (com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) bindings[4]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[6]
            , (com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) bindings[3]
            );
        // Marking each include as contained makes its rebind requests go through this parent
        // instead of being scheduled on their own.
        setContainedBinding(this.fifthLayout);
        setContainedBinding(this.firstLayout);
        setContainedBinding(this.fourthLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        setContainedBinding(this.secondLayout);
        setContainedBinding(this.sixrhLayout);
        setContainedBinding(this.thirdLayout);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // Must come after every child is linked, because invalidateAll reaches into all six of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-rebind bit; assigning it replaces any earlier bits
                // rather than adding to them.
                mDirtyFlags = 0x40L;
        }
        firstLayout.invalidateAll();
        secondLayout.invalidateAll();
        thirdLayout.invalidateAll();
        fourthLayout.invalidateAll();
        fifthLayout.invalidateAll();
        sixrhLayout.invalidateAll();
        // One rebind request is enough for all children, since each is contained in this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in order; the first child with pending
            // work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstLayout.hasPendingBindings()) {
            return true;
        }
        if (secondLayout.hasPendingBindings()) {
            return true;
        }
        if (thirdLayout.hasPendingBindings()) {
            return true;
        }
        if (fourthLayout.hasPendingBindings()) {
            return true;
        }
        if (fifthLayout.hasPendingBindings()) {
            return true;
        }
        if (sixrhLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        firstLayout.setLifecycleOwner(lifecycleOwner);
        secondLayout.setLifecycleOwner(lifecycleOwner);
        thirdLayout.setLifecycleOwner(lifecycleOwner);
        fourthLayout.setLifecycleOwner(lifecycleOwner);
        fifthLayout.setLifecycleOwner(lifecycleOwner);
        sixrhLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child, and its bit follows the flag mapping at the end of the
        // class. For example, 3 is firstLayout and sets 0x8, while 0 is fifthLayout and sets 0x1.
        // An unknown id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFifthLayout((com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) object, fieldId);
            case 1 :
                return onChangeSecondLayout((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 2 :
                return onChangeThirdLayout((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 3 :
                return onChangeFirstLayout((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 4 :
                return onChangeSixrhLayout((com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding) object, fieldId);
            case 5 :
                return onChangeFourthLayout((com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeFifthLayout(com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding FifthLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId is ignored, so a single property change inside the child does not
        // dirty this parent.
        return false;
    }
    private boolean onChangeSecondLayout(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding SecondLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdLayout(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding ThirdLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLayout(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding FirstLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixrhLayout(com.bribevan.nimbuzz.databinding.LayoutFormItemViewBinding SixrhLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthLayout(com.bribevan.nimbuzz.databinding.LayoutFormDropDownBinding FourthLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because every pass does the same work: each
            // child, from firstLayout to sixrhLayout, is asked to run its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstLayout);
        executeBindingsOn(secondLayout);
        executeBindingsOn(thirdLayout);
        executeBindingsOn(fourthLayout);
        executeBindingsOn(fifthLayout);
        executeBindingsOn(sixrhLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fifthLayout
        flag 1 (0x2L): secondLayout
        flag 2 (0x4L): thirdLayout
        flag 3 (0x8L): firstLayout
        flag 4 (0x10L): sixrhLayout
        flag 5 (0x20L): fourthLayout
        flag 6 (0x40L): null
    flag mapping end*/
}
