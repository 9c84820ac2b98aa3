/*
 * Fills the score board dialog from two variables. The profile supplies the avatar image path and
 * the name shown as the hint of the name field. The score board supplies six win and lose counts,
 * for 2-, 3- and 4-player games, shown as text. Setting either variable ORs in its dirty bit and
 * requests a rebind; executeBindings takes a snapshot of the bits, clears them, and rewrites only
 * the views whose source changed. The layout has no includes and observes no fields, so
 * onFieldChange reports no change.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.ScoreBoard;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutScoreBoardDialogBindingImpl extends LayoutScoreBoardDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. There are 14 slots: 0 is the parent ConstraintLayout, 1 the image, 2 the
        // name field, 3 to 8 the six count TextViews, and 9 to 13 the views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layout_score_board_dialog_child_cl, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layout_score_board_edit_profile_iv, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layout_score_board_score_text, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layout_score_board_title_tv, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layout_score_board_close_btn, 13);
    }
    /**
     * mboundView3 to mboundView8 show, in order, 2-player win, 2-player lose, 3-player win,
     * 3-player lose, 4-player win and 4-player lose, as executeBindings writes them.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public LayoutScoreBoardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutScoreBoardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.bribevan.nimbuzz.view.roundimage.RoundImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.layoutScoreBoardDialogParentCl.setTag(null);
        this.layoutScoreBoardUserImageIv.setTag(null);
        this.layoutScoreBoardUserNameEt.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks 0x5 and 0x6 include it, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of profile, 1 the one of data
        if (7 == variableId) {
            setProfile((com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo) variable);
        }
        else if (1 == variableId) {
            setData((com.bribevan.nimbuzz.ludo.ludosix.data.local.model.ScoreBoard) variable);
        }
        else {
            // An unknown id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // OR-ing keeps a pending data bit: calling setData and then setProfile before a bind
            // leaves 0x3, and both groups are rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of change id 7, then schedules executeBindings instead of
        // running it right away.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(com.bribevan.nimbuzz.ludo.ludosix.data.local.model.ScoreBoard Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this path never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo profile = mProfile;
        ScoreBoard data = mData;
        java.lang.String profileImagePath = null;
        java.lang.String profileName = null;
        int dataVs2PlayersWin = 0;
        int dataVs2PlayersLose = 0;
        int dataVs3PlayersWin = 0;
        int dataVs3PlayersLose = 0;
        int dataVs4PlayersWin = 0;
        int dataVs4PlayersLose = 0;
        java.lang.String dataVs2PlayersWinText = null;
        java.lang.String dataVs2PlayersLoseText = null;
        java.lang.String dataVs3PlayersWinText = null;
        java.lang.String dataVs3PlayersLoseText = null;
        java.lang.String dataVs4PlayersWinText = null;
        java.lang.String dataVs4PlayersLoseText = null;
        // 0x5 means the profile bit 0x1 or the full bit 0x4. With a null profile, the path and
        // name stay null and are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (profile != null) {
                    // read profile.imagePath
                    profileImagePath = profile.getImagePath();
                    // read profile.name
                    profileName = profile.getName();
                }
        }
        // 0x6 means the data bit 0x2 or the full bit 0x4. With null data all six counts stay 0 and
        // display as "0"; for example, getVs2PlayersWin returning 5 gives "5".
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    dataVs4PlayersWin = data.getVs4PlayersWin();
                    dataVs2PlayersWin = data.getVs2PlayersWin();
                    dataVs3PlayersWin = data.getVs3PlayersWin();
                    dataVs3PlayersLose = data.getVs3PlayersLose();
                    dataVs2PlayersLose = data.getVs2PlayersLose();
                    dataVs4PlayersLose = data.getVs4PlayersLose();
                }

                dataVs4PlayersWinText = java.lang.String.valueOf(dataVs4PlayersWin);
                dataVs2PlayersWinText = java.lang.String.valueOf(dataVs2PlayersWin);
                dataVs3PlayersWinText = java.lang.String.valueOf(dataVs3PlayersWin);
                dataVs3PlayersLoseText = java.lang.String.valueOf(dataVs3PlayersLose);
                dataVs2PlayersLoseText = java.lang.String.valueOf(dataVs2PlayersLose);
                dataVs4PlayersLoseText = java.lang.String.valueOf(dataVs4PlayersLose);
        }
        // Views are written only after every value is computed. For example, a setProfile call
        // alone after the first bind leaves flags at 0x1, and since 0x1 & 0x6 is 0 the count texts
        // are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // The image path goes through the static UserInfo.imagePath adapter instead of being
            // set on the view directly.
            UserInfo.imagePath(this.layoutScoreBoardUserImageIv, profileImagePath);
            this.layoutScoreBoardUserNameEt.setHint(profileName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All six texts are written together because they share one dirty bit.
            TextViewBindingAdapter.setText(this.mboundView3, dataVs2PlayersWinText);
            TextViewBindingAdapter.setText(this.mboundView4, dataVs2PlayersLoseText);
            TextViewBindingAdapter.setText(this.mboundView5, dataVs3PlayersWinText);
            TextViewBindingAdapter.setText(this.mboundView6, dataVs3PlayersLoseText);
            TextViewBindingAdapter.setText(this.mboundView7, dataVs4PlayersWinText);
            TextViewBindingAdapter.setText(this.mboundView8, dataVs4PlayersLoseText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
