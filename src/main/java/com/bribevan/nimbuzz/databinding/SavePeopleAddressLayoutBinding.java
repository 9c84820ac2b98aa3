/*
 * Declares typed fields for every id-bearing view of save_people_address_layout: name, phone,
 * region, city, address, post code, relationship and bank inputs, plus three radio buttons, a
 * spinner, a save button and a toolbar. The class is abstract. Data binding's inflateInternal and
 * bind create the concrete instance, which passes every view into the protected constructor.
 * Overloads that take no component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one explicitly.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

public abstract class SavePeopleAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton Cash;

  @NonNull
  public final RadioButton bank;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final CustomEditText enterAddress;

  @NonNull
  public final CustomEditText enterBankAccoount;

  @NonNull
  public final CustomEditText enterBankBranch;

  @NonNull
  public final CustomEditText enterCity;

  @NonNull
  public final CustomEditText enterFullName;

  @NonNull
  public final CustomEditText enterPhoneNumber;

  @NonNull
  public final CustomEditText enterPostCode;

  @NonNull
  public final CustomEditText enterRegion;

  @NonNull
  public final CustomEditText enterRelationShip;

  @NonNull
  public final TextInputLayout fullName;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputBankAccount;

  @NonNull
  public final TextInputLayout inputBankBranch;

  @NonNull
  public final TextInputLayout inputPostCode;

  @NonNull
  public final TextInputLayout inputRelationShip;

  @NonNull
  public final RadioButton kkPay;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final TextInputLayout regionLayout;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner spinnerValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views are stored
   * in the final public fields in parameter order, so a subclass must pass them in exactly this
   * order or fields get the wrong views.
   */
  protected SavePeopleAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton Cash, RadioButton bank, TextInputLayout cityInput, CustomEditText enterAddress,
      CustomEditText enterBankAccoount, CustomEditText enterBankBranch, CustomEditText enterCity,
      CustomEditText enterFullName, CustomEditText enterPhoneNumber, CustomEditText enterPostCode,
      CustomEditText enterRegion, CustomEditText enterRelationShip, TextInputLayout fullName,
      TextInputLayout inputAddress, TextInputLayout inputBankAccount,
      TextInputLayout inputBankBranch, TextInputLayout inputPostCode,
      TextInputLayout inputRelationShip, RadioButton kkPay, LinearLayout layoutDataView,
      LinearLayout main, TextInputLayout phoneNumber, TextInputLayout regionLayout, Button save,
      Spinner spinnerValue, Toolbar toolbar) {
    // The superclass stores the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Cash = Cash;
    this.bank = bank;
    this.cityInput = cityInput;
    this.enterAddress = enterAddress;
    this.enterBankAccoount = enterBankAccoount;
    this.enterBankBranch = enterBankBranch;
    this.enterCity = enterCity;
    this.enterFullName = enterFullName;
    this.enterPhoneNumber = enterPhoneNumber;
    this.enterPostCode = enterPostCode;
    this.enterRegion = enterRegion;
    this.enterRelationShip = enterRelationShip;
    this.fullName = fullName;
    this.inputAddress = inputAddress;
    this.inputBankAccount = inputBankAccount;
    this.inputBankBranch = inputBankBranch;
    this.inputPostCode = inputPostCode;
    this.inputRelationShip = inputRelationShip;
    this.kkPay = kkPay;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.phoneNumber = phoneNumber;
    this.regionLayout = regionLayout;
    this.save = save;
    this.spinnerValue = spinnerValue;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SavePeopleAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; as with LayoutInflater, attachToRoot only has an effect when a root is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavePeopleAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the given component, returning the
    // instance typed as this class.
    return ViewDataBinding.<SavePeopleAddressLayoutBinding>inflateInternal(inflater, R.layout.save_people_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SavePeopleAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent as the overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavePeopleAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<SavePeopleAddressLayoutBinding>inflateInternal(inflater, R.layout.save_people_address_layout, null, false, component);
  }

  public static SavePeopleAddressLayoutBinding bind(@NonNull View view) {
    // Supplies the default component so the view is bound the same way as by the explicit
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavePeopleAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, using the layout id to select the implementation; the view
    // is expected to be the root of save_people_address_layout.
    return (SavePeopleAddressLayoutBinding)bind(component, view, R.layout.save_people_address_layout);
  }
}
