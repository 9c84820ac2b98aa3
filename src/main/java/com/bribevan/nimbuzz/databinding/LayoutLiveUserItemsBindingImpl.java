/*
 * Concrete binding for the user card. It maps the card's views into a four-slot array by index,
 * passes them to the parent, clears the root's mapping tag and registers itself on the root. No
 * variables or observed fields exist. The dirty flags only mark that a first pass or an
 * invalidation is pending, and a pass clears them without touching any view.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutLiveUserItemsBindingImpl extends LayoutLiveUserItemsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The card includes no other layouts.
        sIncludes = null;
        // Slots 1 to 3 are the information column, image and name; slot 0 is the card root, found
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userInformation, 1);
        sViewsWithIds.put(R.id.userImage, 2);
        sViewsWithIds.put(R.id.userName, 3);
    }

    public LayoutLiveUserItemsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root at slot 0 and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLiveUserItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root at slot 0 becomes mainContainer, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // mainContainer is the root here, so this clears the tag the mapping step used on the root
        // itself.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Starts dirty so one binding pass is scheduled for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single general bit; invalidating sets it and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
