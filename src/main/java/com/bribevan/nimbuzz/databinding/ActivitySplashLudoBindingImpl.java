/*
 * Concrete binding for the activity_splash_ludo layout. It maps the layout's views into an array,
 * hands them to the abstract parent and keeps a dirty flag. The dirty flag lets the data-binding
 * runtime know when a rebind is pending. The layout exposes no variables or observable fields, so
 * executeBindings has nothing to apply and only clears the flag.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivitySplashLudoBindingImpl extends ActivitySplashLudoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the logo's view id to slot 1 of the bindings array. The root fills slot 0 through its
   * layout tag, so mapBindings is asked for two slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put( R.id.activity_splash_app_logo_iv, 1);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivitySplashLudoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivitySplashLudoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing here is observed. Slots 1 and 0 become the logo and
    // the root ConstraintLayout respectively.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      );
    // Clears the tag the runtime used to locate the root during mapping, so the view's tag is free
    // for other uses.
    this.activitySplashParentCl.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes to mDirtyFlags are synchronized because the runtime may read them from a
        // different thread than the one that invalidates.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change notification never requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding step; afterwards hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
