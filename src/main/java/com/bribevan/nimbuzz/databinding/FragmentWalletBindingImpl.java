/*
 * Connects the wallet fragment's inflated view tree to the typed view fields declared by its
 * superclass, for a layout that binds no variables. The static table gives each view with an ID a
 * slot in the array that mapBindings fills. The private constructor then casts each slot to its
 * widget type and passes it to the superclass, and wraps slots 1 and 2 as the loading and
 * error-loading layouts. Binding state lives in mDirtyFlags: construction calls invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings later clears the flags
 * without touching any view.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.view.CustomTextView;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    /**
     * Always null: no include entries are described through this table, so mapBindings receives
     * none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slots 0 to 2 have no entry here, and
     * the entries run without gaps from 3 to 104, one slot per ID.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with ID layoutDataView lands in bindings[3], which the private
        // constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.layoutDataView, 3);
        sViewsWithIds.put(R.id.ad_layout_wallet, 4);
        sViewsWithIds.put(R.id.ad_viewPager, 5);
        sViewsWithIds.put(R.id.BalanceAndRewardLayout, 6);
        sViewsWithIds.put(R.id.BalanceLayout, 7);
        sViewsWithIds.put(R.id.iv_wallet, 8);
        sViewsWithIds.put(R.id.BalanceAmountId, 9);
        sViewsWithIds.put(R.id.showAmount, 10);
        sViewsWithIds.put(R.id.WalletLoadFundButtonId, 11);
        sViewsWithIds.put(R.id.tv_walletLoadFund, 12);
        sViewsWithIds.put(R.id.nimbucksLayout, 13);
        sViewsWithIds.put(R.id.iv_nimbucks, 14);
        sViewsWithIds.put(R.id.tv_nimbuckAmount, 15);
        sViewsWithIds.put(R.id.showNimbusks, 16);
        sViewsWithIds.put(R.id.tv_walletLoadNimbucks, 17);
        sViewsWithIds.put(R.id.rewardLayout, 18);
        sViewsWithIds.put(R.id.iv_reward, 19);
        sViewsWithIds.put(R.id.rewardAmountId, 20);
        sViewsWithIds.put(R.id.showAmountReward, 21);
        sViewsWithIds.put(R.id.rewardLoadFundButtonId, 22);
        sViewsWithIds.put(R.id.tv_walletReward, 23);
        sViewsWithIds.put(R.id.tv_kyc_message, 24);
        sViewsWithIds.put(R.id.MoreOPtion, 25);
        sViewsWithIds.put(R.id.WalletServicesLayout, 26);
        sViewsWithIds.put(R.id.idGVCourses, 27);
        sViewsWithIds.put(R.id.TransferFundLayout, 28);
        sViewsWithIds.put(R.id.TransferFundImage, 29);
        sViewsWithIds.put(R.id.requestFundLayout, 30);
        sViewsWithIds.put(R.id.WithdrawFundImage, 31);
        sViewsWithIds.put(R.id.transactionHistoryLayout, 32);
        sViewsWithIds.put(R.id.PayImage, 33);
        sViewsWithIds.put(R.id.mobileTopUpCard, 34);
        sViewsWithIds.put(R.id.mobileTopUpLayout, 35);
        sViewsWithIds.put(R.id.mobileTopUpImage, 36);
        sViewsWithIds.put(R.id.topUpTV, 37);
        sViewsWithIds.put(R.id.utilityBillCard, 38);
        sViewsWithIds.put(R.id.utilitiesBillLayout, 39);
        sViewsWithIds.put(R.id.utilitiesBillImage, 40);
        sViewsWithIds.put(R.id.utilityTV, 41);
        sViewsWithIds.put(R.id.internetBillCard, 42);
        sViewsWithIds.put(R.id.internetBillLayout, 43);
        sViewsWithIds.put(R.id.internetBillImage, 44);
        sViewsWithIds.put(R.id.internetTV, 45);
        sViewsWithIds.put(R.id.flightCard, 46);
        sViewsWithIds.put(R.id.searchFlightLayout, 47);
        sViewsWithIds.put(R.id.flightImage, 48);
        sViewsWithIds.put(R.id.flightTV, 49);
        sViewsWithIds.put(R.id.withdrawCard, 50);
        sViewsWithIds.put(R.id.WithdrawFundLayout, 51);
        sViewsWithIds.put(R.id.withdrawBillImage, 52);
        sViewsWithIds.put(R.id.withdrawTV, 53);
        sViewsWithIds.put(R.id.insuranceCard, 54);
        sViewsWithIds.put(R.id.insuranceBillLayout, 55);
        sViewsWithIds.put(R.id.insuranceBillImage, 56);
        sViewsWithIds.put(R.id.insuranceTv, 57);
        sViewsWithIds.put(R.id.brokerCard, 58);
        sViewsWithIds.put(R.id.brokerLayout, 59);
        sViewsWithIds.put(R.id.brokerImage, 60);
        sViewsWithIds.put(R.id.brokerTv, 61);
        sViewsWithIds.put(R.id.cableCarCard, 62);
        sViewsWithIds.put(R.id.cableCarLayout, 63);
        sViewsWithIds.put(R.id.cableCarImage, 64);
        sViewsWithIds.put(R.id.cableCarTV, 65);
        sViewsWithIds.put(R.id.dataPackageCard, 66);
        sViewsWithIds.put(R.id.dataPackageLayout, 67);
        sViewsWithIds.put(R.id.dataPackageImage, 68);
        sViewsWithIds.put(R.id.dataPackageTV, 69);
        sViewsWithIds.put(R.id.creditCardCard, 70);
        sViewsWithIds.put(R.id.creditCardLayout, 71);
        sViewsWithIds.put(R.id.creditCardImage, 72);
        sViewsWithIds.put(R.id.creditCardTV, 73);
        sViewsWithIds.put(R.id.bus, 74);
        sViewsWithIds.put(R.id.busCardLayout, 75);
        sViewsWithIds.put(R.id.busCardImage, 76);
        sViewsWithIds.put(R.id.busCardTv, 77);
        sViewsWithIds.put(R.id.school, 78);
        sViewsWithIds.put(R.id.schoolCardLayout, 79);
        sViewsWithIds.put(R.id.schoolCardImage, 80);
        sViewsWithIds.put(R.id.schoolCardTv, 81);
        sViewsWithIds.put(R.id.receiveRemittanceCard, 82);
        sViewsWithIds.put(R.id.receiveRemittanceCardLayout, 83);
        sViewsWithIds.put(R.id.receiveRemittanceCardImage, 84);
        sViewsWithIds.put(R.id.receiveRemittanceCardTv, 85);
        sViewsWithIds.put(R.id.sendRemittanceCard, 86);
        sViewsWithIds.put(R.id.sendRemittanceCardLayout, 87);
        sViewsWithIds.put(R.id.sendRemittanceCardImage, 88);
        sViewsWithIds.put(R.id.sendRemittanceCardTv, 89);
        sViewsWithIds.put(R.id.governmentCard, 90);
        sViewsWithIds.put(R.id.governmentLayout, 91);
        sViewsWithIds.put(R.id.governmentImage, 92);
        sViewsWithIds.put(R.id.governmentTv, 93);
        sViewsWithIds.put(R.id.movieCard, 94);
        sViewsWithIds.put(R.id.movieLayout, 95);
        sViewsWithIds.put(R.id.movieImage, 96);
        sViewsWithIds.put(R.id.movieTV, 97);
        sViewsWithIds.put(R.id.kycCard, 98);
        sViewsWithIds.put(R.id.kycLayout, 99);
        sViewsWithIds.put(R.id.kycImage, 100);
        sViewsWithIds.put(R.id.kycTV, 101);
        // The last three entries, slots 102 to 104, are cast below to SwipeRefreshLayout,
        // RecyclerView and FloatingActionButton; the array size passed to mapBindings must stay
        // one above the highest slot used here.
        sViewsWithIds.put(R.id.swipe_container, 102);
        sViewsWithIds.put(R.id.recycler_view, 103);
        sViewsWithIds.put(R.id.fabAdd, 104);
    }
    // views
    @Nullable
    private final LayoutLoadingBinding mboundView0;
    /**
     * Wrapper for slot 2, and like mboundView0 for slot 1 it stays null when that slot is empty;
     * neither field is read again in this class after construction.
     */
    @Nullable
    private final LayoutErrorLoadingBinding mboundView01;

    /**
     * Public entry point: mapBindings walks the view tree, guided by sIncludes and sViewsWithIds,
     * and returns a 105-element array covering indices 0 to 104, which goes straight to the
     * private constructor.
     */
    public FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 105, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments follow the superclass constructor's parameter order, so changing the
     * layout or this list without the other would cast a slot to the wrong type and throw
     * ClassCastException, or silently bind the wrong view. Example: bindings[9] (BalanceAmountId)
     * is passed first as a TextView, and bindings[104] (fabAdd) near the end as the
     * FloatingActionButton.
     */
    private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[25],
                (ImageView) bindings[33], (ImageView) bindings[29], (LinearLayout) bindings[28], (TextView) bindings[11], (LinearLayout) bindings[26],
                (ImageView) bindings[31], (LinearLayout) bindings[51], (ConstraintLayout) bindings[4], (BannerViewPager) bindings[5],
                (CardView) bindings[58], (ImageView) bindings[60], (LinearLayout) bindings[59], (CustomTextView) bindings[61],
                (CardView) bindings[74], (ImageView) bindings[76], (LinearLayout) bindings[75], (CustomTextView) bindings[77],
                (CardView) bindings[62], (ImageView) bindings[64], (LinearLayout) bindings[63], (CustomTextView) bindings[65],
                (CardView) bindings[70], (ImageView) bindings[72], (LinearLayout) bindings[71], (CustomTextView) bindings[73],
                (CardView) bindings[66], (ImageView) bindings[68], (LinearLayout) bindings[67], (CustomTextView) bindings[69],
                (FloatingActionButton) bindings[104], (CardView) bindings[46], (ImageView) bindings[48], (CustomTextView) bindings[49],
                (CardView) bindings[90], (ImageView) bindings[92], (LinearLayout) bindings[91], (CustomTextView) bindings[93],
                (GridLayout) bindings[27], (ImageView) bindings[56], (LinearLayout) bindings[55], (CardView) bindings[54],
                (CustomTextView) bindings[57], (CardView) bindings[42], (ImageView) bindings[44], (LinearLayout) bindings[43],
                (CustomTextView) bindings[45], (ImageView) bindings[14], (ImageView) bindings[19], (ImageView) bindings[8], (CardView) bindings[98],
                (ImageView) bindings[100], (LinearLayout) bindings[99], (CustomTextView) bindings[101], (LinearLayout) bindings[3],
                (LinearLayout) bindings[0], (CardView) bindings[34], (ImageView) bindings[36], (LinearLayout) bindings[35], (CardView) bindings[94],
                (ImageView) bindings[96], (LinearLayout) bindings[95], (CustomTextView) bindings[97], (LinearLayout) bindings[13],
                (CardView) bindings[82], (ImageView) bindings[84], (LinearLayout) bindings[83], (CustomTextView) bindings[85],
                (RecyclerView) bindings[103], (LinearLayout) bindings[30], (TextView) bindings[20], (LinearLayout) bindings[18],
                (TextView) bindings[22], (CardView) bindings[78], (ImageView) bindings[80], (LinearLayout) bindings[79],
                (CustomTextView) bindings[81], (LinearLayout) bindings[47], (CardView) bindings[86], (ImageView) bindings[88],
                (LinearLayout) bindings[87], (CustomTextView) bindings[89], (ImageView) bindings[10], (ImageView) bindings[21],
                (ImageView) bindings[16], (SwipeRefreshLayout) bindings[102], (CustomTextView) bindings[37], (LinearLayout) bindings[32],
                (TextView) bindings[24], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[23],
                (ImageView) bindings[40], (LinearLayout) bindings[39], (CardView) bindings[38], (TextView) bindings[41], (ImageView) bindings[52],
                (CardView) bindings[50], (CustomTextView) bindings[53]);
        // Runs after super, so main is already assigned; its tag is cleared once the bindings
        // array has been built from the tree.
        this.main.setTag(null);
        // Slots 1 and 2 have no entry in sViewsWithIds; when mapBindings filled them they are
        // wrapped with the included layouts' own bind methods, otherwise the field is left null
        // instead of failing.
        this.mboundView0 = (bindings[1] != null) ? LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (bindings[2] != null) ? LayoutErrorLoadingBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is requested as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to 1 under the lock shared with hasPendingBindings and executeBindings,
        // then calls requestRebind outside the lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while mDirtyFlags is non-zero, that is after construction or invalidateAll and
     * before executeBindings resets it.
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

    /**
     * The layout binds no variables: any variableId is reported as set, yet nothing is stored and
     * no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field change, so no observed change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0 under the lock; with no variables there is nothing to push into
     * the views, and the reset makes hasPendingBindings return false.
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
