/*
 * Concrete binding for layout_user_profile_container: it maps the inflated tree into a 13-slot
 * array, hands eleven of those slots to the abstract parent, and keeps the root RelativeLayout and
 * an inner LinearLayout as private fields. The included layout in slot 2 is wrapped in its own
 * VerifiedSellerViewBinding. A single dirty flag is set on construction and cleared in
 * executeBindings, since the layout declares no variables or observed fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class LayoutUserProfileContainerBindingImpl extends LayoutUserProfileContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 12 come from view ids; slots 0 and 1 have no id entry and are stored as
        // mboundView0 and mboundView1 below.
        sViewsWithIds.put(R.id.verifyLayout, 2);
        sViewsWithIds.put(R.id.viewPagerMain, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_chat, 5);
        sViewsWithIds.put(R.id.iv_block, 6);
        sViewsWithIds.put(R.id.iv_mute, 7);
        sViewsWithIds.put(R.id.iv_report, 8);
        sViewsWithIds.put(R.id.audioCallButton, 9);
        sViewsWithIds.put(R.id.videoCallButton, 10);
        sViewsWithIds.put(R.id.tv_preference_title, 11);
        sViewsWithIds.put(R.id.tv_preference_body, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutUserProfileContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutUserProfileContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: audioCallButton is slot
        // 9, mapped from R.id.audioCallButton above, while verifyLayout is slot 2, wrapped by
        // VerifiedSellerViewBinding.bind, or null when mapBindings left that slot empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[4]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[12]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[11]
            , bindings[2] != null ? VerifiedSellerViewBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing these tags after mapping leaves the tags on the root and the LinearLayout
        // empty; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; requestRebind later runs executeBindings, which clears
                // it.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the rebind just resets what hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
