/*
 * Declares the typed fields and static entry points of the data-binding class for
 * R.layout.activity_view_live. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass tied
 * to that layout. The overloads without a component fill in DataBindingUtil's default one. noData
 * holds the binding of an included layout rather than a plain view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

public abstract class ActivityViewLiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveUserList;

  @NonNull
  public final LayoutNoListBinding noData;

  /**
   * Subclasses pass _localFieldCount so the base class can size its table of observed objects.
   */
  protected ActivityViewLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveUserList, LayoutNoListBinding noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveUserList = liveUserList;
    this.noData = noData;
  }

  @NonNull
  public static ActivityViewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_live, viewGroup, attachToViewGroup, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_live, null, false, component);
  }

  public static ActivityViewLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks which binding class is built for the view; the cast narrows the general
    // result to this type.
    return (ActivityViewLiveBinding) ViewDataBinding.bind(component, view, R.layout.activity_view_live);
  }
}
