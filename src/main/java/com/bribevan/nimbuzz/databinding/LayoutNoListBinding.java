/*
 * Abstract binding for the no-list layout. It exposes no view fields or variables, only the base
 * ViewDataBinding behaviour. Its bind and inflate factories pass DataBindingUtil's default
 * component to overloads that resolve R.layout.layout_no_list and cast the result to this type.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutNoListBinding extends ViewDataBinding {

  /**
   * There are no view fields, so only the component, root and local field count reach the base
   * class.
   */
  protected LayoutNoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutNoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoListBinding bind(@NonNull View view, @NonNull Object component) {
    // The layout id selects the binding the runtime builds for the view.
    return (LayoutNoListBinding)bind(component, view, R.layout.layout_no_list);
  }

  @NonNull
  public static LayoutNoListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return (LayoutNoListBinding)inflateInternal(inflater, R.layout.layout_no_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached.
    return (LayoutNoListBinding)inflateInternal(inflater, R.layout.layout_no_list, null, false, component);
  }
}
