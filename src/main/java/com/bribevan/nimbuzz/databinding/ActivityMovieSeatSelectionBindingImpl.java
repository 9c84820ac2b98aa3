/*
 * Concrete binding for activity_movie_seat_selection that maps fourteen slots, including an
 * included promo code layout, and keeps that child binding in step with itself. Dirty bit 0x1
 * records a change reported by the child, and bit 0x2 records a full invalidation. Invalidation,
 * pending checks, the lifecycle owner and the execute pass are each forwarded to promoLayout, so
 * the pair acts as one unit. No variables are bound, so a rebind pass only clears flags and runs
 * the child's pass.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

@SuppressWarnings("unchecked")
public class ActivityMovieSeatSelectionBindingImpl extends ActivityMovieSeatSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // The bindings array has 14 slots. setIncludes records that slot 1 (linearLayout8) holds one
    // include, layout_promocode_ui, whose binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
            new String[] {"layout_promocode_ui"},
            new int[] {2},
            new int[] {R.layout.layout_promocode_ui});
    // Ids map to slots 3 to 13; slots 0, 1 and 2 (root, include parent and included binding) are
    // filled without entries in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar8, 3);
    sViewsWithIds.put(R.id.linearLayout9, 4);
    sViewsWithIds.put(R.id.horizontalScrollView, 5);
    sViewsWithIds.put(R.id.set_row_layout, 6);
    sViewsWithIds.put(R.id.imageView7, 7);
    sViewsWithIds.put(R.id.textView22, 8);
    sViewsWithIds.put(R.id.textView30, 9);
    sViewsWithIds.put(R.id.selected_seats, 10);
    sViewsWithIds.put(R.id.textView32, 11);
    sViewsWithIds.put(R.id.amount_seat, 12);
    sViewsWithIds.put(R.id.confirm_seat, 13);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMovieSeatSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMovieSeatSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 matches the single observed field, promoLayout, which onFieldChange
    // handles as id 0. bindings[2] is cast to the child binding type, not to a view.
    super(bindingComponent, root, 1
      , (TextView) bindings[12]
      , (TextView) bindings[13]
      , (HorizontalScrollView) bindings[5]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[4]
      , (LayoutPromocodeUiBinding) bindings[2]
      , (TextView) bindings[10]
      , (LinearLayout) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[9]
      , (TextView) bindings[11]
      , (Toolbar) bindings[3]
      );
    this.linearLayout8.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setContainedBinding links promoLayout to this binding, so the child's rebind requests are
    // routed to this binding and it runs from here.
    setContainedBinding(this.promoLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1. The child is invalidated as well, so both this binding and promoLayout
        // report pending work afterwards.
        mDirtyFlags = 0x2L;
    }
    promoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when its own flags are clear, this binding counts as pending while the included binding
    // still has work.
    if (promoLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included layout observes with the same lifecycle as this
    // binding.
    promoLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only field 0, promoLayout, is handled; any other id returns false and requests no
            // rebind.
            return onChangePromoLayout((LayoutPromocodeUiBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePromoLayout(LayoutPromocodeUiBinding PromoLayout, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 from the child sets bit 0x1 and returns true to request a rebind. A fieldId
      // of 5, for example, leaves mDirtyFlags unchanged and returns false.
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The child runs after this binding's flags are cleared; since there are no variables, that
      // call is the only work the pass does.
      mDirtyFlags = 0;
    }
    executeBindingsOn(promoLayout);
  }
  /* flag mapping
      flag 0 (0x1L): promoLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
