/*
 * Locates the five views of a nearby-peers row, root included, and passes them to the superclass
 * constructor, with a dirty-flag word controlling rebinding. mapBindings fills a five-slot array:
 * slot 0 is the root and slots 1 to 4 come from the id table. No expressions are bound, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ListItemNearbyPeersBindingImpl extends ListItemNearbyPeersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers must agree with the casts in the private constructor; for example,
     * list_item_nearby_peers_player_add_ib maps to 3, and bindings[3] is cast to ImageButton.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_nearby_peers_player_image_civ, 1);
        sViewsWithIds.put(R.id.list_item_nearby_peers_player_name_tv, 2);
        sViewsWithIds.put(R.id.list_item_nearby_peers_player_add_ib, 3);
        sViewsWithIds.put(R.id.list_item_nearby_peers_waiting_lav, 4);
    }

    public ListItemNearbyPeersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot (4) plus one, which leaves room for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemNearbyPeersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        // Clears the root's layout tag before setRootTag ties this binding to the root view.
        this.listItemNearbyPeersParentCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind, and 1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame instead of running it immediately.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here, so a rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set and is then narrowed to 1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
