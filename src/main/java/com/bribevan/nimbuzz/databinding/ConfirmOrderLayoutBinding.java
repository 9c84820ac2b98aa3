/*
 * Holds typed references to the views of the confirm-order layout and offers static ways to get
 * them: inflate a new copy of R.layout.confirm_order_layout or bind a view that is already
 * inflated. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The library then builds the concrete subclass, ConfirmOrderLayoutBindingImpl, which
 * fills the four final view fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so a registered default component
 * reaches every binding made here.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ConfirmOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is set once here and never reassigned; the subclass decides which inflated view
   * fills each slot, and _localFieldCount is how many observable fields the base class should
   * track.
   */
  protected ConfirmOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, LinearLayout layoutDataView, LinearLayout main, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; when false, parent is only
    // used to resolve layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.confirm_order_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static ConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.confirm_order_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ConfirmOrderLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library returns a plain ViewDataBinding, so the result is cast back; the layout id tells
    // it which binding type the view belongs to.
    return (ConfirmOrderLayoutBinding)bind(bindingComponent, view, R.layout.confirm_order_layout);
  }
}
