/*
 * Declares the view fields of the transaction verification layout in data binding form, and leaves
 * rebinding to a subclass that passes the fourteen views into the protected constructor. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.verify_transaction_detail_layout. Each bind overload ends in ViewDataBinding.bind with
 * the same id. Overloads that take no component use DataBindingUtil.getDefaultComponent(). Callers
 * reach the views through the public final fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public abstract class VerifyTransactionDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView Amount;

  @NonNull
  public final CustomTextView enterAddress;

  @NonNull
  public final CustomTextView enterBankAccoount;

  @NonNull
  public final CustomTextView enterBankBranch;

  @NonNull
  public final CustomTextView enterBankName;

  @NonNull
  public final CustomTextView enterCity;

  @NonNull
  public final CustomTextView enterFullName;

  @NonNull
  public final CustomTextView enterPhoneNumber;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView rate;

  @NonNull
  public final CustomTextView serviceCharge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button verify;

  /**
   * Each view argument goes to the field of the same name by position. Ten of them share the
   * CustomTextView type, so a subclass that passes two of them in the wrong order still compiles
   * and fills the wrong fields.
   */
  protected VerifyTransactionDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView Amount, CustomTextView enterAddress,
      CustomTextView enterBankAccoount, CustomTextView enterBankBranch,
      CustomTextView enterBankName, CustomTextView enterCity, CustomTextView enterFullName,
      CustomTextView enterPhoneNumber, LinearLayout layoutDataView, LinearLayout main,
      CustomTextView rate, CustomTextView serviceCharge, Toolbar toolbar, Button verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Amount = Amount;
    this.enterAddress = enterAddress;
    this.enterBankAccoount = enterBankAccoount;
    this.enterBankBranch = enterBankBranch;
    this.enterBankName = enterBankName;
    this.enterCity = enterCity;
    this.enterFullName = enterFullName;
    this.enterPhoneNumber = enterPhoneNumber;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.rate = rate;
    this.serviceCharge = serviceCharge;
    this.toolbar = toolbar;
    this.verify = verify;
  }

  @NonNull
  public static VerifyTransactionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyTransactionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyTransactionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The root is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<VerifyTransactionDetailLayoutBinding>inflateInternal(inflater, R.layout.verify_transaction_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerifyTransactionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is left detached without parent layout params.
    return ViewDataBinding.<VerifyTransactionDetailLayoutBinding>inflateInternal(inflater, R.layout.verify_transaction_detail_layout, null, false, component);
  }

  public static VerifyTransactionDetailLayoutBinding bind(@NonNull View view) {
    // Supplies the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyTransactionDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited ViewDataBinding.bind with the layout id. The cast assumes the
    // binding returned for this layout is a VerifyTransactionDetailLayoutBinding.
    return (VerifyTransactionDetailLayoutBinding)bind(component, view, R.layout.verify_transaction_detail_layout);
  }
}
