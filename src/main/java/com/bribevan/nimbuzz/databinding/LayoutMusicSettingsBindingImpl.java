/*
 * Implements the layout_music_settings binding for a layout with no variables and no observed
 * fields. The public constructor maps the view tree into a four-slot array and passes the typed
 * slots to the base constructor, then schedules a first binding pass. The only instance state
 * declared here is the dirty-flag word, which is guarded by synchronized(this): invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class LayoutMusicSettingsBindingImpl extends LayoutMusicSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the three inner view ids to slots 1 to 3 of the bindings array; slot 0 is not
        // listed here, and the constructor casts it to the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_music_settings_sound_text, 1);
        sViewsWithIds.put(R.id.layout_music_settings_sound_iv, 2);
        sViewsWithIds.put(R.id.layout_music_settings_sound_sb, 3);
    }

    public LayoutMusicSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMusicSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutMusicSettingsParentCl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single bit; any non-zero value counts as pending in hasPendingBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
