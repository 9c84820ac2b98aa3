/*
 * Concrete binding for fragment_user_profile that locates the layout's views and hands them to the
 * abstract base. A static table maps each view id to a slot index; the public constructor has
 * ViewDataBinding's mapBindings walk the root and fill a 38-slot array, and the private
 * constructor casts each slot to its field type in the base's parameter order. The layout has no
 * variables or observed fields, so the binding methods do no view work. The only mutable state is
 * the dirty-flag word, which invalidateAll sets and executeBindings clears, both while holding the
 * object's lock.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    /**
     * Null because this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView, read from bindings[0] in the constructor, so this table
        // starts at 1 and runs to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullLineView, 1);
        sViewsWithIds.put(R.id.ll_profile_details, 2);
        sViewsWithIds.put(R.id.imageViewLayout, 3);
        sViewsWithIds.put(R.id.userImage, 4);
        sViewsWithIds.put(R.id.avatarProgressBar, 5);
        sViewsWithIds.put(R.id.separatorTop, 6);
        sViewsWithIds.put(R.id.tv_profile_name, 7);
        sViewsWithIds.put(R.id.tv_introduction, 8);
        sViewsWithIds.put(R.id.tv_contact_no, 9);
        sViewsWithIds.put(R.id.tvMutualFriends, 10);
        sViewsWithIds.put(R.id.separatorBottom, 11);
        sViewsWithIds.put(R.id.downloadShareView, 12);
        sViewsWithIds.put(R.id.userCv, 13);
        sViewsWithIds.put(R.id.download_cv, 14);
        sViewsWithIds.put(R.id.shareDetail, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.showRequest, 17);
        sViewsWithIds.put(R.id.detail, 18);
        sViewsWithIds.put(R.id.btn_connect, 19);
        sViewsWithIds.put(R.id.coffeeRequest, 20);
        sViewsWithIds.put(R.id.btn_view, 21);
        sViewsWithIds.put(R.id.btn_accept, 22);
        sViewsWithIds.put(R.id.btn_decline, 23);
        sViewsWithIds.put(R.id.extraDetailView, 24);
        sViewsWithIds.put(R.id.connectDataView, 25);
        sViewsWithIds.put(R.id.educationView, 26);
        sViewsWithIds.put(R.id.educationData, 27);
        sViewsWithIds.put(R.id.experienceView, 28);
        sViewsWithIds.put(R.id.experienceData, 29);
        sViewsWithIds.put(R.id.skillView, 30);
        sViewsWithIds.put(R.id.skillViewName, 31);
        sViewsWithIds.put(R.id.skillData, 32);
        sViewsWithIds.put(R.id.weblinkView, 33);
        sViewsWithIds.put(R.id.enterInputUrl, 34);
        sViewsWithIds.put(R.id.emailView, 35);
        sViewsWithIds.put(R.id.enterEmail, 36);
        sViewsWithIds.put(R.id.hideRequest, 37);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the 37 mapped ids plus the root in slot 0; the array that mapBindings returns is
        // what the private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the table; for example, slot 5 is
     * avatarProgressBar, so it is cast to ProgressBar and passed first. A mismatch throws
     * ClassCastException here.
     */
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5]
            , (Button) bindings[22]
            , (Button) bindings[19]
            , (Button) bindings[23]
            , (LinearLayout) bindings[21]
            , (Button) bindings[20]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[34]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[24]
            , (CardView) bindings[1]
            , (RoundedImageView) bindings[37]
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (View) bindings[11]
            , (View) bindings[6]
            , (TextView) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[13]
            , (RoundImageView) bindings[4]
            , (LinearLayout) bindings[33]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root view's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 and schedules a rebind; the write happens under the lock
     * because executeBindings clears the same field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the read is taken under the same lock that
     * invalidateAll and executeBindings use.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are registered, so no change can need a rebind and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, executing the bindings only resets the dirty flags, so
     * hasPendingBindings reports false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
