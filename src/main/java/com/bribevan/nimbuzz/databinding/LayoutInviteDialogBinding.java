package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * View holder for the invite dialog. It has no variables, only view references.
 */
public abstract class LayoutInviteDialogBinding extends ViewDataBinding {
  public final ImageView layoutInviteDialogNegativeButton;

  /**
   * LinearLayout, despite the "Cl" suffix.
   */
  public final LinearLayout layoutInviteDialogParentCl;

  public final ImageView layoutInviteDialogPositiveButton;

  public final TextView layoutInviteDialogTextBodyTv;

  protected LayoutInviteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView layoutInviteDialogNegativeButton,
      LinearLayout layoutInviteDialogParentCl,
      ImageView layoutInviteDialogPositiveButton,
      TextView layoutInviteDialogTextBodyTv) {
    // All views come from the mapBindings array, so the layout must define each id.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInviteDialogNegativeButton = layoutInviteDialogNegativeButton;
    this.layoutInviteDialogParentCl = layoutInviteDialogParentCl;
    this.layoutInviteDialogPositiveButton = layoutInviteDialogPositiveButton;
    this.layoutInviteDialogTextBodyTv = layoutInviteDialogTextBodyTv;
  }

  public static LayoutInviteDialogBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent for the binding adapters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutInviteDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false inflates without layout params from a parent.
    return (LayoutInviteDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_dialog, null, false, bindingComponent);
  }

  public static LayoutInviteDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The caller decides whether the dialog view is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutInviteDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutInviteDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_dialog, root, attachToRoot, bindingComponent);
  }

  public static LayoutInviteDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutInviteDialogBinding bind(View view, Object bindingComponent) {
    // Expects a view inflated from layout_invite_dialog. The cast fails if another binding type
    // comes back.
    return (LayoutInviteDialogBinding)bind(bindingComponent, view, R.layout.layout_invite_dialog);
  }
}
