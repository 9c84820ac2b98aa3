/*
 * Concrete data binding for the emoji dialog layout. It collects the root ScrollView and 23 tagged
 * children into one array and hands them to the abstract parent in its parameter order. The layout
 * binds no variables and observes no fields. The dirty-flag machinery therefore only tracks
 * whether a rebind is pending, and executeBindings just clears it. Both invalidateAll and
 * executeBindings change mDirtyFlags under the instance lock.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class DialogEmojiBindingImpl extends DialogEmojiBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 1 is the LinearLayout, slots 2
        // to 15 are texts 1 to 14, and slots 16 to 23 are icons 1 to 8. Slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_emoji_parent_ll, 1);
        sViewsWithIds.put(R.id.dialog_emoji_text1, 2);
        sViewsWithIds.put(R.id.dialog_emoji_text2, 3);
        sViewsWithIds.put(R.id.dialog_emoji_text3, 4);
        sViewsWithIds.put(R.id.dialog_emoji_text4, 5);
        sViewsWithIds.put(R.id.dialog_emoji_text5, 6);
        sViewsWithIds.put(R.id.dialog_emoji_text6, 7);
        sViewsWithIds.put(R.id.dialog_emoji_text7, 8);
        sViewsWithIds.put(R.id.dialog_emoji_text8, 9);
        sViewsWithIds.put(R.id.dialog_emoji_text9, 10);
        sViewsWithIds.put(R.id.dialog_emoji_text10, 11);
        sViewsWithIds.put(R.id.dialog_emoji_text11, 12);
        sViewsWithIds.put(R.id.dialog_emoji_text12, 13);
        sViewsWithIds.put(R.id.dialog_emoji_text13, 14);
        sViewsWithIds.put(R.id.dialog_emoji_text14, 15);
        sViewsWithIds.put(R.id.dialog_emoji_icon1, 16);
        sViewsWithIds.put(R.id.dialog_emoji_icon2, 17);
        sViewsWithIds.put(R.id.dialog_emoji_icon3, 18);
        sViewsWithIds.put(R.id.dialog_emoji_icon4, 19);
        sViewsWithIds.put(R.id.dialog_emoji_icon5, 20);
        sViewsWithIds.put(R.id.dialog_emoji_icon6, 21);
        sViewsWithIds.put(R.id.dialog_emoji_icon7, 22);
        sViewsWithIds.put(R.id.dialog_emoji_icon8, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 24 slots, one for the root plus the 23 ids registered above; the
        // count must grow if an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's string-ordered parameters. dialogEmojiText10 takes
        // bindings[11], and dialogEmojiText2 takes bindings[3], since text n sits in slot n + 1.
        // The local field count is 0 because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the ScrollView's tag before setRootTag on the next line associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, as the last constructor step once all
        // fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // concurrent rebind is not seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored, and true is reported for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, matching the zero local
        // fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
