/*
 * Concrete binding for the government revenue payment layout that maps its views into a 27-slot
 * array. Slot 0 is the root ConstraintLayout, slot 1 a LinearLayout that holds the promo-code
 * include, slot 2 that include's binding, and slots 3 to 26 the views found by id. The constructor
 * passes these slots to the superclass, registers the promo binding as a child and schedules a
 * first rebind. No variable is stored, so the dirty mask tracks only whole-layout invalidation and
 * changes reported by the child. Executing bindings clears the mask and flushes the child.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

public class ActivityGovernmentRevenuePaymentBindingImpl extends ActivityGovernmentRevenuePaymentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {

    // The slot count must cover the largest index used; recycler_view sits in slot 26, so 27 slots
    // are needed.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);

    // The view in slot 1 contains layout_promocode_ui, and its binding goes into slot 2.
    sIncludes.setIncludes(1, new String[] {"layout_promocode_ui"}, new int[] {2}, new int[] {R.layout.layout_promocode_ui});

    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.sliding_layout, 3);

    sViewsWithIds.put(R.id.container, 4);

    sViewsWithIds.put(R.id.toolbar, 5);

    sViewsWithIds.put(R.id.view, 6);

    sViewsWithIds.put(R.id.icon, 7);

    sViewsWithIds.put(R.id.utilitiesName, 8);

    sViewsWithIds.put(R.id.AccountDetail, 9);

    sViewsWithIds.put(R.id.voucher_code_tv, 10);

    sViewsWithIds.put(R.id.voucher_code_et, 11);

    sViewsWithIds.put(R.id.amount_tv, 12);

    sViewsWithIds.put(R.id.amount_et, 13);

    sViewsWithIds.put(R.id.details_layout, 14);

    sViewsWithIds.put(R.id.biller_code_tv, 15);

    sViewsWithIds.put(R.id.biller_code_et, 16);

    sViewsWithIds.put(R.id.service_charges_tv, 17);

    sViewsWithIds.put(R.id.service_charges_et, 18);

    sViewsWithIds.put(R.id.progressBar, 19);

    sViewsWithIds.put(R.id.fetchingBill, 20);

    sViewsWithIds.put(R.id.btnProceed, 21);

    sViewsWithIds.put(R.id.dragView, 22);

    sViewsWithIds.put(R.id.savedPayment, 23);

    sViewsWithIds.put(R.id.btnShow, 24);

    sViewsWithIds.put(R.id.swipe_container, 25);

    sViewsWithIds.put(R.id.recycler_view, 26);

  }

  private final ConstraintLayout mboundView0;

  private final LinearLayout mboundView1;

  public ActivityGovernmentRevenuePaymentBindingImpl(

      final DataBindingComponent bindingComponent,

      final View root

  ) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));

  }

  private ActivityGovernmentRevenuePaymentBindingImpl(

      final DataBindingComponent bindingComponent,

      final View root,

      final Object[] bindings

  ) {

    // Slots are passed in the superclass parameter order, not slot order: the first view argument
    // is AccountDetail from slot 9, then amountEt from slot 13. Editing the slot tables means
    // updating these indices as well.
    super(bindingComponent, root, 1 , (TextView) bindings[9], (EditText) bindings[13], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[15], (Button) bindings[21], (ImageView) bindings[24], (ScrollView) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[22], (TextView) bindings[20], (ImageView) bindings[7], (ProgressBar) bindings[19], (LayoutPromocodeUiBinding) bindings[2], (RecyclerView) bindings[26], (TextView) bindings[23], (TextView) bindings[18], (TextView) bindings[17], (SlidingUpPanelLayout) bindings[3], (SwipeRefreshLayout) bindings[25], (Toolbar) bindings[5], (TextView) bindings[8], (View) bindings[6], (EditText) bindings[11], (TextView) bindings[10] );

    this.mboundView0 = (ConstraintLayout) bindings[0];

    // Clears the tags these two unnamed layouts carried, so no leftover value remains on them once
    // they are mapped.
    this.mboundView0.setTag(null);

    this.mboundView1 = (LinearLayout) bindings[1];

    this.mboundView1.setTag(null);

    // Registers the promo binding as a child, so its changes arrive through onFieldChange as local
    // field 0.
    setContainedBinding(promoLayout);

    setRootTag(root);

    invalidateAll();

  }

  private long mDirtyFlags;

  {

    // Every bit is set until the constructor's invalidateAll replaces the mask with 2.
    mDirtyFlags = -1;

  }

  @Override

  protected void executeBindings() {

    synchronized(this) {

      this.mDirtyFlags = 0;

    }

    // The mask is cleared before the child is flushed, so a change reported during the flush sets
    // a bit again and is not lost.
    executeBindingsOn(promoLayout);

  }

  @Override

  public boolean hasPendingBindings() {

    synchronized(this) {

      if(mDirtyFlags != 0) return true;

    }

    // Pending work in the child counts as pending here even when this mask is 0.
    if(promoLayout.hasPendingBindings()) {

      return true;

    }

    return false;

  }

  @Override

  public void invalidateAll() {

    synchronized(this) {

      this.mDirtyFlags = 2;

    }

    // Invalidates the child as well, then asks the runtime to schedule a rebind.
    promoLayout.invalidateAll();

    requestRebind();

  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object observable, int segment) {

    switch(localFieldId) {

      case 0 : return onChangePromoLayout((LayoutPromocodeUiBinding) observable, segment);

    }

    return false;

  }

  private boolean onChangePromoLayout(LayoutPromocodeUiBinding PromoLayout, int fieldId) {

    // Only field id 0, a change of all properties, sets bit 1. For example, a mask of 0 becomes 1
    // and returning true requests a rebind, while any other id returns false.
    if (fieldId == 0) {

      synchronized (this) {

        mDirtyFlags |= (long)1;

        return true;

      }

    }

    return false;

  }

  @Override

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

    super.setLifecycleOwner(lifecycleOwner);

    // Passes the same owner to the promo binding, so the included layout observes under the same
    // lifecycle as this one.
    this.promoLayout.setLifecycleOwner(lifecycleOwner);

  }

  @Override

  public boolean setVariable(int variableId, Object variable) {

    return true;

  }

}
