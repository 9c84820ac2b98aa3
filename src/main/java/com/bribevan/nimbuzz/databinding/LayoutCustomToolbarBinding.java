/*
 * Declares the data-binding base type for the layout_custom_toolbar layout and exposes six toolbar
 * views and one String variable, the title. setTitle is left to a subclass, while getTitle returns
 * the value held in mTitle. The static bind and inflate overloads pass the layout id to
 * ViewDataBinding's bind or inflateInternal, use DataBindingUtil's default component when none is
 * given, and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutCustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actBtnImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleName;

  /**
   * Backing value read by getTitle; it is null until assigned.
   */
  protected String mTitle;

  protected LayoutCustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actBtnImage, LinearLayout actionLayout, TextView actionName, LinearLayout backBtn,
      ImageView backImage, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actBtnImage = actBtnImage;
    this.actionLayout = actionLayout;
    this.actionName = actionName;
    this.backBtn = backBtn;
    this.backImage = backImage;
    this.titleName = titleName;
  }

  /**
   * This method is abstract, so how the title is stored and applied is left to the concrete
   * binding.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the value last stored in mTitle, or null if nothing was stored.
    return mTitle;
  }

  public static LayoutCustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomToolbarBinding)bind(component, view, R.layout.layout_custom_toolbar);
  }

  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated view gets layout params for
    // root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCustomToolbarBinding)inflateInternal(inflater, R.layout.layout_custom_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCustomToolbarBinding)inflateInternal(inflater, R.layout.layout_custom_toolbar, null, false, component);
  }
}
