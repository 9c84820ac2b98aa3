/*
 * Concrete binding for dialog_option_lifestyle that has no layout variables. Its constructor maps
 * the inflated tree into an array by id, passes the matching entries to the parent's view fields,
 * tags the root and marks itself dirty. The dirty-flag methods follow ViewDataBinding's
 * request-and-execute cycle, but with nothing to apply, executeBindings only clears the flag and
 * changes no view.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class DialogOptionLifestyleBindingImpl extends DialogOptionLifestyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the
        // root, so these 17 ids take slots 1 to 17 and the array needs 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove, 1);
        sViewsWithIds.put(R.id.report, 2);
        sViewsWithIds.put(R.id.expand, 3);
        sViewsWithIds.put(R.id.reportSubView, 4);
        sViewsWithIds.put(R.id.offensive, 5);
        sViewsWithIds.put(R.id.sInappropriate, 6);
        sViewsWithIds.put(R.id.violence, 7);
        sViewsWithIds.put(R.id.falseNews, 8);
        sViewsWithIds.put(R.id.harassment, 9);
        sViewsWithIds.put(R.id.block, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.copyLink, 12);
        sViewsWithIds.put(R.id.view12, 13);
        sViewsWithIds.put(R.id.share_post, 14);
        sViewsWithIds.put(R.id.downloadImage, 15);
        sViewsWithIds.put(R.id.follow, 16);
        sViewsWithIds.put(R.id.mute, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogOptionLifestyleBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, the root plus the 17 ids in sViewsWithIds; adding an id to the map
        // means raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogOptionLifestyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slots are picked out of sequence:
        // block is slot 10, copyLink 12, downloadImage 15. The 0 tells ViewDataBinding no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, so the layout's root element must be a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so the view can be traced back to it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once on the next
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work here; hasPendingBindings then returns false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the super constructor returns and
     * before the constructor body, so invalidateAll then sets it to 1, and executeBindings later
     * sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
