package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a label above an EditText. Same variables and ids as the drop-down binding, so
 * callers can treat them alike.
 */
public abstract class LayoutFormItemViewBinding extends ViewDataBinding {
  public final EditText enterText;

  public final TextView hintTextLabel;

  /**
   * Backing field for getHintText. The Impl setter writes it before it flags the rebind.
   */
  protected String mHintText;

  protected String mLabelText;

  protected LayoutFormItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText enterText, TextView hintTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterText = enterText;
    this.hintTextLabel = hintTextLabel;
  }

  public abstract void setHintText(String hintText);

  public String getHintText() {
    return mHintText;
  }

  public abstract void setLabelText(String labelText);

  public String getLabelText() {
    return mLabelText;
  }

  public static LayoutFormItemViewBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent for the binding adapters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutFormItemViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false inflates without layout params from a parent.
    return (LayoutFormItemViewBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_form_item_view, null, false, bindingComponent);
  }

  public static LayoutFormItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutFormItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutFormItemViewBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_form_item_view, root, attachToRoot, bindingComponent);
  }

  public static LayoutFormItemViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutFormItemViewBinding bind(View view, Object bindingComponent) {
    // Expects a view inflated from layout_form_item_view. The cast fails if another binding type
    // comes back.
    return (LayoutFormItemViewBinding)bind(bindingComponent, view, com.bribevan.nimbuzz.R.layout.layout_form_item_view);
  }
}
