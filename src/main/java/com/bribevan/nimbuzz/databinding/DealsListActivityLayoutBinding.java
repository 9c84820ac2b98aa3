/*
 * Declares the data-binding class for deals_list_activity_layout: six view fields set once through
 * the protected constructor, which DealsListActivityLayoutBindingImpl calls after mapping the
 * layout's views. The static inflate and bind methods go through ViewDataBinding, which builds or
 * reads the tree and returns the concrete binding. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;

public abstract class DealsListActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerViewDeals;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
   * tracks; DealsListActivityLayoutBindingImpl passes 0.
   */
  protected DealsListActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, LinearLayout layoutDataView, LinearLayout main,
      RecyclerView recyclerViewDeals, SwipeRefreshLayout swipeContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.recyclerViewDeals = recyclerViewDeals;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DealsListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealsListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding; unlike the
    // view-binding classes, attaching is left to the library through attachToParent.
    return ViewDataBinding.<DealsListActivityLayoutBinding>inflateInternal(inflater, R.layout.deals_list_activity_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DealsListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This takes the same path as above, with no parent and no attachment.
    return ViewDataBinding.<DealsListActivityLayoutBinding>inflateInternal(inflater, R.layout.deals_list_activity_layout, null, false, component);
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, so it behaves like the
   * two-argument form given that component.
   */
  public static DealsListActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealsListActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind(Object, View, int) resolves the binding for this layout id,
    // and the result is cast to this type.
    return (DealsListActivityLayoutBinding)bind(component, view, R.layout.deals_list_activity_layout);
  }
}
