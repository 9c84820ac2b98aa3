/*
 * Binds nearby_item_layout, which includes one nested layout whose binding is tracked as local
 * observable field 0. A change in that child reaches onFieldChange and sets bit 0x1, while
 * invalidateAll sets bit 0x2 and invalidates the child too. executeBindings clears the flags and
 * then runs the child's pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner
 * all forward to the child, so the pair behaves as one unit.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

public class NearbyItemLayoutBindingImpl extends NearbyItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per binding slot, 16 in all, matching the slot count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2. The tag
        // string, slot index and layout resource must stay aligned position by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_action_nearby_button"},
            new int[] {2},
            new int[] {R.layout.layout_action_nearby_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullLineView, 3);
        sViewsWithIds.put(R.id.userPhotoBackground, 4);
        sViewsWithIds.put(R.id.userPhoto, 5);
        sViewsWithIds.put(R.id.userCv, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.introduction, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.tvMutualFriends, 10);
        sViewsWithIds.put(R.id.sendRequest, 11);
        sViewsWithIds.put(R.id.iv_message, 12);
        sViewsWithIds.put(R.id.coffeeRequest, 13);
        sViewsWithIds.put(R.id.hideConnection, 14);
        sViewsWithIds.put(R.id.showConnection, 15);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public NearbyItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 16 slots: 0 is the root, 1 the inner LinearLayout, 2 the included binding and
        // 3 to 15 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NearbyItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the included binding in setContainedBinding
        // below.
        super(bindingComponent, root, 1
            , (com.bribevan.nimbuzz.view.roundimage.RoundedImageView) bindings[13]
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.bribevan.nimbuzz.widgets.SourceSansProRegularTextView) bindings[7]
            , (com.bribevan.nimbuzz.databinding.LayoutActionNearbyButtonBinding) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (com.bribevan.nimbuzz.view.roundimage.RoundedImageView) bindings[5]
            , (com.bribevan.nimbuzz.view.roundimage.RoundedImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two LinearLayouts have no id entry and are located by tag, so their tags are cleared
        // once they are read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the child binding as local field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.nearbyActionsContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind all" and is kept apart from 0x1, which flags only a change
                // in the include.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout's views are rebound in the same cycle.
        nearbyActionsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the child still has dirty flags.
        if (nearbyActionsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings follow one lifecycle.
        nearbyActionsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false, and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeNearbyActionsContainer((com.bribevan.nimbuzz.databinding.LayoutActionNearbyButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNearbyActionsContainer(com.bribevan.nimbuzz.databinding.LayoutActionNearbyButtonBinding NearbyActionsContainer, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change notification from the child binding.
            case 0: {
                synchronized(this) {
                        // The OR keeps any bit already set, such as 0x2 from invalidateAll.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class to schedule a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass. The flags are cleared first, so a
        // change raised while the pass runs dirties the binding again and is not lost.
        ViewDataBinding.executeBindingsOn(nearbyActionsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearbyActionsContainer
    flag mapping end*/
}
