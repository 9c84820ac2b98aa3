/*
 * Concrete binding for the Ludo profile editing layout, pushing the profile's name into the name
 * field and its image path into the picture view. setProfile stores the value, marks bit 0x1 dirty
 * and requests a rebind, while invalidateAll marks bit 0x2. When the library later runs
 * executeBindings, it takes and clears the flags under the instance lock. If either bit was set,
 * it rereads the profile and applies both values.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityEditProfileLudoBindingImpl extends ActivityEditProfileLudoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slots 0 to 2 are absent
     * here and are filled from the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_edit_profile_parent_cl, 3);
        sViewsWithIds.put(R.id.activity_edit_profile_app_logo_iv, 4);
        sViewsWithIds.put(R.id.activity_edit_profile_child_cl, 5);
        sViewsWithIds.put(R.id.activity_edit_profile_title_tv, 6);
        sViewsWithIds.put(R.id.activity_edit_profile_enter_btn, 7);
    }

    public ActivityEditProfileLudoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, one slot per view from index 0 to 7, which the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileLudoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the binding tags read during mapping on the three views that carried them, slots
        // 2, 1 and 0.
        this.activityEditProfileNameEt.setTag(null);
        this.activityEditProfileProfilePicIv.setTag(null);
        this.mainView.setTag(null);
        setRootTag(root);
        // Forces the first bind: the 0x2 bit makes executeBindings apply the initial profile,
        // still null here, to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 bit is dropped. 0x2 alone still
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the profile variable
        if (7 == variableId) {
            setProfile((com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo) variable);
        }
        else {
            // Other ids return false, telling the caller the variable is not one of this layout's.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // The OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 7 before the views are rebound.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setProfile arriving during binding
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileGetName = null;
        java.lang.String profileGetImagePath = null;
        com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo profile = mProfile;

        // Under the 0x3 mask either flag is enough: flags 0x1 & 0x3 = 0x1, so the profile is read.
        // A null profile leaves both values null, and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (profile != null) {
                        // read profile.imagePath
                        profileGetImagePath = profile.getImagePath();
                        // read profile.name
                        profileGetName = profile.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityEditProfileNameEt, profileGetName);
            // Hands the picture view and the path to the static UserInfo.imagePath.
            com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo.imagePath(this.activityEditProfileProfilePicIv, profileGetImagePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
