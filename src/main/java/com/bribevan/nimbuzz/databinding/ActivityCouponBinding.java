package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bribevan.nimbuzz.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.lang.Deprecated;
import java.lang.Object;
import java.lang.String;

/**
 * Base binding for activity_coupon. It holds the layout's views and the included toolbar binding,
 * all fixed at construction, plus one bindable variable, title.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewBottomSheet;

  @NonNull
  public final RecyclerView couponsLists;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final LayoutCustomToolbarBinding toolbar;

  /**
   * Written only through setTitle in the subclass. getTitle returns null until a title has been
   * set.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already resolved, in this parameter order.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeViewBottomSheet, RecyclerView couponsLists, FloatingActionButton fabButton, RelativeLayout parentView, LayoutCustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewBottomSheet = composeViewBottomSheet;
    this.couponsLists = couponsLists;
    this.fabButton = fabButton;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks title dirty and asks for a rebind. The toolbar is updated
   * on the next binding pass, not at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_coupon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above. With no parent given, the root's layout params from XML are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_coupon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_coupon, usually an activity's content view.
   */
  public static ActivityCouponBinding bind(@NonNull View view) {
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
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so the result is cast to
    // this type.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
