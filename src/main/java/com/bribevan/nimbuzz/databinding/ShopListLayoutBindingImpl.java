/*
 * Builds the shop list screen's binding from an inflated view tree and holds no data variables. A
 * static table maps each view id to a slot in the 38-element array that mapBindings fills from
 * root. The private constructor passes the slots by position to ShopListLayoutBinding's
 * constructor, keeps the CoordinatorLayout from slot 1, and binds the loading and error layouts
 * from slots 2 and 3. Its only mutable state is a dirty flag guarded by the instance lock, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ShopListLayoutBindingImpl extends ShopListLayoutBinding  {

    /**
     * With no included-layout table, the two included layouts are bound by the constructor from
     * slots 2 and 3 instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 37 are reached by view id; slots 0 to 3 are not listed because they are the root
     * main, the CoordinatorLayout and the two included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.ivWishlist, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.getCartView, 8);
        sViewsWithIds.put(R.id.cart_badge, 9);
        sViewsWithIds.put(R.id.rlSearch, 10);
        sViewsWithIds.put(R.id.etSearch, 11);
        sViewsWithIds.put(R.id.ibtnClose, 12);
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.collapsing, 14);
        sViewsWithIds.put(R.id.top_view, 15);
        sViewsWithIds.put(R.id.banner_viewPager, 16);
        sViewsWithIds.put(R.id.vp_indicator, 17);
        sViewsWithIds.put(R.id.categoryList, 18);
        sViewsWithIds.put(R.id.allCategory, 19);
        sViewsWithIds.put(R.id.categoryImage, 20);
        sViewsWithIds.put(R.id.categoryName, 21);
        sViewsWithIds.put(R.id.viewAll, 22);
        sViewsWithIds.put(R.id.tabBarall, 23);
        sViewsWithIds.put(R.id.viewElectronics, 24);
        sViewsWithIds.put(R.id.tabBarElectronics, 25);
        sViewsWithIds.put(R.id.viewHealth, 26);
        sViewsWithIds.put(R.id.tabBarHealth, 27);
        sViewsWithIds.put(R.id.viewFashion, 28);
        sViewsWithIds.put(R.id.tabBarFashion, 29);
        sViewsWithIds.put(R.id.viewLiving, 30);
        sViewsWithIds.put(R.id.tabBarLiving, 31);
        sViewsWithIds.put(R.id.category, 32);
        sViewsWithIds.put(R.id.subCategory, 33);
        sViewsWithIds.put(R.id.layoutDataView, 34);
        sViewsWithIds.put(R.id.swipe_container, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.go_live_shop, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutLoadingBinding mboundView11;
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding mboundView12;

    public ShopListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: the highest slot in the table is 37, so slots 0 through 37 need
        // 38 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ShopListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows ShopListLayoutBinding's parameter list, not slot numbers; for example
        // appBar, the second parameter, comes from slot 13. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.bribevan.nimbuzz.view.BannerViewPager) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Spinner) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[35]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Slot 0 is the root LinearLayout; its mapping tag is cleared once it has been found.
        this.main.setTag(null);
        // Slot 1 has no id in the table, so it is kept here as a private non-null field rather
        // than as a public field of the superclass.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object containedBinding_1 = bindings[2];
        // The loading layout's binding stays null when slot 2 is empty.
        this.mboundView11 = (containedBinding_1 != null) ? com.bribevan.nimbuzz.databinding.LayoutLoadingBinding.bind((android.view.View) containedBinding_1) : null;
        Object containedBinding_2 = bindings[3];
        // The same null rule applies to the error layout in slot 3.
        this.mboundView12 = (containedBinding_2 != null) ? com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding.bind((android.view.View) containedBinding_2) : null;
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, since it has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
