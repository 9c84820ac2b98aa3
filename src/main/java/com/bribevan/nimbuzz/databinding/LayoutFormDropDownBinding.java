package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a label above an AutoCompleteTextView. Hint and label text are variables that
 * the Impl class binds.
 */
public abstract class LayoutFormDropDownBinding extends ViewDataBinding {
  public final AutoCompleteTextView enterText;

  public final TextView hintTextLabel;

  /**
   * Kept here so the getters work. Only the abstract setters are meant to change these fields.
   */
  protected String mHintText;

  protected String mLabelText;

  protected LayoutFormDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView enterText,
      TextView hintTextLabel) {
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

  public static LayoutFormDropDownBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent for the binding adapters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutFormDropDownBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false inflates without layout params from a parent.
    return (LayoutFormDropDownBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_form_drop_down, null, false, bindingComponent);
  }

  public static LayoutFormDropDownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutFormDropDownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutFormDropDownBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_form_drop_down, root, attachToRoot, bindingComponent);
  }

  public static LayoutFormDropDownBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
   *  provide the DataBindingComponent for binding adapters.
   */
  @Deprecated
  public static LayoutFormDropDownBinding bind(View view,
      Object bindingComponent) {
    // Expects a view inflated from layout_form_drop_down. The cast fails if another binding type
    // comes back.
    return (LayoutFormDropDownBinding)bind(bindingComponent, view, com.bribevan.nimbuzz.R.layout.layout_form_drop_down);
  }
}
