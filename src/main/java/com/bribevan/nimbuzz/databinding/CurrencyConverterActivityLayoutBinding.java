/*
 * Declares typed view fields for the currency converter screen on the data binding base class: an
 * amount entry field, a currency spinner, a total label, a proceed button, two layouts and an
 * AppCompat toolbar. A subclass fills the fields through the protected constructor. All inflate
 * overloads end in inflateInternal with the currency_converter_activity_layout id, and both bind
 * overloads end in the base class bind with the same id, casting the result. Calls without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

public abstract class CurrencyConverterActivityLayoutBinding extends ViewDataBinding {
  /**
   * EnterAmount and totalAmount use CustomEditText and CustomTextView, so the views at those ids
   * must be those classes or subclasses for the casts that fill these fields to succeed.
   */
  @NonNull
  public final CustomEditText EnterAmount;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  /**
   * spinnerValue is only a reference; reading the selection or setting an adapter is left to the
   * code using this binding.
   */
  @NonNull
  public final Spinner spinnerValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView totalAmount;

  /**
   * _localFieldCount is passed unchanged to the base class; the seven views are assigned in
   * parameter order without null checks.
   */
  protected CurrencyConverterActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText EnterAmount, Button btnProceed,
      LinearLayout layoutDataView, LinearLayout main, Spinner spinnerValue, Toolbar toolbar,
      CustomTextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EnterAmount = EnterAmount;
    this.btnProceed = btnProceed;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.spinnerValue = spinnerValue;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
  }

  /**
   * With attachToRoot true, root must be non-null and receives the inflated tree; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static CurrencyConverterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrencyConverterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument component form, with component passed to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static CurrencyConverterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrencyConverterActivityLayoutBinding>inflateInternal(inflater, R.layout.currency_converter_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CurrencyConverterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurrencyConverterActivityLayoutBinding>inflateInternal(inflater, R.layout.currency_converter_activity_layout, null, false, component);
  }

  /**
   * view should be the root of an inflated currency_converter_activity_layout, since the base bind
   * matches it against that layout id.
   */
  public static CurrencyConverterActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyConverterActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Arguments go to the base bind with component first, then view and the layout id, and its
    // result is cast to this class.
    return (CurrencyConverterActivityLayoutBinding)bind(component, view, R.layout.currency_converter_activity_layout);
  }
}
