/*
 * Binds the lifestyle detail layout's views to typed fields by locating 56 id-tagged views plus
 * the root and handing them to the superclass constructor. The static id table gives each view a
 * slot in a 57-element array. mapBindings fills that array by walking the inflated tree, and the
 * private constructor casts each slot to its widget type in the order the superclass constructor
 * takes them. A single dirty-flag word governs rebinding: the constructor marks it dirty and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether that clear
 * is still due.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * Binds no expressions; its only runtime state is mDirtyFlags, and executeBindings writes nothing
 * to any view.
 */
public class LifestyleDetailBindingImpl extends LifestyleDetailBinding  {

    /**
     * Left null, so mapBindings is given no included-layout information to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by slot index into the bindings array; slot 0 is kept for the root,
     * which is why the numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must agree with an index cast in the private constructor; for
        // example, R.id.bostText is put at 55, and bindings[55] is cast to TextView as the first
        // view argument.
        sViewsWithIds.put(R.id.llTitle1, 1);
        sViewsWithIds.put(R.id.profile_pic, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.ivVerifiedSeller, 4);
        sViewsWithIds.put(R.id.postedTime, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.ivCopyClip, 7);
        sViewsWithIds.put(R.id.ivDownload, 8);
        sViewsWithIds.put(R.id.ivShareIcon, 9);
        sViewsWithIds.put(R.id.ivReportToBribevan, 10);
        sViewsWithIds.put(R.id.rl_images, 11);
        sViewsWithIds.put(R.id.vp_lifestyle, 12);
        sViewsWithIds.put(R.id.ivOnSaleTag, 13);
        sViewsWithIds.put(R.id.llPriceBar, 14);
        sViewsWithIds.put(R.id.product_price, 15);
        sViewsWithIds.put(R.id.deliveryNotice, 16);
        sViewsWithIds.put(R.id.llNimbuzzIcon, 17);
        sViewsWithIds.put(R.id.nimbuzzIcon, 18);
        sViewsWithIds.put(R.id.poll_view, 19);
        sViewsWithIds.put(R.id.option1_layout, 20);
        sViewsWithIds.put(R.id.progress_option_1, 21);
        sViewsWithIds.put(R.id.option1_tv, 22);
        sViewsWithIds.put(R.id.option1_percent, 23);
        sViewsWithIds.put(R.id.option2_layout, 24);
        sViewsWithIds.put(R.id.progress_option_2, 25);
        sViewsWithIds.put(R.id.option2_tv, 26);
        sViewsWithIds.put(R.id.option2_percent, 27);
        sViewsWithIds.put(R.id.option3_layout, 28);
        sViewsWithIds.put(R.id.progress_option_3, 29);
        sViewsWithIds.put(R.id.option3_tv, 30);
        sViewsWithIds.put(R.id.option3_percent, 31);
        sViewsWithIds.put(R.id.option4_layout, 32);
        sViewsWithIds.put(R.id.progress_option_4, 33);
        sViewsWithIds.put(R.id.option4_tv, 34);
        sViewsWithIds.put(R.id.option4_percent, 35);
        // Slot 36 is cast to TabLayout in the constructor, so the view carrying this id must be a
        // TabLayout or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.circleindicator, 36);
        sViewsWithIds.put(R.id.likeView, 37);
        sViewsWithIds.put(R.id.ctvLikeFav, 38);
        sViewsWithIds.put(R.id.ctvComments, 39);
        sViewsWithIds.put(R.id.tvCaption, 40);
        sViewsWithIds.put(R.id.like_comments1, 41);
        sViewsWithIds.put(R.id.postLikeDeslikeView, 42);
        sViewsWithIds.put(R.id.ivLikeDislike, 43);
        sViewsWithIds.put(R.id.ivComments, 44);
        sViewsWithIds.put(R.id.ivShare, 45);
        sViewsWithIds.put(R.id.ivThumbsDown, 46);
        sViewsWithIds.put(R.id.sellerLikeDeslikeView, 47);
        sViewsWithIds.put(R.id.ivLike, 48);
        sViewsWithIds.put(R.id.ctvLike, 49);
        sViewsWithIds.put(R.id.ivdislike, 50);
        sViewsWithIds.put(R.id.ctvdeslike, 51);
        sViewsWithIds.put(R.id.ivFavorite, 52);
        sViewsWithIds.put(R.id.ivBuyButton, 53);
        sViewsWithIds.put(R.id.ivBoostButton, 54);
        sViewsWithIds.put(R.id.bostText, 55);
        sViewsWithIds.put(R.id.commentView, 56);
    }

    public LifestyleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 57 is the highest slot (56) plus one, which leaves room for the root at index 0; a slot
        // whose id is not found in the tree stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and forwards each slot cast to its widget type; the 0 is the count
     * of observable local fields, which is why onFieldChange has nothing to react to.
     */
    private LifestyleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[55]
            , (com.google.android.material.tabs.TabLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[56]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[39]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[49]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[38]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[51]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[46]
            , (com.bribevan.nimbuzz.view.roundimage.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[42]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[5]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[15]
            , (com.bribevan.nimbuzz.view.roundimage.RoundImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[47]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[40]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // bindings[0] is the root; its layout tag has already served mapBindings' lookup and is
        // cleared here before setRootTag attaches this binding to the root view.
        this.llLifestyleItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so a fresh binding
        // reports pending work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value the flags held with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view property is set, so after this hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor returns and before the constructor
     * body's invalidateAll, which narrows the value to 1; any non-zero value means a rebind is
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
