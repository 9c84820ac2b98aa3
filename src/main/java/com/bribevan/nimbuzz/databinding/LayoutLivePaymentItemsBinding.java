package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Base type exposing the five id'd views of layout_live_payment_items. divider is typed as a plain
 * View, so only View methods are available on it. The same layout is included twice by
 * LayoutLiveSettingsPaymentBinding.
 */
public abstract class LayoutLivePaymentItemsBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintLabelText;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView title;

  protected LayoutLivePaymentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amountView, View divider, TextView hintLabelText, LinearLayout mainContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.divider = divider;
    this.hintLabelText = hintLabelText;
    this.mainContainer = mainContainer;
    this.title = title;
  }

  @NonNull
  public static LayoutLivePaymentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_payment_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLivePaymentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutLivePaymentItemsBinding>inflateInternal(inflater, R.layout.layout_live_payment_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLivePaymentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_payment_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLivePaymentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the XML root's layout_ attributes wait until the caller adds
    // the view.
    return ViewDataBinding.<LayoutLivePaymentItemsBinding>inflateInternal(inflater, R.layout.layout_live_payment_items, null, false, component);
  }

  public static LayoutLivePaymentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutLivePaymentItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_live_payment_items for the cast to this type to hold.
    return (LayoutLivePaymentItemsBinding)bind(component, view, R.layout.layout_live_payment_items);
  }
}
