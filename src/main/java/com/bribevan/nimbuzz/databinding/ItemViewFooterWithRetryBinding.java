/*
 * Declares the typed view fields for the item_view_footer_with_retry layout, plus static entry
 * points that inflate it or bind an existing view. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to ViewDataBinding. A concrete subclass, such
 * as ItemViewFooterWithRetryBindingImpl, supplies the TextView and ProgressBar through the
 * protected constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ItemViewFooterWithRetryBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final ProgressBar pbFooter;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; ItemViewFooterWithRetryBindingImpl
   * passes 0.
   */
  protected ItemViewFooterWithRetryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessageTextView, ProgressBar pbFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageTextView = errorMessageTextView;
    this.pbFooter = pbFooter;
  }

  public static ItemViewFooterWithRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFooterWithRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, and returns the
    // binding for the inflated view as this type.
    return ViewDataBinding.<ItemViewFooterWithRetryBinding>inflateInternal(inflater, R.layout.item_view_footer_with_retry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewFooterWithRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewFooterWithRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewFooterWithRetryBinding>inflateInternal(inflater, R.layout.item_view_footer_with_retry, null, false, component);
  }

  public static ItemViewFooterWithRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFooterWithRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding's static bind using this layout's ID, then
    // narrows it to this type.
    return (ItemViewFooterWithRetryBinding)bind(component, view, R.layout.item_view_footer_with_retry);
  }
}
