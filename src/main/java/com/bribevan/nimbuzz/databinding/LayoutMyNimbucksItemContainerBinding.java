/*
 * Holds typed references to the seven views of the my-nimbucks item layout and offers static
 * factories that either inflate that layout or bind a view that is already inflated. The short
 * bind and inflate overloads pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads do the work through ViewDataBinding's bind and inflateInternal with
 * R.layout.layout_my_nimbucks_item_container, then cast the result to this type.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutMyNimbucksItemContainerBinding extends ViewDataBinding {

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinContainer;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Every view field is final and assigned only
   * here, so a subclass must supply all seven views when it is constructed.
   */
  protected LayoutMyNimbucksItemContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coin, LinearLayout coinContainer, ImageView coinImage,
      TextView dateTime, LinearLayout detailContainer, ConstraintLayout mainContainer,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.coinContainer = coinContainer;
    this.coinImage = coinImage;
    this.dateTime = dateTime;
    this.detailContainer = detailContainer;
    this.mainContainer = mainContainer;
    this.name = name;
  }

  public static LayoutMyNimbucksItemContainerBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so custom binding adapters registered there apply
    // to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMyNimbucksItemContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyNimbucksItemContainerBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The layout id tells the data binding runtime which binding to build for the view, and the
    // result is cast to this type.
    return (LayoutMyNimbucksItemContainerBinding)bind(component, view, R.layout.layout_my_nimbucks_item_container);
  }

  @NonNull
  public static LayoutMyNimbucksItemContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyNimbucksItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null, and then
    // nothing is attached.
    return (LayoutMyNimbucksItemContainerBinding)inflateInternal(inflater, R.layout.layout_my_nimbucks_item_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMyNimbucksItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached, and LayoutInflater does not give its layout params
    // a parent to resolve against.
    return (LayoutMyNimbucksItemContainerBinding)inflateInternal(inflater, R.layout.layout_my_nimbucks_item_container, null, false, component);
  }
}
