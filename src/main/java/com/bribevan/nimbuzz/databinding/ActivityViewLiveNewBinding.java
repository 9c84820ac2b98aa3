/*
 * Declares the typed fields and static entry points of the data-binding class for
 * R.layout.activity_view_live_new, where liveUserList is a ViewPager2 rather than a list view.
 * Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the
 * concrete subclass for that layout. Overloads without a component use DataBindingUtil's default.
 * noData is the binding of an included layout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bribevan.nimbuzz.R;

public abstract class ActivityViewLiveNewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 liveUserList;

  @NonNull
  public final LayoutNoListBinding noData;

  /**
   * Subclasses supply _localFieldCount so the base class knows how many observed objects to track.
   */
  protected ActivityViewLiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 liveUserList, LayoutNoListBinding noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveUserList = liveUserList;
    this.noData = noData;
  }

  @NonNull
  public static ActivityViewLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // The result type is inferred from the return type, so the binding made for this layout must
    // be an ActivityViewLiveNewBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_live_new, viewGroup, attachToViewGroup, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_live_new, null, false, component);
  }

  public static ActivityViewLiveNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewLiveNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding built for this layout ID down to this type.
    return (ActivityViewLiveNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_view_live_new);
  }
}
