/*
 * Binds the shop detail screen's views without any data variables. The static table maps each view
 * id to a slot in the 36-element array that mapBindings fills by walking the tree under root. The
 * private constructor passes those slots by position to the superclass constructor and binds the
 * loading and error layouts found in slots 1 and 2. The only mutable state is the dirty flag,
 * guarded by the instance lock: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ShopDetailActivityLayoutBindingImpl extends ShopDetailActivityLayoutBinding  {

    /**
     * No included-layout table is given to mapBindings, so the constructor binds the two included
     * layouts itself from slots 1 and 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 2 are not listed because slot 0
     * is the root main and slots 1 and 2 are the included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.composeView, 3);
        sViewsWithIds.put(R.id.layoutDataView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.liveIcon, 7);
        sViewsWithIds.put(R.id.ivWishlist, 8);
        sViewsWithIds.put(R.id.getCartView, 9);
        sViewsWithIds.put(R.id.cart_badge, 10);
        sViewsWithIds.put(R.id.nScrollView, 11);
        sViewsWithIds.put(R.id.banner_viewPager, 12);
        sViewsWithIds.put(R.id.circleindicator, 13);
        sViewsWithIds.put(R.id.productName, 14);
        sViewsWithIds.put(R.id.txvStock, 15);
        sViewsWithIds.put(R.id.txvDiscountPer, 16);
        sViewsWithIds.put(R.id.view360Button, 17);
        sViewsWithIds.put(R.id.productPriceDiscount, 18);
        sViewsWithIds.put(R.id.productPrice, 19);
        sViewsWithIds.put(R.id.txvVendorName, 20);
        sViewsWithIds.put(R.id.decreaseItem, 21);
        sViewsWithIds.put(R.id.quantity, 22);
        sViewsWithIds.put(R.id.increaseItem, 23);
        sViewsWithIds.put(R.id.sizeView, 24);
        sViewsWithIds.put(R.id.sizeList, 25);
        sViewsWithIds.put(R.id.colorView, 26);
        sViewsWithIds.put(R.id.colorList, 27);
        sViewsWithIds.put(R.id.productDescription, 28);
        sViewsWithIds.put(R.id.readMore, 29);
        sViewsWithIds.put(R.id.webview, 30);
        sViewsWithIds.put(R.id.moreProducts, 31);
        sViewsWithIds.put(R.id.recycler_view_moreProducts, 32);
        sViewsWithIds.put(R.id.buyNow, 33);
        sViewsWithIds.put(R.id.btnAddToWishList, 34);
        sViewsWithIds.put(R.id.addToCart, 35);
    }
    // views
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutLoadingBinding mboundView0;
    @Nullable
    private final com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding mboundView01;

    public ShopDetailActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: the highest slot in sViewsWithIds is 35, so slots 0 through 35
        // need 36 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ShopDetailActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the superclass constructor's parameter order, so adding
        // a view means changing the table, this list and that constructor together; the 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (com.bribevan.nimbuzz.view.BannerViewPager) bindings[12]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (me.relex.circleindicator.CircleIndicator) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[17]
            , (android.webkit.WebView) bindings[30]
            );
        // Slot 0 is the root LinearLayout; clearing its tag removes the marker used to find it
        // while mapping.
        this.main.setTag(null);
        Object containedBinding_1 = bindings[1];
        // A null slot leaves the field null; otherwise the included view gets its own binding
        // through LayoutLoadingBinding.bind.
        this.mboundView0 = (containedBinding_1 != null) ? com.bribevan.nimbuzz.databinding.LayoutLoadingBinding.bind((android.view.View) containedBinding_1) : null;
        Object containedBinding_2 = bindings[2];
        this.mboundView01 = (containedBinding_2 != null) ? com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding.bind((android.view.View) containedBinding_2) : null;
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, because it has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so this only clears the flag and leaves view contents
            // as other code set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
