/*
 * Declares the data-binding base type for the layout_coupons_items_container layout and exposes
 * seven of its views as final fields that the constructor sets once. The static bind and inflate
 * overloads pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result to
 * this type. Overloads without a component argument pass DataBindingUtil's default component.
 * LayoutCouponsItemsContainerBindingImpl supplies the views and the binding steps.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutCouponsItemsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView getCoupon;

  @NonNull
  public final ImageView leftTool;

  @NonNull
  public final ImageView rightTool;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutCouponsItemsContainerBindingImpl passes 0.
   */
  protected LayoutCouponsItemsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage, ConstraintLayout bottomContainer,
      TextView coinValue, TextView couponName, TextView getCoupon, ImageView leftTool,
      ImageView rightTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bottomContainer = bottomContainer;
    this.coinValue = coinValue;
    this.couponName = couponName;
    this.getCoupon = getCoupon;
    this.leftTool = leftTool;
    this.rightTool = rightTool;
  }

  public static LayoutCouponsItemsContainerBinding bind(@NonNull View view) {
    // Gets the default component from DataBindingUtil and forwards to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponsItemsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_coupons_items_container; the layout id
    // lets the library pick the matching binding class.
    return (LayoutCouponsItemsContainerBinding)bind(component, view, R.layout.layout_coupons_items_container);
  }

  public static LayoutCouponsItemsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCouponsItemsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponsItemsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCouponsItemsContainerBinding)inflateInternal(inflater, R.layout.layout_coupons_items_container, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutCouponsItemsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCouponsItemsContainerBinding)inflateInternal(inflater, R.layout.layout_coupons_items_container, null, false, component);
  }
}
