/*
 * Declares the typed view fields for ride_completed_layout: amount, btnNext, layoutDataView, main,
 * paymentEntryView and toolbar. They sit on a ViewDataBinding base and are filled through the
 * protected constructor by a concrete subclass. The public inflate and bind forms without a
 * component use DataBindingUtil.getDefaultComponent(), then delegate to the deprecated
 * component-taking forms. Those pass the layout id to ViewDataBinding's inflateInternal or bind,
 * which return the binding for this layout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class RideCompletedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout paymentEntryView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The first three arguments go to ViewDataBinding; the views are stored unchanged in final
   * fields, so the references never change after construction.
   */
  protected RideCompletedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, Button btnNext, LinearLayout layoutDataView, LinearLayout main,
      LinearLayout paymentEntryView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnNext = btnNext;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.paymentEntryView = paymentEntryView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RideCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers which set none still reach the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RideCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null ViewGroup that will receive the inflated
    // tree.
    return ViewDataBinding.<RideCompletedLayoutBinding>inflateInternal(inflater, R.layout.ride_completed_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RideCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as passing a null root and false to the four-argument form.
    return ViewDataBinding.<RideCompletedLayoutBinding>inflateInternal(inflater, R.layout.ride_completed_layout, null, false, component);
  }

  public static RideCompletedLayoutBinding bind(@NonNull View view) {
    // The view should be the root of a ride_completed_layout that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideCompletedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout's binding; the result is then
    // cast to the abstract type.
    return (RideCompletedLayoutBinding) ViewDataBinding.<RideCompletedLayoutBinding>bind(component, view, R.layout.ride_completed_layout);
  }
}
