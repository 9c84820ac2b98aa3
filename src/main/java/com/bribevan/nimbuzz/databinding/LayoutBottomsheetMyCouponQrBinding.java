package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;
import java.lang.String;

/**
 * Base binding for layout_bottomsheet_my_coupon_qr. The view fields are fixed at construction, and
 * title is the only variable.
 */
public abstract class LayoutBottomsheetMyCouponQrBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendQr;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final LayoutCustomToolbarBinding toolbar;

  @Bindable
  protected String mTitle;

  protected LayoutBottomsheetMyCouponQrBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSendQr, ImageView couponImage, TextView couponName, LayoutCustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendQr = btnSendQr;
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value in mTitle and schedule a rebind. The base class only reads it
   * back.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutBottomsheetMyCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottomsheet_my_coupon_qr, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomsheetMyCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetMyCouponQrBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_my_coupon_qr, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomsheetMyCouponQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottomsheet_my_coupon_qr, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomsheetMyCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root are not resolved against a container and the
    // view is left unattached.
    return ViewDataBinding.<LayoutBottomsheetMyCouponQrBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_my_coupon_qr, null, false, component);
  }

  /**
   * Expects view to be the root of layout_bottomsheet_my_coupon_qr.
   */
  public static LayoutBottomsheetMyCouponQrBinding bind(@NonNull View view) {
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
  public static LayoutBottomsheetMyCouponQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomsheetMyCouponQrBinding)bind(component, view, R.layout.layout_bottomsheet_my_coupon_qr);
  }
}
