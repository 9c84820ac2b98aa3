/*
 * Exposes the shipping address purchase layout's views as public final fields. They run from the
 * toolbar and product preview, through the name, phone, city, location, address, region and
 * province inputs, to the notification and insurance switches and the buy button. A subclass looks
 * up each view once and passes them all to the protected constructor. Static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with
 * lifestyle_buy_shipping_address_layout, using DataBindingUtil's default component when none is
 * given.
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
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public abstract class LifestyleBuyShippingAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView canceledCound;

  @NonNull
  public final EditText cetItemLocation;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView deliveredCount;

  @NonNull
  public final ImageView deslikeBtn;

  @NonNull
  public final TextView deslikeCount;

  @NonNull
  public final EditText enterAddress;

  @NonNull
  public final EditText enterCity;

  /**
   * Unlike the other enter fields this is a CustomTextView, not an EditText, so code that treats
   * it as an EditText will not compile.
   */
  @NonNull
  public final CustomTextView enterCountry;

  @NonNull
  public final EditText enterFullName;

  @NonNull
  public final EditText enterPhoneNumber;

  @NonNull
  public final EditText enterRegion;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final Switch insuranceSwitch;

  /**
   * The implementation class assigns the layout's root view, array slot 0, to this field.
   */
  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView locationView;

  /**
   * Distinct from layoutDataView: this is the view with id main, which is slot 2 in the
   * implementation's table.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar productPb;

  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final TextView provinance;

  @NonNull
  public final Spinner provinanceSpinner;

  @NonNull
  public final TextView region;

  @NonNull
  public final LinearLayout sentNotificationView;

  @NonNull
  public final LinearLayout setInsuranceView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order of field name, 33 views in all, and are passed by
   * position. Views of the same type given in swapped positions, such as the two Switches, would
   * bind without error to the wrong fields.
   */
  protected LifestyleBuyShippingAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, Button btnBuy, TextView canceledCound,
      EditText cetItemLocation, TextView city, TextView deliveredCount, ImageView deslikeBtn,
      TextView deslikeCount, EditText enterAddress, EditText enterCity, CustomTextView enterCountry,
      EditText enterFullName, EditText enterPhoneNumber, EditText enterRegion, TextView fullName,
      Switch insuranceSwitch, LinearLayout layoutDataView, ImageView likeBtn, TextView likeCount,
      ImageView location, TextView locationView, LinearLayout main, Switch notificationSwitch,
      TextView phoneNumber, ImageView productImage, ProgressBar productPb, RelativeLayout productRl,
      TextView provinance, Spinner provinanceSpinner, TextView region,
      LinearLayout sentNotificationView, LinearLayout setInsuranceView, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields ViewDataBinding should watch, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnBuy = btnBuy;
    this.canceledCound = canceledCound;
    this.cetItemLocation = cetItemLocation;
    this.city = city;
    this.deliveredCount = deliveredCount;
    this.deslikeBtn = deslikeBtn;
    this.deslikeCount = deslikeCount;
    this.enterAddress = enterAddress;
    this.enterCity = enterCity;
    this.enterCountry = enterCountry;
    this.enterFullName = enterFullName;
    this.enterPhoneNumber = enterPhoneNumber;
    this.enterRegion = enterRegion;
    this.fullName = fullName;
    this.insuranceSwitch = insuranceSwitch;
    this.layoutDataView = layoutDataView;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.location = location;
    this.locationView = locationView;
    this.main = main;
    this.notificationSwitch = notificationSwitch;
    this.phoneNumber = phoneNumber;
    this.productImage = productImage;
    this.productPb = productPb;
    this.productRl = productRl;
    this.provinance = provinance;
    this.provinanceSpinner = provinanceSpinner;
    this.region = region;
    this.sentNotificationView = sentNotificationView;
    this.setInsuranceView = setInsuranceView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LifestyleBuyShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument deprecated overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifestyleBuyShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The three-argument overload also ends here. root supplies layout params, and attachToRoot
    // decides whether the new view is added to it.
    return ViewDataBinding.<LifestyleBuyShippingAddressLayoutBinding>inflateInternal(inflater, R.layout.lifestyle_buy_shipping_address_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LifestyleBuyShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LifestyleBuyShippingAddressLayoutBinding>inflateInternal(inflater, R.layout.lifestyle_buy_shipping_address_layout, null, false, bindingComponent);
  }

  public static LifestyleBuyShippingAddressLayoutBinding bind(@NonNull View root) {
    // getDefaultComponent returns null when no default component was set, and the two-argument
    // overload accepts that.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifestyleBuyShippingAddressLayoutBinding bind(@NonNull View v,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from lifestyle_buy_shipping_address_layout.
    return (LifestyleBuyShippingAddressLayoutBinding) bind(bindingComponent, v, R.layout.lifestyle_buy_shipping_address_layout);
  }

  @NonNull
  public static LifestyleBuyShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
