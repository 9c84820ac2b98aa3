/*
 * Concrete go-live binding that resolves the layout's views into a six-slot array and watches one
 * child, the included action-buttons binding. A two-bit dirty mask records pending work:
 * invalidation sets it to 2, and a change reported by the child sets bit 1. Executing bindings
 * clears the mask and runs the child's pending bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

import io.livekit.android.renderer.SurfaceViewRenderer;

public class ActivityGoLiveBindingImpl extends ActivityGoLiveBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {

    sIncludes = new ViewDataBinding.IncludedLayouts(6);

    // The view in slot 1 contains layout_live_action_buttons, and that include's binding is stored
    // in slot 2, so the id-mapped views start at slot 3.
    sIncludes.setIncludes(1, new String[] {"layout_live_action_buttons"}, new int[] {2}, new int[] {R.layout.layout_live_action_buttons});

    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.surfaceView, 3);

    sViewsWithIds.put(R.id.composeView, 4);

    sViewsWithIds.put(R.id.camera_preview, 5);

  }

  private final LinearLayout mboundView0;

  public ActivityGoLiveBindingImpl(

      final DataBindingComponent bindingComponent,

      final View root

  ) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

  }

  private ActivityGoLiveBindingImpl(

      final DataBindingComponent bindingComponent,

      final View root,

      final Object[] bindings

  ) {

    // Local field count 1 is the child binding, watched as local field 0. Arguments follow the
    // superclass parameter order, not slot order: slot 2 comes first, and slot 1 becomes
    // mainContainer.
    super(bindingComponent, root, 1 , (LayoutLiveActionButtonsBinding) bindings[2], (PreviewView) bindings[5], (ComposeView) bindings[4], (ConstraintLayout) bindings[1], (SurfaceViewRenderer) bindings[3] );

    setContainedBinding(actionContainer);

    this.mainContainer.setTag(null);

    this.mboundView0 = (LinearLayout) bindings[0];

    this.mboundView0.setTag(null);

    // Tags the root with this binding so the runtime can find this object again from the view.
    setRootTag(root);

    invalidateAll();

  }

  private long mDirtyFlags;

  {

    // Starts with every bit set; the constructor's invalidateAll then replaces the mask with 2.
    mDirtyFlags = -1;

  }

  @Override

  protected void executeBindings() {

    synchronized(this) {

      this.mDirtyFlags = 0;

    }

    executeBindingsOn(actionContainer);

  }

  @Override

  public boolean hasPendingBindings() {

    synchronized(this) {

      if(mDirtyFlags != 0) return true;

    }

    if(actionContainer.hasPendingBindings()) {

      return true;

    }

    return false;

  }

  @Override

  public void invalidateAll() {

    synchronized(this) {

      this.mDirtyFlags = 2;

    }

    actionContainer.invalidateAll();

    requestRebind();

  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object observable, int segment) {

    switch(localFieldId) {

      case 0 : return onChangeActionContainer((LayoutLiveActionButtonsBinding) observable, segment);

    }

    return false;

  }

  private boolean onChangeActionContainer(LayoutLiveActionButtonsBinding ActionContainer, int fieldId) {

    // Only field id 0, which the runtime uses for a change of all properties, marks the mask. For
    // example, a mask of 0 becomes 1 and hasPendingBindings turns true until executeBindings
    // resets it; other ids return false.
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

    this.actionContainer.setLifecycleOwner(lifecycleOwner);

  }

  @Override

  public boolean setVariable(int variableId, Object variable) {

    return true;

  }

}
