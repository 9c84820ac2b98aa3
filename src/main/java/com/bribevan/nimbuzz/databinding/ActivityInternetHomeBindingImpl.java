/*
 * Wires the activity_internet_home view tree into ActivityInternetHomeBinding, including three
 * nested bindings of layout_joined_player_icon held inside one LinearLayout. mapBindings fills a
 * 26-slot array from the include table and the id table. The private constructor then casts the
 * slots into fields and adopts the nested bindings. mDirtyFlags holds one bit per nested binding
 * plus one bit for the whole binding. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass the call on to layoutJoinedPlayerIcon1, 2 and 3, so those stay in
 * step with this binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityInternetHomeBindingImpl extends ActivityInternetHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the LinearLayout that contains three includes of layout_joined_player_icon.
        // Their bindings land in slots 2, 3 and 4, which the constructor casts to
        // layoutJoinedPlayerIcon1, 2 and 3. The 26 must match the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_joined_player_icon", "layout_joined_player_icon", "layout_joined_player_icon"},
            new int[] {2, 3, 4},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_joined_player_icon, com.bribevan.nimbuzz.R.layout.layout_joined_player_icon, com.bribevan.nimbuzz.R.layout.layout_joined_player_icon});
        // Ids map to slots 5 to 25, while slots 0 and 1 have no entry and are matched through
        // their binding tags. For example, R.id.activity_home_bottom_panel goes to slot 21, and
        // the constructor casts bindings[21] to the LinearLayout stored as
        // activityHomeBottomPanel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_layout, 5);
        sViewsWithIds.put(R.id.activity_home_parent_cl, 6);
        sViewsWithIds.put(R.id.textview_connection, 7);
        sViewsWithIds.put(R.id.activity_home_game_mode_rg, 8);
        sViewsWithIds.put(R.id.activity_home_game_mode_two_player_rb, 9);
        sViewsWithIds.put(R.id.activity_home_game_mode_three_player_rb, 10);
        sViewsWithIds.put(R.id.activity_home_game_mode_four_player_rb, 11);
        sViewsWithIds.put(R.id.activity_home_user_image_civ, 12);
        sViewsWithIds.put(R.id.activity_home_start_btn, 13);
        sViewsWithIds.put(R.id.activity_home_child_cl, 14);
        sViewsWithIds.put(R.id.activity_home_nearby_peers_rv, 15);
        sViewsWithIds.put(R.id.activity_home_cross_btn, 16);
        sViewsWithIds.put(R.id.activity_home_waiting_lav, 17);
        sViewsWithIds.put(R.id.activity_home_waiting_text, 18);
        sViewsWithIds.put(R.id.activity_home_invite_list_header, 19);
        sViewsWithIds.put(R.id.activity_home_invite_btn, 20);
        sViewsWithIds.put(R.id.activity_home_bottom_panel, 21);
        sViewsWithIds.put(R.id.activity_home_settings_btn, 22);
        sViewsWithIds.put(R.id.activity_home_share_btn, 23);
        sViewsWithIds.put(R.id.activity_home_music_btn, 24);
        sViewsWithIds.put(R.id.activity_home_game_home_btn, 25);
    }

    public ActivityInternetHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityInternetHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, which onFieldChange routes to the three nested
        // bindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Button) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding) bindings[3]
            , (com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 and 1 were found by tag rather than by id, so their tags are cleared once
        // mapping is done.
        this.activityHomeJoinedPlayersLl.setTag(null);
        this.activityHomeParentView.setTag(null);
        // Adopts each nested binding so that a rebind it requests is routed through this binding
        // rather than being scheduled on its own.
        setContainedBinding(this.layoutJoinedPlayerIcon1);
        setContainedBinding(this.layoutJoinedPlayerIcon2);
        setContainedBinding(this.layoutJoinedPlayerIcon3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-binding bit. Assigning rather than OR-ing drops any
                // per-child bits, since the nested bindings are invalidated right after.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated as well, so the rebind requested below covers all
        // three.
        layoutJoinedPlayerIcon1.invalidateAll();
        layoutJoinedPlayerIcon2.invalidateAll();
        layoutJoinedPlayerIcon3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then icon1, icon2 and icon3 in turn, and the first
            // pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutJoinedPlayerIcon1.hasPendingBindings()) {
            return true;
        }
        if (layoutJoinedPlayerIcon2.hasPendingBindings()) {
            return true;
        }
        if (layoutJoinedPlayerIcon3.hasPendingBindings()) {
            return true;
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
        // Local field ids do not follow the field numbering: 0 is icon2, 1 is icon3 and 2 is
        // icon1, matching bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutJoinedPlayerIcon2((com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding) object, fieldId);
            case 1 :
                return onChangeLayoutJoinedPlayerIcon3((com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding) object, fieldId);
            case 2 :
                return onChangeLayoutJoinedPlayerIcon1((com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutJoinedPlayerIcon2(com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding LayoutJoinedPlayerIcon2, int fieldId) {
        // Only fieldId 0, a change to the observed object as a whole, marks this binding dirty and
        // returns true. Any other field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJoinedPlayerIcon3(com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding LayoutJoinedPlayerIcon3, int fieldId) {
        // Example: with flags at 0, icon3 reporting fieldId 0 sets them to 0x2, and
        // hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJoinedPlayerIcon1(com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding LayoutJoinedPlayerIcon1, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the nested bindings run, so a change
            // reported while they execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Nested bindings execute in the order icon1, icon2, icon3, after this binding's own
        // (empty) work.
        executeBindingsOn(layoutJoinedPlayerIcon1);
        executeBindingsOn(layoutJoinedPlayerIcon2);
        executeBindingsOn(layoutJoinedPlayerIcon3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutJoinedPlayerIcon2
        flag 1 (0x2L): layoutJoinedPlayerIcon3
        flag 2 (0x4L): layoutJoinedPlayerIcon1
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            // The owner is set here first and then handed to each nested binding, so their
            // observed data follows the same lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
        this.layoutJoinedPlayerIcon1.setLifecycleOwner(lifecycleOwner);
        this.layoutJoinedPlayerIcon2.setLifecycleOwner(lifecycleOwner);
        this.layoutJoinedPlayerIcon3.setLifecycleOwner(lifecycleOwner);
    }
}
