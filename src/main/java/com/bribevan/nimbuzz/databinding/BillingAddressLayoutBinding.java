/*
 * Declares the typed holder for the billing address screen under the data binding library: the
 * class is abstract and extends ViewDataBinding. Its protected constructor receives every view as
 * an argument and stores each one in a public final field. Callers get an instance only through
 * inflate or bind. These pass R.layout.billing_address_layout and a binding component, by default
 * DataBindingUtil.getDefaultComponent(), to ViewDataBinding and cast the result to this type. No
 * lookup or missing-id check happens in this class.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;

/**
 * The class is abstract, so the object returned by inflate and bind is a subclass that the data
 * binding library maps to this layout; this type fixes the fields callers see.
 */
public abstract class BillingAddressLayoutBinding extends ViewDataBinding {
  public final Button btnNext;

  public final RelativeLayout buttonsAll;

  public final LinearLayout buttonsLayout;

  public final CustomButton cancelButton;

  public final CustomEditText cetItemLocation;

  public final Spinner citiesSpinner;

  public final TextView deliveryCost;

  public final CustomEditText enterAddress;

  public final CustomEditText enterApartment;

  public final CustomEditText enterBuilding;

  public final CustomEditText enterEmail;

  public final CustomEditText enterFullName;

  public final CustomEditText enterLandMark;

  public final CustomEditText enterMesssage;

  public final CustomEditText enterNote;

  public final CustomEditText enterPhoneNumber;

  public final CustomEditText enterStreet;

  public final FrameLayout frameForMap;

  public final TextInputLayout fullName;

  public final TextInputLayout inputAddress;

  public final TextInputLayout inputApartment;

  public final TextInputLayout inputBuilding;

  public final TextInputLayout inputEmail;

  public final TextInputLayout inputLandMark;

  public final TextInputLayout inputMessage;

  public final TextInputLayout inputNote;

  public final TextInputLayout inputStreet;

  public final LinearLayout layoutDataView;

  public final ImageView location;

  /**
   * main is a RelativeLayout passed in like any other view; nothing in this class ties it to
   * _root.
   */
  public final RelativeLayout main;

  public final Switch notificationSwitch;

  public final CustomButton okButton;

  public final TextInputLayout phoneNumber;

  public final ProgressBar progressBarLoading;

  public final Spinner regionSpinner;

  public final RelativeLayout rltBottomLayout;

  public final RelativeLayout rltLocationButtomSheet;

  public final LinearLayout rltTopLayout;

  public final LinearLayout sentNotificationView;

  public final LinearLayout shippingAddress;

  public final Toolbar toolbar;

  public final TextView txvTotalAmount;

  /**
   * vewOne is typed only as View, so callers get no widget-specific methods without a cast.
   */
  public final View vewOne;

  public final TextView viewDetails;

  /**
   * _localFieldCount goes to ViewDataBinding. The view arguments must arrive in their declared
   * order, because many share a type and a swap would still compile.
   */
  protected BillingAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RelativeLayout buttonsAll, LinearLayout buttonsLayout,
      CustomButton cancelButton, CustomEditText cetItemLocation, Spinner citiesSpinner,
      TextView deliveryCost, CustomEditText enterAddress, CustomEditText enterApartment,
      CustomEditText enterBuilding, CustomEditText enterEmail, CustomEditText enterFullName,
      CustomEditText enterLandMark, CustomEditText enterMesssage, CustomEditText enterNote,
      CustomEditText enterPhoneNumber, CustomEditText enterStreet, FrameLayout frameForMap,
      TextInputLayout fullName, TextInputLayout inputAddress, TextInputLayout inputApartment,
      TextInputLayout inputBuilding, TextInputLayout inputEmail, TextInputLayout inputLandMark,
      TextInputLayout inputMessage, TextInputLayout inputNote, TextInputLayout inputStreet,
      LinearLayout layoutDataView, ImageView location, RelativeLayout main, Switch notificationSwitch,
      CustomButton okButton, TextInputLayout phoneNumber, ProgressBar progressBarLoading,
      Spinner regionSpinner, RelativeLayout rltBottomLayout, RelativeLayout rltLocationButtomSheet,
      LinearLayout rltTopLayout, LinearLayout sentNotificationView, LinearLayout shippingAddress,
      Toolbar toolbar, TextView txvTotalAmount, View vewOne, TextView viewDetails) {
    // Java requires the superclass call first; ViewDataBinding takes the component, the root and
    // the local field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.buttonsAll = buttonsAll;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.cetItemLocation = cetItemLocation;
    this.citiesSpinner = citiesSpinner;
    this.deliveryCost = deliveryCost;
    this.enterAddress = enterAddress;
    this.enterApartment = enterApartment;
    this.enterBuilding = enterBuilding;
    this.enterEmail = enterEmail;
    this.enterFullName = enterFullName;
    this.enterLandMark = enterLandMark;
    this.enterMesssage = enterMesssage;
    this.enterNote = enterNote;
    this.enterPhoneNumber = enterPhoneNumber;
    this.enterStreet = enterStreet;
    this.frameForMap = frameForMap;
    this.fullName = fullName;
    this.inputAddress = inputAddress;
    this.inputApartment = inputApartment;
    this.inputBuilding = inputBuilding;
    this.inputEmail = inputEmail;
    this.inputLandMark = inputLandMark;
    this.inputMessage = inputMessage;
    this.inputNote = inputNote;
    this.inputStreet = inputStreet;
    this.layoutDataView = layoutDataView;
    this.location = location;
    this.main = main;
    this.notificationSwitch = notificationSwitch;
    this.okButton = okButton;
    this.phoneNumber = phoneNumber;
    this.progressBarLoading = progressBarLoading;
    this.regionSpinner = regionSpinner;
    this.rltBottomLayout = rltBottomLayout;
    this.rltLocationButtomSheet = rltLocationButtomSheet;
    this.rltTopLayout = rltTopLayout;
    this.sentNotificationView = sentNotificationView;
    this.shippingAddress = shippingAddress;
    this.toolbar = toolbar;
    this.txvTotalAmount = txvTotalAmount;
    this.vewOne = vewOne;
    this.viewDetails = viewDetails;
  }

  public static BillingAddressLayoutBinding inflate(LayoutInflater inflater) {
    // This overload has no parent to attach to, so it uses the component-only variant, which
    // inflates with a null parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BillingAddressLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Both inflate overloads that are not deprecated supply the default component from
    // DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although marked deprecated, the three-argument inflate delegates here, so a change to it
   * affects every inflate call that has a parent.
   */
  @Deprecated
  public static BillingAddressLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.billing_address_layout into root, attaching it when
    // attachToRoot is true, and its ViewDataBinding result is cast to this type.
    return ((BillingAddressLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.billing_address_layout, root, attachToRoot, component));
  }

  @Deprecated
  public static BillingAddressLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Works like the four-argument variant with a null parent and attach false, so the returned
    // root is not attached to anything.
    return ((BillingAddressLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.billing_address_layout, null, false, component));
  }

  public static BillingAddressLayoutBinding bind(View view) {
    // bind works on a view already inflated from this layout and delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingAddressLayoutBinding bind(View view, Object component) {
    // ViewDataBinding.bind receives the expected layout id so the library can create the binding
    // for this view, and the result is cast to this type.
    return ((BillingAddressLayoutBinding)ViewDataBinding.bind(component, view, R.layout.billing_address_layout));
  }
}
