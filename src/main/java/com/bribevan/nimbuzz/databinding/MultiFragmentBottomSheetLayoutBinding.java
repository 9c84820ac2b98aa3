/*
 * Declares the data binding type for multi_fragment_bottom_sheet_layout and exposes its single
 * FrameLayout as bottomSheetContainer. Every inflate and bind overload passes this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given, each uses
 * DataBindingUtil's default component, and the data binding runtime returns a concrete subclass
 * such as MultiFragmentBottomSheetLayoutBindingImpl.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class MultiFragmentBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected MultiFragmentBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
  }

  @NonNull
  public static MultiFragmentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiFragmentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiFragmentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to the data binding runtime rather than handled here.
    return ViewDataBinding.<MultiFragmentBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.multi_fragment_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultiFragmentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiFragmentBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.multi_fragment_bottom_sheet_layout, null, false, component);
  }

  public static MultiFragmentBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiFragmentBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a subclass of this type.
    return (MultiFragmentBottomSheetLayoutBinding)ViewDataBinding.bind(component, view, R.layout.multi_fragment_bottom_sheet_layout);
  }
}
