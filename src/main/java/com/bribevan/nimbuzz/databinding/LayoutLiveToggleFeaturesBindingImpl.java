/*
 * Concrete binding for the live-toggle features layout: it maps the inflated views into an array
 * by index, hands them to the abstract parent, and registers the five included toggle rows as
 * child bindings. The layout has no expressions of its own, so its work consists of fanning calls
 * out to those rows. Invalidation, pending-binding checks, lifecycle owner and execution all reach
 * all five in turn. A change on a row marks its bit in the dirty flags. Executing clears those
 * bits and makes each row execute its own bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.BR;
import com.bribevan.nimbuzz.R;

/**
 * Built through the public constructor with an inflated root. The private constructor then does
 * the field wiring.
 */
public class LayoutLiveToggleFeaturesBindingImpl extends LayoutLiveToggleFeaturesBinding {

    /**
     * Describes which included layouts sit inside which container index and which array slot each
     * one's binding fills.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The argument 10 matches the binding array size passed to mapBindings below: slots 0 to
        // 9.
        sIncludes = new IncludedLayouts(10);
        // Container slot 1 holds three included toggle rows whose bindings fill slots 3, 4 and 5:
        // chats, participants and gifts in the constructor below.
        sIncludes.setIncludes(1, new String[]{"layout_live_toggle_items", "layout_live_toggle_items", "layout_live_toggle_items"}, new int[]{3, 4, 5}, new int[]{R.layout.layout_live_toggle_items, R.layout.layout_live_toggle_items, R.layout.layout_live_toggle_items});
        // Container slot 2 holds two more rows in slots 6 and 7: recordings and
        // post-automatically.
        sIncludes.setIncludes(2, new String[]{"layout_live_toggle_items", "layout_live_toggle_items"}, new int[]{6, 7}, new int[]{R.layout.layout_live_toggle_items, R.layout.layout_live_toggle_items});
        // Views found by id rather than by tag. The heading text goes to slot 8 and the recording
        // title to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headingText, 8);
        sViewsWithIds.put(R.id.recordingTitle, 9);
    }

    /**
     * The root container and the two row containers at slots 0, 1 and 2 are kept privately and
     * have no public field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

 public LayoutLiveToggleFeaturesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-slot array. Each view or child
        // binding lands at the index set by sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLiveToggleFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of locally observed objects and matches local field ids 0 to 4 in
        // onFieldChange. Slot order differs from argument order, so gifts come from slot 5 and
        // participants from slot 4.
        super(bindingComponent, root, 5
            , (LayoutLiveToggleItemsBinding) bindings[3]
            , (LayoutLiveToggleItemsBinding) bindings[5]
            , (LayoutLiveToggleItemsBinding) bindings[4]
            , (LayoutLiveToggleItemsBinding) bindings[6]
            , (TextView) bindings[8]
            , (LayoutLiveToggleItemsBinding) bindings[7]
            , (TextView) bindings[9]
            );
        // Registering each row as a contained binding ties it to this parent. A change in a row is
        // then reported through onFieldChange with its local id.
        setContainedBinding(this.enableChats);
        setContainedBinding(this.enableGifts);
        setContainedBinding(this.enableParticipants);
        setContainedBinding(this.enableRecordings);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The mapping step found these containers by their tags. Clearing the tags leaves them
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The last of the five rows is registered here, after the containers are assigned.
        setContainedBinding(this.postAutomatically);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first frame runs executeBindings for this binding and for
        // all rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is flag 5, the general all-dirty bit. The per-row bits 0x1 to 0x10 are
                // left clear because each row is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        // Each row gets its own full invalidation, so its pending state does not depend on this
        // parent's flags.
        enableChats.invalidateAll();
        enableParticipants.invalidateAll();
        enableGifts.invalidateAll();
        enableRecordings.invalidateAll();
        postAutomatically.invalidateAll();
        // Schedules a rebind instead of running it now, so several invalidations before the next
        // frame coalesce into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks own flags first under the lock. The checks then short-circuit through the
            // rows in a fixed order, returning true on the first row with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enableChats.hasPendingBindings()) {
            return true;
        }
        if (enableParticipants.hasPendingBindings()) {
            return true;
        }
        if (enableGifts.hasPendingBindings()) {
            return true;
        }
        if (enableRecordings.hasPendingBindings()) {
            return true;
        }
        if (postAutomatically.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so each included row observes with the same lifecycle as this
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        enableChats.setLifecycleOwner(lifecycleOwner);
        enableParticipants.setLifecycleOwner(lifecycleOwner);
        enableGifts.setLifecycleOwner(lifecycleOwner);
        enableRecordings.setLifecycleOwner(lifecycleOwner);
        postAutomatically.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order the rows were registered as observed objects: 0 participants,
        // 1 recordings, 2 post-automatically, 3 gifts, 4 chats. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableParticipants((LayoutLiveToggleItemsBinding) object, fieldId);
            case 1 :
                return onChangeEnableRecordings((LayoutLiveToggleItemsBinding) object, fieldId);
            case 2 :
                return onChangePostAutomatically((LayoutLiveToggleItemsBinding) object, fieldId);
            case 3 :
                return onChangeEnableGifts((LayoutLiveToggleItemsBinding) object, fieldId);
            case 4 :
                return onChangeEnableChats((LayoutLiveToggleItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableChats(LayoutLiveToggleItemsBinding EnableChats, int fieldId) {
        // Only a whole-object change, BR._all, marks the row dirty. A change to any single
        // property returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableParticipants(LayoutLiveToggleItemsBinding EnableParticipants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableGifts(LayoutLiveToggleItemsBinding EnableGifts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableRecordings(LayoutLiveToggleItemsBinding EnableRecordings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostAutomatically(LayoutLiveToggleItemsBinding PostAutomatically, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the rows run. A change that arrives during execution sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each row's pending bindings right away as part of this pass, in the same order used
        // for invalidation.
        executeBindingsOn(enableChats);
        executeBindingsOn(enableParticipants);
        executeBindingsOn(enableGifts);
        executeBindingsOn(enableRecordings);
        executeBindingsOn(postAutomatically);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableParticipants
        flag 1 (0x2L): enableRecordings
        flag 2 (0x4L): postAutomatically
        flag 3 (0x8L): enableGifts
        flag 4 (0x10L): enableChats
        flag 5 (0x20L): null
    flag mapping end*/
}
