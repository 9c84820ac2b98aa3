/*
 * Concrete binding for dishhome_payment. The public constructor walks the inflated tree once,
 * collects the views into a 24-slot array, and hands them to the parent constructor slot by slot.
 * Slot 0 is the root view, and slots 1 to 23 come from the id table built in the static block. No
 * expressions or observables are bound, so the dirty-flag cycle only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

public class DishhomePaymentBindingImpl extends DishhomePaymentBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array. The slot numbers must match the indices
   * read in the private constructor; for example, R.id.btnProceed maps to slot 18, which becomes
   * btnProceed.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.iconView, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.utilitiesName, 6);
    sViewsWithIds.put(R.id.LayoutTransferFund, 7);
    sViewsWithIds.put(R.id.chipId, 8);
    sViewsWithIds.put(R.id.et_customer_identity, 9);
    sViewsWithIds.put(R.id.paymentOptionView, 10);
    sViewsWithIds.put(R.id.PaymentOption, 11);
    sViewsWithIds.put(R.id.prepidPay, 12);
    sViewsWithIds.put(R.id.walletPay, 13);
    sViewsWithIds.put(R.id.bankPay, 14);
    sViewsWithIds.put(R.id.paymentEntryView, 15);
    sViewsWithIds.put(R.id.progressBar, 16);
    sViewsWithIds.put(R.id.fetchingBill, 17);
    sViewsWithIds.put(R.id.btnProceed, 18);
    sViewsWithIds.put(R.id.dragView, 19);
    sViewsWithIds.put(R.id.savedPayment, 20);
    sViewsWithIds.put(R.id.btnShow, 21);
    sViewsWithIds.put(R.id.swipe_container, 22);
    sViewsWithIds.put(R.id.recycler_view, 23);
  }

  public DishhomePaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 24 is the array size: the root in slot 0 plus the 23 ids mapped in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private DishhomePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (TextView) bindings[11]
        , (RadioButton) bindings[14]
        , (Button) bindings[18]
        , (ImageView) bindings[21]
        , (TextView) bindings[8]
        , (ScrollView) bindings[1]
        , (LinearLayout) bindings[19]
        , (EditText) bindings[9]
        , (TextView) bindings[17]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[10]
        , (RadioButton) bindings[12]
        , (ProgressBar) bindings[16]
        , (RecyclerView) bindings[23]
        , (TextView) bindings[20]
        , (SlidingUpPanelLayout) bindings[0]
        , (SwipeRefreshLayout) bindings[22]
        , (Toolbar) bindings[2]
        , (TextView) bindings[6]
        , (View) bindings[3]
        , (RadioButton) bindings[13]
        );
    // Removes the layout tag that mapBindings relied on. setRootTag then records this binding on
    // the root view so that DataBindingUtil can find it again from that view.
    this.slidingLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that one executeBindings pass is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because no variable or field is tracked.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still pending. The all-ones start value makes this true
        // even before invalidateAll runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is never a change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind. Clearing the flags is what turns hasPendingBindings false after
    // the scheduled pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set and is reset to 1 by invalidateAll inside the constructor. After
   * construction, every read and write happens under synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
