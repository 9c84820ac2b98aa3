package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;
import java.lang.String;

/**
 * Binding for layout_bottomsheet_buy_nimbucks. It holds one RecyclerView plus two included
 * layouts, exposed as their own bindings.
 */
public abstract class LayoutBottomsheetBuyNimbucksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nimbuckList;

  /**
   * Child binding for the included promo code layout. Its own views are reached through this
   * field.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  /**
   * Child binding for the included toolbar. The title set on this binding is forwarded to it.
   */
  @NonNull
  public final LayoutCustomToolbarBinding toolbar;

  /**
   * Holds the last value passed to setTitle. It is null until a title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Parameters go in the order the subclass passes them. nimbuckList is a view, while promoLayout
   * and toolbar are bindings.
   */
  protected LayoutBottomsheetBuyNimbucksBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView nimbuckList, LayoutPromocodeUiBinding promoLayout, LayoutCustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nimbuckList = nimbuckList;
    this.promoLayout = promoLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind. The new title reaches the views only on
   * the next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutBottomsheetBuyNimbucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds with the process-wide default component, so any adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottomsheet_buy_nimbucks, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomsheetBuyNimbucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated view
    // without adding it.
    return ViewDataBinding.<LayoutBottomsheetBuyNimbucksBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_buy_nimbucks, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomsheetBuyNimbucksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottomsheet_buy_nimbucks, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomsheetBuyNimbucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<LayoutBottomsheetBuyNimbucksBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_buy_nimbucks, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_bottomsheet_buy_nimbucks, because the lookup
   * keys on that layout id.
   */
  public static LayoutBottomsheetBuyNimbucksBinding bind(@NonNull View view) {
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
  public static LayoutBottomsheetBuyNimbucksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id returning this binding type.
    return (LayoutBottomsheetBuyNimbucksBinding)bind(component, view, R.layout.layout_bottomsheet_buy_nimbucks);
  }
}
