/*
 * Declares the view fields for the vendors list layout in data binding form and leaves rebinding
 * to a subclass, which passes the views into the protected constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.vendors_list_layout. Both bind overloads
 * end in ViewDataBinding.bind with that same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this abstract type.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public abstract class VendorsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout VendorListContainer;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final FrameLayout getCartView;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * by parameter position, so a subclass must pass them in exactly this order.
   */
  protected VendorsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout VendorListContainer, TextView cartBadge, FrameLayout getCartView,
      LinearLayout layoutDataView, LinearLayout main, Toolbar toolbar, CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VendorListContainer = VendorListContainer;
    this.cartBadge = cartBadge;
    this.getCartView = getCartView;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static VendorsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VendorsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds the root to root only when attachToRoot is
    // true.
    return ViewDataBinding.<VendorsListLayoutBinding>inflateInternal(inflater, R.layout.vendors_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VendorsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VendorsListLayoutBinding>inflateInternal(inflater, R.layout.vendors_list_layout, null, false, component);
  }

  public static VendorsListLayoutBinding bind(@NonNull View view) {
    // Supplies the process-wide default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorsListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified call resolves to the inherited ViewDataBinding.bind(component, view,
    // layoutId), not to the two-argument method above. The cast relies on the binding for this
    // layout id being of this type.
    return (VendorsListLayoutBinding)bind(component, view, R.layout.vendors_list_layout);
  }
}
