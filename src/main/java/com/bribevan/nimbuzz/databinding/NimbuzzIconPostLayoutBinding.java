/*
 * Declares typed view references for the nimbuzz_icon_post_layout resource under the data-binding
 * library and leaves the concrete wiring to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * inherited bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The protected constructor forwards the component,
 * root and field count to ViewDataBinding and then stores each view it receives.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

/**
 * Abstract, so callers get instances only through the static factories, which return whatever
 * binding the library creates for this layout id.
 */
public abstract class NimbuzzIconPostLayoutBinding extends ViewDataBinding {
  public final TextView PaymentOption;

  public final RadioButton bankPay;

  public final Button btnBoost;

  public final TextInputLayout customBudgetLayout;

  public final TextView distance;

  public final CustomEditText enterCustomDays;

  public final TextView enterLocationName;

  public final LinearLayout layoutDataView;

  public final LinearLayout main;

  public final TextView postedTime;

  public final RadioButton prepidPay;

  public final ImageView productImage;

  public final ProgressBar productPb;

  public final RelativeLayout productRl;

  public final SeekBar sbDistance;

  public final SeekBar sbTimeDuration;

  public final TextView time;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView totalCost;

  public final RadioButton walletPay;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * NimbuzzIconPostLayoutBindingImpl passes 0. The view arguments arrive in this parameter order,
   * so a subclass must match it exactly.
   */
  protected NimbuzzIconPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PaymentOption, RadioButton bankPay, Button btnBoost,
      TextInputLayout customBudgetLayout, TextView distance, CustomEditText enterCustomDays,
      TextView enterLocationName, LinearLayout layoutDataView, LinearLayout main,
      TextView postedTime, RadioButton prepidPay, ImageView productImage, ProgressBar productPb,
      RelativeLayout productRl, SeekBar sbDistance, SeekBar sbTimeDuration, TextView time,
      TextView title, Toolbar toolbar, TextView totalCost, RadioButton walletPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentOption = PaymentOption;
    this.bankPay = bankPay;
    this.btnBoost = btnBoost;
    this.customBudgetLayout = customBudgetLayout;
    this.distance = distance;
    this.enterCustomDays = enterCustomDays;
    this.enterLocationName = enterLocationName;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.postedTime = postedTime;
    this.prepidPay = prepidPay;
    this.productImage = productImage;
    this.productPb = productPb;
    this.productRl = productRl;
    this.sbDistance = sbDistance;
    this.sbTimeDuration = sbTimeDuration;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.totalCost = totalCost;
    this.walletPay = walletPay;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  public static NimbuzzIconPostLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NimbuzzIconPostLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments pass through to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimbuzzIconPostLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the library maps nimbuzz_icon_post_layout to a subclass of this type; a
    // mismatch surfaces as ClassCastException.
    return (NimbuzzIconPostLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nimbuzz_icon_post_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static NimbuzzIconPostLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (NimbuzzIconPostLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nimbuzz_icon_post_layout, null, false, component);
  }

  public static NimbuzzIconPostLayoutBinding bind(View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimbuzzIconPostLayoutBinding bind(View view, Object component) {
    // Delegates to the inherited bind with this layout id; the cast has the same assumption as
    // inflate.
    return (NimbuzzIconPostLayoutBinding)bind(component, view, R.layout.nimbuzz_icon_post_layout);
  }
}
