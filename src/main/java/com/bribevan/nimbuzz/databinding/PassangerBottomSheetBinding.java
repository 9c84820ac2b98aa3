/*
 * Declares the typed view fields of the passenger bottom sheet layout and the static factories
 * that inflate or bind it. Each factory ends in ViewDataBinding's inflateInternal or bind with the
 * passanger_bottom_sheet layout id, and the result is cast to this type. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PassangerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout passengerRateLayout;

  @NonNull
  public final TextView textView23;

  /**
   * Called by the generated implementation with every view already found; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected PassangerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, TextView confirmBtn, LinearLayout linearLayout10,
      LinearLayout passengerRateLayout, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.linearLayout10 = linearLayout10;
    this.passengerRateLayout = passengerRateLayout;
    this.textView23 = textView23;
  }

  @NonNull
  public static PassangerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassangerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is created detached and becomes the root of the new
    // binding.
    return (PassangerBottomSheetBinding) inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.passanger_bottom_sheet, null, false, component);
  }

  @NonNull
  public static PassangerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassangerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PassangerBottomSheetBinding) inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.passanger_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PassangerBottomSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassangerBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from the passanger_bottom_sheet
    // layout.
    return (PassangerBottomSheetBinding) bind(component, view, com.bribevan.nimbuzz.R.layout.passanger_bottom_sheet);
  }
}
