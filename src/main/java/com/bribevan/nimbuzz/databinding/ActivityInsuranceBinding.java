/*
 * Declares the data-binding base type for a screen with a recycler view, a swipe-to-refresh
 * container and a toolbar. A concrete subclass supplies these views through the protected
 * constructor. The static `bind` and `inflate` overloads all end up in the library's `bind` or
 * `inflateInternal` with this layout's id, using either the default component or one that is
 * passed in.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

public abstract class ActivityInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View view) {
    // Uses the process-wide default component set through `DataBindingUtil`, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for `activity_insurance`; the cast assumes
    // that class extends this one.
    return (ActivityInsuranceBinding)bind(component, view, R.layout.activity_insurance);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, keeping the parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInsuranceBinding)inflateInternal(inflater, R.layout.activity_insurance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return (ActivityInsuranceBinding)inflateInternal(inflater, R.layout.activity_insurance, null, false, component);
  }

  /**
   * The layout id goes to the superclass with the root view; the three views are stored as final
   * fields and never change after construction.
   */
  protected ActivityInsuranceBinding(@Nullable Object component, @NonNull View view, int layoutID,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar toolbar3) {
    super(component, view, layoutID);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar3 = toolbar3;
  }
}
