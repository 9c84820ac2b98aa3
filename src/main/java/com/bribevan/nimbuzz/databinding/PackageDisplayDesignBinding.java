/*
 * Data-binding base class for the package_display_design layout. It exposes a ListView, the price,
 * title and details text views, and the binding of an included promo-code layout. The static
 * inflate and bind overloads pass the layout id and a binding component to ViewDataBinding, and
 * the forms without a component supply DataBindingUtil.getDefaultComponent(). Because the class is
 * abstract, every instance returned is of a concrete subclass.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class PackageDisplayDesignBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView packagePrice;

    @NonNull
    public final TextView packageTitle;

    /**
     * Holds the included layout's own binding object rather than a view. Its children are reached
     * through its fields, and its root view through getRoot.
     */
    @NonNull
    public final LayoutPromocodeUiBinding promoLayout;

    @NonNull
    public final TextView viewDetails;

  /**
   * Fields are assigned once from views and bindings a subclass has already resolved; nothing is
   * looked up here.
   */
  protected PackageDisplayDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView, TextView packagePrice, TextView packageTitle,
      LayoutPromocodeUiBinding promoLayout, TextView viewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.packagePrice = packagePrice;
    this.packageTitle = packageTitle;
    this.promoLayout = promoLayout;
    this.viewDetails = viewDetails;
  }

  @NonNull
  public static PackageDisplayDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDisplayDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates package_display_design and returns the binding for its root, typed
    // through the generic return.
    return ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.package_display_design, root, attachToRoot, component);
  }

  @NonNull
  public static PackageDisplayDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDisplayDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and false for attach.
    return ViewDataBinding.<PackageDisplayDesignBinding>inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.package_display_design, null, false, component);
  }

  public static PackageDisplayDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageDisplayDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from package_display_design, because that layout id selects the binding
    // type. The base-typed result is cast back to this class.
    return (PackageDisplayDesignBinding)bind(component, view, com.bribevan.nimbuzz.R.layout.package_display_design);
  }
}
