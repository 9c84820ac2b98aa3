/*
 * Holds the views of the home screen layout that has three included player-icon layouts, and keeps
 * those three child bindings in step with this one. The static tables tell `mapBindings` which
 * array slot each view goes into, and the constructor hands those slots to the parent binding's
 * fields. A single `mDirtyFlags` word, guarded by `synchronized(this)`, records what needs
 * rebinding. `invalidateAll` sets it, `onFieldChange` ORs in one bit per child,
 * `hasPendingBindings` reads it, and `executeBindings` clears it. Each of these calls also passes
 * down to, or checks, the three child bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

public class ActivityHomeLudoBindingImpl extends ActivityHomeLudoBinding {

    /**
     * Included-layout table sized for all 26 binding slots; only slot 1 hosts includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view in slot 1 hosts three copies of the same icon layout, which land in slots 2, 3
        // and 4; the constructor later casts those slots to `LayoutJoinedPlayerIconBinding`.
        sIncludes.setIncludes(1,
            new String[] {"layout_joined_player_icon", "layout_joined_player_icon", "layout_joined_player_icon"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_joined_player_icon, R.layout.layout_joined_player_icon, R.layout.layout_joined_player_icon});
        // Maps each plain view id to its fixed slot in the bindings array, from 5 through 25;
        // slots 0 and 1 are found through the root and include tables instead.
        sViewsWithIds = new SparseIntArray();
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

    public ActivityHomeLudoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree once and fills a 26-element array using the two
        // static tables; the private constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLudoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching the three cases 0 to 2 handled
        // in `onFieldChange`; each following argument is a cast of one array slot, so a slot
        // number here must match the tables above.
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
        // Clears the tags on the views that carried binding tags in the layout.
        this.activityHomeJoinedPlayersLl.setTag(null);
        this.activityHomeParentView.setTag(null);
        // Registers each included binding as a child so its pending work is tied to this binding.
        setContainedBinding(this.layoutJoinedPlayerIcon1);
        setContainedBinding(this.layoutJoinedPlayerIcon2);
        setContainedBinding(this.layoutJoinedPlayerIcon3);
        setRootTag(root);
        // Starts with everything marked dirty so the first frame binds all children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which maps to no child, so this marks the whole binding dirty
                // without pointing at one include.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated outside the lock so this binding's monitor is not held while
        // they run their own work.
        layoutJoinedPlayerIcon1.invalidateAll();
        layoutJoinedPlayerIcon2.invalidateAll();
        layoutJoinedPlayerIcon3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; a nonzero value answers true without
            // asking the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own flags set, any child with pending work makes this binding report
        // pending.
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
        // The layout declares no variables, so nothing is stored; every `variableId` still gets
        // `true` back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so their lifecycle-aware updates follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutJoinedPlayerIcon1.setLifecycleOwner(lifecycleOwner);
        layoutJoinedPlayerIcon2.setLifecycleOwner(lifecycleOwner);
        layoutJoinedPlayerIcon3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are not in declaration order: 0 is icon 2, 1 is icon 3 and 2 is icon 1,
        // matching the bit layout in the flag mapping below.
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
        // Only change id 0 marks the child dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to `layoutJoinedPlayerIcon2`; for example, a change on it
                    // while the flags are 0x4 leaves them at 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJoinedPlayerIcon3(com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBinding LayoutJoinedPlayerIcon3, int fieldId) {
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
            // Flags are reset before the children run, so a change raised during their bindings
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Executes each include's pending bindings in order 1, 2, 3 as part of this pass.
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
}
