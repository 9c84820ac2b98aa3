/*
 * Concrete binding for the transaction history item: it maps the inflated tree once into an array,
 * hands ten entries to the parent constructor and keeps the LinearLayout root. It holds no
 * variables and observes no fields, so its rebind cycle only sets and clears a dirty flag.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class TransactionHistoryItemLayoutBindingImpl extends TransactionHistoryItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * A nonzero value means a rebind is pending; the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so ten ids plus the
    // root give the size 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fullLineView, 1);
    sViewsWithIds.put(R.id.iconView, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.iconUser, 4);
    sViewsWithIds.put(R.id.orderId, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.amount, 7);
    sViewsWithIds.put(R.id.statusView, 8);
    sViewsWithIds.put(R.id.status, 9);
    sViewsWithIds.put(R.id.purchaseDate, 10);
  }

  public TransactionHistoryItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private TransactionHistoryItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: amount comes first and is
    // taken from slot 7 because R.id.amount was put with 7 above.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (CardView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flag; no view is written here, so hasPendingBindings reports false
    // after this runs.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
