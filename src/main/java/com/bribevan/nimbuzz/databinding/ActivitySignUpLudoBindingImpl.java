/*
 * Concrete binding for activity_sign_up_ludo with no variables or expressions, so it only locates
 * views and tracks a dirty flag. The public constructor collects the views into an array by slot
 * and passes them to the abstract parent. It then schedules one rebind, which only clears the
 * flag.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivitySignUpLudoBindingImpl extends ActivitySignUpLudoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // becomes mainView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_sign_up_parent_cl, 1);
        sViewsWithIds.put(R.id.activity_sign_up_app_logo_iv, 2);
        sViewsWithIds.put(R.id.activity_sign_up_child_cl, 3);
        sViewsWithIds.put(R.id.activity_sign_up_title_tv, 4);
        sViewsWithIds.put(R.id.activity_sign_up_profile_pic_iv, 5);
        sViewsWithIds.put(R.id.activity_sign_up_name_et, 6);
        sViewsWithIds.put(R.id.activity_sign_up_enter_btn, 7);
    }

    public ActivitySignUpLudoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpLudoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable values are tracked. Each slot is cast
        // to the type the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bribevan.nimbuzz.view.roundimage.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tag the layout carried on its root; setRootTag then ties the root view to
        // this binding.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, so hasPendingBindings reports true until the scheduled
                // rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock they are written with, so this check sees the
        // latest value.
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
        // With nothing to bind, running the bindings only clears the dirty flag, under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
