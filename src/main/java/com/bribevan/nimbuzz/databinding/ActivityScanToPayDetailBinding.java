/*
 * Declares typed references to the children of the scan-to-pay detail layout as an abstract data
 * binding, so callers can reach views such as the amount field or slide control without ID
 * lookups. Because the class is abstract, its inflate and bind methods ask ViewDataBinding to
 * create the instance for R.layout.activity_scan_to_pay_detail and cast the result to this type.
 * The non-deprecated overloads only add the default binding component from DataBindingUtil, then
 * delegate to the deprecated ones that take it explicitly.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.ncorti.slidetoact.SlideToActView;

public abstract class ActivityScanToPayDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LayoutTransferFund;

  @NonNull
  public final LinearLayout amountView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ProgressBar avatarPb;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button deleteRequest;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBribevanId;

  @NonNull
  public final EditText etPurpose;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final TextView rs;

  @NonNull
  public final Button sendRequest;

  @NonNull
  public final SlideToActView slideToPay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView userDesc;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final TextView walletAmountLayout;

  /**
   * Protected, so only a subclass can build it. The first three arguments go straight to
   * ViewDataBinding, and each view argument is stored in the field of the same name.
   */
  protected ActivityScanToPayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LayoutTransferFund, LinearLayout amountView,
      ImageView avatar, ProgressBar avatarPb, RelativeLayout avatarRl, TextView balance,
      Button deleteRequest, EditText etAmount, EditText etBribevanId, EditText etPurpose,
      ImageView icon, LinearLayout infoView, TextView rs, Button sendRequest,
      SlideToActView slideToPay, Toolbar toolbar, CustomTextView userDesc, LinearLayout userInfo,
      CustomTextView userName, TextView walletAmountLayout) {
    // The super call must come first; _localFieldCount tells ViewDataBinding how many observable
    // fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutTransferFund = LayoutTransferFund;
    this.amountView = amountView;
    this.avatar = avatar;
    this.avatarPb = avatarPb;
    this.avatarRl = avatarRl;
    this.balance = balance;
    this.deleteRequest = deleteRequest;
    this.etAmount = etAmount;
    this.etBribevanId = etBribevanId;
    this.etPurpose = etPurpose;
    this.icon = icon;
    this.infoView = infoView;
    this.rs = rs;
    this.sendRequest = sendRequest;
    this.slideToPay = slideToPay;
    this.toolbar = toolbar;
    this.userDesc = userDesc;
    this.userInfo = userInfo;
    this.userName = userName;
    this.walletAmountLayout = walletAmountLayout;
  }

  @NonNull
  public static ActivityScanToPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attaching, using
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanToPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanToPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds the binding for it; the explicit type
    // argument makes the result this type.
    return ViewDataBinding.<ActivityScanToPayDetailBinding>inflateInternal(inflater, R.layout.activity_scan_to_pay_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityScanToPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityScanToPayDetailBinding>inflateInternal(inflater, R.layout.activity_scan_to_pay_detail, null, false, bindingComponent);
  }

  public static ActivityScanToPayDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanToPayDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static bind inherited from ViewDataBinding gets the binding for this layout ID from the
    // view, and the cast narrows it to this class.
    return (ActivityScanToPayDetailBinding)bind(bindingComponent, view, R.layout.activity_scan_to_pay_detail);
  }
}
