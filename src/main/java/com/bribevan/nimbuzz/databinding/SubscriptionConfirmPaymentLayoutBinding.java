/*
 * Declares the data-binding class for subscription_confirm_payment_layout: eleven public final
 * view fields filled once by the constructor, plus static inflate and bind entry points. Every
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id, and uses DataBindingUtil's default component when none is given. The class is abstract; the
 * instance actually returned is a concrete subclass such as
 * SubscriptionConfirmPaymentLayoutBindingImpl, whose views come from the ids mapped there.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.widgets.SourceSansProBoldTextView;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;

public abstract class SubscriptionConfirmPaymentLayoutBinding extends ViewDataBinding {
  public final Button btnProceed;

  public final SourceSansProLightTextView cost;

  public final LinearLayout courceRunLayout;

  public final FrameLayout frame;

  public final SourceSansProLightTextView name;

  public final ComposeView paymentContainer;

  public final LinearLayout paymentEntryView;

  public final SourceSansProBoldTextView title;

  public final Toolbar toolbar;

  public final SourceSansProLightTextView totalUser;

  public final RadioButton walletPay;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields. The
   * view arguments are stored as given, with no null checks.
   */
  protected SubscriptionConfirmPaymentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceed, SourceSansProLightTextView cost,
      LinearLayout courceRunLayout, FrameLayout frame, SourceSansProLightTextView name,
      ComposeView paymentContainer, LinearLayout paymentEntryView,
      SourceSansProBoldTextView title, Toolbar toolbar, SourceSansProLightTextView totalUser,
      RadioButton walletPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cost = cost;
    this.courceRunLayout = courceRunLayout;
    this.frame = frame;
    this.name = name;
    this.paymentContainer = paymentContainer;
    this.paymentEntryView = paymentEntryView;
    this.title = title;
    this.toolbar = toolbar;
    this.totalUser = totalUser;
    this.walletPay = walletPay;
  }

  public static SubscriptionConfirmPaymentLayoutBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionConfirmPaymentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionConfirmPaymentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The runtime picks the binding class registered for this layout id, and the result is cast to
    // this type before it is returned.
    return (SubscriptionConfirmPaymentLayoutBinding)ViewDataBinding.<SubscriptionConfirmPaymentLayoutBinding>inflateInternal(inflater, R.layout.subscription_confirm_payment_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static SubscriptionConfirmPaymentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SubscriptionConfirmPaymentLayoutBinding)ViewDataBinding.<SubscriptionConfirmPaymentLayoutBinding>inflateInternal(inflater, R.layout.subscription_confirm_payment_layout, null, false, component);
  }

  public static SubscriptionConfirmPaymentLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionConfirmPaymentLayoutBinding bind(View view,
      Object component) {
    // Calls ViewDataBinding's protected static bind with the layout id, which resolves the binding
    // registered for that layout rather than walking the view tree here.
    return (SubscriptionConfirmPaymentLayoutBinding)bind(component, view, R.layout.subscription_confirm_payment_layout);
  }
}
