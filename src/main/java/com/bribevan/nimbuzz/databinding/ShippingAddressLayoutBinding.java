/*
 * Exposes typed public references to the views of shipping_address_layout on top of androidx
 * ViewDataBinding: text inputs and their TextInputLayouts, two spinners, total and cost text,
 * buttons, a switch, a map frame, a progress bar and a toolbar. The static inflate and bind
 * methods only choose the layout id and a binding component, then hand off to ViewDataBinding.
 * That base class produces a concrete subclass, ShippingAddressLayoutBindingImpl, which resolves
 * each view and passes it to the protected constructor here. This class declares no binding
 * variables, so callers work with the views directly.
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
 * Callers hold this abstract type, while ShippingAddressLayoutBindingImpl supplies the view lookup
 * and the dirty-flag bookkeeping.
 */
public abstract class ShippingAddressLayoutBinding extends ViewDataBinding {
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

  public final View vewOne;

  public final TextView viewDetails;

  protected ShippingAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RelativeLayout buttonsAll, LinearLayout buttonsLayout,
      CustomButton cancelButton, CustomEditText cetItemLocation, Spinner citiesSpinner,
      TextView deliveryCost, CustomEditText enterAddress, CustomEditText enterApartment,
      CustomEditText enterBuilding, CustomEditText enterEmail, CustomEditText enterFullName,
      CustomEditText enterLandMark, CustomEditText enterMesssage, CustomEditText enterNote,
      CustomEditText enterPhoneNumber, CustomEditText enterStreet, FrameLayout frameForMap,
      TextInputLayout fullName, TextInputLayout inputAddress, TextInputLayout inputApartment,
      TextInputLayout inputBuilding, TextInputLayout inputEmail, TextInputLayout inputLandMark,
      TextInputLayout inputMessage, TextInputLayout inputNote, TextInputLayout inputStreet,
      LinearLayout layoutDataView, ImageView location, RelativeLayout main,
      Switch notificationSwitch, CustomButton okButton, TextInputLayout phoneNumber,
      ProgressBar progressBarLoading, Spinner regionSpinner, RelativeLayout rltBottomLayout,
      RelativeLayout rltLocationButtomSheet, LinearLayout rltTopLayout,
      LinearLayout sentNotificationView, LinearLayout shippingAddress, Toolbar toolbar,
      TextView txvTotalAmount, View vewOne, TextView viewDetails) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in the same alphabetical order as the parameters. The implementation
    // passes its views by position, so adding, removing or reordering a view means changing both
    // lists together.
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

  /**
   * This is the usual entry point. It takes the default DataBindingComponent from DataBindingUtil,
   * which is null when none has been set.
   */
  public static ShippingAddressLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component typed as Object; the non-deprecated ones
   * fill in the default instead.
   */
  @Deprecated
  public static ShippingAddressLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates R.layout.shipping_address_layout into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout, typed through the generic
    // argument.
    return ViewDataBinding.<ShippingAddressLayoutBinding>inflateInternal(inflater, R.layout.shipping_address_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * This builds the view with no parent and leaves it detached, so whoever adds it later supplies
   * its layout params.
   */
  public static ShippingAddressLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingAddressLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Null and false here mean the root is inflated without parent layout params.
    return ViewDataBinding.<ShippingAddressLayoutBinding>inflateInternal(inflater, R.layout.shipping_address_layout, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated, again with the default component.
   */
  public static ShippingAddressLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingAddressLayoutBinding bind(View view, Object bindingComponent) {
    // The cast narrows the base result to this type; view is expected to be the root of
    // shipping_address_layout.
    return (ShippingAddressLayoutBinding) ViewDataBinding.<ShippingAddressLayoutBinding>bind(bindingComponent, view, R.layout.shipping_address_layout);
  }
}
