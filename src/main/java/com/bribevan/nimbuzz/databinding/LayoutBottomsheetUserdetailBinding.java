/*
 * Binds the layout_bottomsheet_userdetail layout to an object that holds its close text view and
 * the binding of an included user profile layout. Every inflate and bind overload ends in a
 * ViewDataBinding call with that layout id. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads that take one. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomsheetUserdetailBinding extends ViewDataBinding {

  public final TextView closeText;

  /**
   * Holds the binding object of the included profile layout, not a view, so the views inside that
   * layout are reached through it.
   */
  public final LayoutUserProfileContainerBinding userInformation;

  protected LayoutBottomsheetUserdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeText,
      LayoutUserProfileContainerBinding userInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = closeText;
    this.userInformation = userInformation;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  public static LayoutBottomsheetUserdetailBinding inflate(LayoutInflater inflater) {
    return LayoutBottomsheetUserdetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetUserdetailBinding inflate(LayoutInflater inflater,
      Object _component) {
    return (LayoutBottomsheetUserdetailBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_bottomsheet_userdetail, null, false, _component);
  }

  public static LayoutBottomsheetUserdetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return LayoutBottomsheetUserdetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetUserdetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _component) {
    return (LayoutBottomsheetUserdetailBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_bottomsheet_userdetail, root, attachToRoot, _component);
  }

  /**
   * The view must be the root of this layout, because ViewDataBinding.bind looks the binding up by
   * this layout id and not by the view's type.
   */
  public static LayoutBottomsheetUserdetailBinding bind(View view) {
    return LayoutBottomsheetUserdetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetUserdetailBinding bind(View view,
      Object _component) {
    return (LayoutBottomsheetUserdetailBinding)ViewDataBinding.bind(_component, view, com.bribevan.nimbuzz.R.layout.layout_bottomsheet_userdetail);
  }
}
