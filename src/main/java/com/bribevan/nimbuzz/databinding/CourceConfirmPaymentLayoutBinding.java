/*
 * Declares typed view fields for the course payment confirmation layout on the data binding base
 * class, leaving the refresh cycle to a subclass. Every inflate overload ends in inflateInternal
 * with the cource_confirm_payment_layout id. Both bind overloads end in the base class bind with
 * that same id, so the base class picks the concrete binding and this class only casts the result.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), which may
 * be null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class CourceConfirmPaymentLayoutBinding extends ViewDataBinding {
  /**
   * bankPay, prepidPay and walletPay are three separate RadioButton fields; nothing here groups
   * them, so whether only one can be checked depends on the layout or on callers.
   */
  @NonNull
  public final RadioButton bankPay;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout courceRunLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final TextView organization;

  @NonNull
  public final LinearLayout paymentEntryView;

  @NonNull
  public final RadioButton prepidPay;

  @NonNull
  public final TextView title;

  /**
   * The type is the AppCompat Toolbar, fully qualified, so the view at this id must be that class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final RadioButton walletPay;

  /**
   * _localFieldCount goes straight to the base class, which sizes its set of watched observable
   * fields by it. The view arguments are stored exactly as given, so the subclass decides which
   * found view fills which field.
   */
  protected CourceConfirmPaymentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton bankPay, Button btnProceed, LinearLayout courceRunLayout,
      EditText etEmail, ProgressBar imageProgressBar, TextView organization,
      LinearLayout paymentEntryView, RadioButton prepidPay, TextView title,
      androidx.appcompat.widget.Toolbar toolbar, ImageView userPhoto, RadioButton walletPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankPay = bankPay;
    this.btnProceed = btnProceed;
    this.courceRunLayout = courceRunLayout;
    this.etEmail = etEmail;
    this.imageProgressBar = imageProgressBar;
    this.organization = organization;
    this.paymentEntryView = paymentEntryView;
    this.prepidPay = prepidPay;
    this.title = title;
    this.toolbar = toolbar;
    this.userPhoto = userPhoto;
    this.walletPay = walletPay;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root, so root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static CourceConfirmPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourceConfirmPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and passed unchanged to inflateInternal, which hands it to the
   * binding it creates.
   */
  @NonNull
  @Deprecated
  public static CourceConfirmPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourceConfirmPaymentLayoutBinding>inflateInternal(inflater, R.layout.cource_confirm_payment_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attaching, so the returned root has no
   * layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static CourceConfirmPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourceConfirmPaymentLayoutBinding>inflateInternal(inflater, R.layout.cource_confirm_payment_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated cource_confirm_payment_layout, or the base class cannot
   * match it to this layout.
   */
  public static CourceConfirmPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourceConfirmPaymentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes component first and view second, the reverse of this method's
    // parameters; its result is cast to this type.
    return (CourceConfirmPaymentLayoutBinding)bind(component, view, R.layout.cource_confirm_payment_layout);
  }
}
