package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the game-over dialog. It has no variables, only view references.
 */
public abstract class LayoutGameOverDialogBinding extends ViewDataBinding {
  public final TextView layoutGameOverBodyText;

  public final LinearLayout layoutGameOverDialogChildCl;

  /**
   * The root view of the layout, bound from slot 0.
   */
  public final ConstraintLayout layoutGameOverDialogParentCl;

  public final ImageView layoutGameOverHeaderImage;

  public final Button layoutGameOverPlayAgainBtn;

  protected LayoutGameOverDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutGameOverBodyText,
      LinearLayout layoutGameOverDialogChildCl,
      ConstraintLayout layoutGameOverDialogParentCl,
      ImageView layoutGameOverHeaderImage, Button layoutGameOverPlayAgainBtn) {
    // Every view is taken from the array built by mapBindings, so the layout ids must exist or
    // these fields are null.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGameOverBodyText = layoutGameOverBodyText;
    this.layoutGameOverDialogChildCl = layoutGameOverDialogChildCl;
    this.layoutGameOverDialogParentCl = layoutGameOverDialogParentCl;
    this.layoutGameOverHeaderImage = layoutGameOverHeaderImage;
    this.layoutGameOverPlayAgainBtn = layoutGameOverPlayAgainBtn;
  }

  public static LayoutGameOverDialogBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent for the binding adapters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutGameOverDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false inflates without layout params from a parent.
    return (LayoutGameOverDialogBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_game_over_dialog, null, false, bindingComponent);
  }

  public static LayoutGameOverDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The caller decides whether the dialog view is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutGameOverDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutGameOverDialogBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_game_over_dialog, root, attachToRoot, bindingComponent);
  }

  public static LayoutGameOverDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutGameOverDialogBinding bind(View view, Object bindingComponent) {
    // Expects a view inflated from layout_game_over_dialog. The cast fails if another binding type
    // comes back.
    return (LayoutGameOverDialogBinding)bind(bindingComponent, view, com.bribevan.nimbuzz.R.layout.layout_game_over_dialog);
  }
}
