/*
 * Declares the data binding type for activity_life_style_search, exposing five views: a toolbar,
 * an empty-state text, a linear layout, a pull-to-refresh container and a list. The class is
 * abstract, and every inflate and bind overload hands the layout id to ViewDataBinding's
 * inflateInternal or bind, which produce the concrete binding. The overloads that take no
 * component pass DataBindingUtil's default component, so the deprecated overloads with an explicit
 * component are the single path underneath.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.belmevan.refresh.SSPullToRefreshLayout;

public abstract class ActivityLifeStyleSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView rvLifestyles;

  @NonNull
  public final SSPullToRefreshLayout srlLifestyle;

  @NonNull
  public final Toolbar toolbar6;

  @NonNull
  public final TextView tvNoDataAvailable;

  /**
   * _localFieldCount is passed through to the superclass as the number of observable fields this
   * binding tracks.
   */
  protected ActivityLifeStyleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout6, RecyclerView rvLifestyles, SSPullToRefreshLayout srlLifestyle,
      Toolbar toolbar6, TextView tvNoDataAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.rvLifestyles = rvLifestyles;
    this.srlLifestyle = srlLifestyle;
    this.toolbar6 = toolbar6;
    this.tvNoDataAvailable = tvNoDataAvailable;
  }

  public static ActivityLifeStyleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLifeStyleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeStyleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself, so unlike the view binding classes there is no
    // manual addView.
    return ViewDataBinding.<ActivityLifeStyleSearchBinding>inflateInternal(inflater, R.layout.activity_life_style_search, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLifeStyleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the inflated view detached, matching the two-argument inflate.
    return ViewDataBinding.<ActivityLifeStyleSearchBinding>inflateInternal(inflater, R.layout.activity_life_style_search, null, false, component);
  }

  public static ActivityLifeStyleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeStyleSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityLifeStyleSearchBinding)bind(component, view, R.layout.activity_life_style_search);
  }
}
