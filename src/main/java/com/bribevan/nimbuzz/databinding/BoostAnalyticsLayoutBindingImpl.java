/*
 * Concrete data binding for the boost analytics screen: it maps the inflated view tree into a
 * 35-slot array and passes the typed views up to BoostAnalyticsLayoutBinding. Slot 0 is the root
 * LinearLayout (the main field). Slots 1 and 2 are wrapped as loading and error-loading
 * sub-bindings when present, and slots 3 to 34 come from sViewsWithIds. There are no variables and
 * no observed fields; the dirty-flag methods only set and clear a single flag, so a rebind leaves
 * every view unchanged.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

public class BoostAnalyticsLayoutBindingImpl extends BoostAnalyticsLayoutBinding {

    /**
     * Null, so mapBindings gets no include information for any slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-to-slot map starts at 3 because slots 0 to 2 go to the root and the two sub-bindings.
     * For example, R.id.btnNext goes to 34, the highest slot, which is why the array size is 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layoutDataView, 4);
        sViewsWithIds.put(R.id.circularProgressBar1, 5);
        sViewsWithIds.put(R.id.circularProgressBar2, 6);
        sViewsWithIds.put(R.id.circularProgressBar3, 7);
        sViewsWithIds.put(R.id.circularProgressBar4, 8);
        sViewsWithIds.put(R.id.txtProgress, 9);
        sViewsWithIds.put(R.id.reachedIcon, 10);
        sViewsWithIds.put(R.id.totalPeaople, 11);
        sViewsWithIds.put(R.id.totalPeaopleReachedCount, 12);
        sViewsWithIds.put(R.id.organicReachCount, 13);
        sViewsWithIds.put(R.id.paidReachCount, 14);
        sViewsWithIds.put(R.id.likeIcon, 15);
        sViewsWithIds.put(R.id.userName, 16);
        sViewsWithIds.put(R.id.totalReaction, 17);
        sViewsWithIds.put(R.id.totalReactionCount, 18);
        sViewsWithIds.put(R.id.rectionCount, 19);
        sViewsWithIds.put(R.id.commentsCount, 20);
        sViewsWithIds.put(R.id.sharesCount, 21);
        sViewsWithIds.put(R.id.infoIcon, 22);
        sViewsWithIds.put(R.id.totalClicks, 23);
        sViewsWithIds.put(R.id.totalClicksCount, 24);
        sViewsWithIds.put(R.id.linkClicksCount, 25);
        sViewsWithIds.put(R.id.photoViewsCount, 26);
        sViewsWithIds.put(R.id.otherClicksCount, 27);
        sViewsWithIds.put(R.id.downloadIcon, 28);
        sViewsWithIds.put(R.id.totalDownloads, 29);
        sViewsWithIds.put(R.id.totalDownloadCount, 30);
        sViewsWithIds.put(R.id.imageDownloadCount, 31);
        sViewsWithIds.put(R.id.videoCount, 32);
        sViewsWithIds.put(R.id.respostCount, 33);
        sViewsWithIds.put(R.id.btnNext, 34);
    }
    // views
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutLoadingBinding mboundView0;
    /**
     * Like mboundView0, this stays null when slot 2 holds no view after mapping.
     */
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding mboundView01;

    /**
     * mapBindings fills a 35-element array, and every index read by the private constructor must
     * be below that size.
     */
    public BoostAnalyticsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields. Each cast must match the widget type at its slot, or construction
     * throws ClassCastException.
     */
    private BoostAnalyticsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[5]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[6]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[7]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.bribevan.nimbuzz.view.roundimage.RoundedImageView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (com.bribevan.nimbuzz.view.roundimage.RoundedImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bribevan.nimbuzz.view.roundimage.RoundedImageView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (com.bribevan.nimbuzz.view.roundimage.RoundedImageView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            );
        // main is slot 0, the root, so resetting its tag clears the root's tag.
        this.main.setTag(null);
        // Slot 1 is wrapped in its own LayoutLoadingBinding only when a view was mapped there;
        // otherwise the field stays null. Slot 2 is handled the same way on the next line.
        this.mboundView0 = (bindings[1] != null) ? com.bribevan.nimbuzz.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (bindings[2] != null) ? com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding.bind((android.view.View) bindings[2]) : null;
        // Lets DataBindingUtil.getBinding find this object from the root view.
        setRootTag(root);
        // Schedules the first rebind; the initial all-ones flag value is replaced by 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit under the same lock that executeBindings uses to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
