/*
 * Wraps the cart_layout_new view tree, rooted at a CoordinatorLayout, in a holder of final public
 * fields covering edit texts, text input layouts, spinners, a switch, Compose hosts, buttons and
 * plain views. Both inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by id in a fixed order and constructs the holder only when every lookup succeeds, so a
 * built holder never carries a null field. The first absent id stops the lookups and is reported
 * by resource name in a NullPointerException. Unlike CartLayoutBinding, no field aliases the root;
 * it is reachable only through getRoot.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartLayoutNewBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the inflated root to that class; getRoot returns
   * this same object.
   */
  private final CoordinatorLayout rootView;

  public final Button btnNext;

  public final RelativeLayout buttonsAll;

  public final LinearLayout buttonsLayout;

  public final CustomButton cancelButton;

  /**
   * The CustomEditText fields and the TextInputLayout fields further down are each resolved by
   * their own id; nothing in this class links an input layout to the edit text inside it.
   */
  public final CustomEditText cetItemLocation;

  public final Spinner citiesSpinner;

  /**
   * Only the host view is bound; this class sets no Compose content on it or on
   * transitInsuranceComposeView.
   */
  public final ComposeView composeView;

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

  public final FrameLayout fragmentContainer;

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

  public final LinearLayout lltTopNavigation;

  public final ImageView location;

  public final Switch notificationSwitch;

  public final CustomButton okButton;

  public final TextInputLayout phoneNumber;

  public final ProgressBar progressBarLoading;

  /**
   * Both spinners are only located here; this class gives them no adapter or selection.
   */
  public final Spinner regionSpinner;

  public final RelativeLayout rltBottomLayout;

  public final RelativeLayout rltLocationButtomSheet;

  public final LinearLayout sentNotificationView;

  public final ScrollView srvBillingShippingLayout;

  public final Toolbar toolbar;

  public final ComposeView transitInsuranceComposeView;

  public final TextView txvCartAmount;

  public final TextView txvShippingInformation;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup; the same holds
   * for vewInsurance, vewPayment and vewShipping.
   */
  public final View vewBilling;

  public final View vewInsurance;

  public final View vewPayment;

  public final View vewShipping;

  public final TextView viewDetails;

  /**
   * Private, so an instance can come only from bind, which reaches this call only after every
   * lookup has returned non-null.
   */
  private CartLayoutNewBinding(CoordinatorLayout rootView, Button btnNext,
      RelativeLayout buttonsAll, LinearLayout buttonsLayout, CustomButton cancelButton,
      CustomEditText cetItemLocation, Spinner citiesSpinner, ComposeView composeView,
      TextView deliveryCost, CustomEditText enterAddress, CustomEditText enterApartment,
      CustomEditText enterBuilding, CustomEditText enterEmail, CustomEditText enterFullName,
      CustomEditText enterLandMark, CustomEditText enterMesssage, CustomEditText enterNote,
      CustomEditText enterPhoneNumber, CustomEditText enterStreet, FrameLayout fragmentContainer,
      FrameLayout frameForMap, TextInputLayout fullName, TextInputLayout inputAddress,
      TextInputLayout inputApartment, TextInputLayout inputBuilding, TextInputLayout inputEmail,
      TextInputLayout inputLandMark, TextInputLayout inputMessage, TextInputLayout inputNote,
      TextInputLayout inputStreet, LinearLayout lltTopNavigation, ImageView location,
      Switch notificationSwitch, CustomButton okButton, TextInputLayout phoneNumber,
      ProgressBar progressBarLoading, Spinner regionSpinner, RelativeLayout rltBottomLayout,
      RelativeLayout rltLocationButtomSheet, LinearLayout sentNotificationView,
      ScrollView srvBillingShippingLayout, Toolbar toolbar,
      ComposeView transitInsuranceComposeView, TextView txvCartAmount,
      TextView txvShippingInformation, View vewBilling, View vewInsurance, View vewPayment,
      View vewShipping, TextView viewDetails) {
    // Plain reference assignments: each field keeps pointing at the views of the one tree passed
    // to bind, so a freshly inflated tree needs a new binding.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.buttonsAll = buttonsAll;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.cetItemLocation = cetItemLocation;
    this.citiesSpinner = citiesSpinner;
    this.composeView = composeView;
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
    this.fragmentContainer = fragmentContainer;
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
    this.lltTopNavigation = lltTopNavigation;
    this.location = location;
    this.notificationSwitch = notificationSwitch;
    this.okButton = okButton;
    this.phoneNumber = phoneNumber;
    this.progressBarLoading = progressBarLoading;
    this.regionSpinner = regionSpinner;
    this.rltBottomLayout = rltBottomLayout;
    this.rltLocationButtomSheet = rltLocationButtomSheet;
    this.sentNotificationView = sentNotificationView;
    this.srvBillingShippingLayout = srvBillingShippingLayout;
    this.toolbar = toolbar;
    this.transitInsuranceComposeView = transitInsuranceComposeView;
    this.txvCartAmount = txvCartAmount;
    this.txvShippingInformation = txvShippingInformation;
    this.vewBilling = vewBilling;
    this.vewInsurance = vewInsurance;
    this.vewPayment = vewPayment;
    this.vewShipping = vewShipping;
    this.viewDetails = viewDetails;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CartLayoutNewBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static CartLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, since attaching there would return parent rather than the new
    // root that bind requires; parent still supplies the root's LayoutParams. parent may be null
    // only when attachToParent is false, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the returned holder wraps a view already inside
    // parent.
    return bind(root);
  }

  public static CartLayoutNewBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the field names, and that order decides which id is
    // reported: if enterEmail and okButton are both absent, the block breaks at enterEmail and
    // okButton is never checked.
    missingId: {
      id = R.id.btnNext;
      // The result is cast to the declared local type, so a view with this id but a different
      // class throws ClassCastException here rather than being reported missing; the same applies
      // to every typed lookup below.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.buttonsAll;
      RelativeLayout buttonsAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAll == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      CustomButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cetItemLocation;
      CustomEditText cetItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (cetItemLocation == null) {
        break missingId;
      }

      id = R.id.citiesSpinner;
      Spinner citiesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (citiesSpinner == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.deliveryCost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.enterAddress;
      CustomEditText enterAddress = ViewBindings.findChildViewById(rootView, id);
      if (enterAddress == null) {
        break missingId;
      }

      id = R.id.enterApartment;
      CustomEditText enterApartment = ViewBindings.findChildViewById(rootView, id);
      if (enterApartment == null) {
        break missingId;
      }

      id = R.id.enterBuilding;
      CustomEditText enterBuilding = ViewBindings.findChildViewById(rootView, id);
      if (enterBuilding == null) {
        break missingId;
      }

      id = R.id.enterEmail;
      CustomEditText enterEmail = ViewBindings.findChildViewById(rootView, id);
      if (enterEmail == null) {
        break missingId;
      }

      id = R.id.enterFullName;
      CustomEditText enterFullName = ViewBindings.findChildViewById(rootView, id);
      if (enterFullName == null) {
        break missingId;
      }

      id = R.id.enterLandMark;
      CustomEditText enterLandMark = ViewBindings.findChildViewById(rootView, id);
      if (enterLandMark == null) {
        break missingId;
      }

      id = R.id.enterMesssage;
      CustomEditText enterMesssage = ViewBindings.findChildViewById(rootView, id);
      if (enterMesssage == null) {
        break missingId;
      }

      id = R.id.enterNote;
      CustomEditText enterNote = ViewBindings.findChildViewById(rootView, id);
      if (enterNote == null) {
        break missingId;
      }

      id = R.id.enterPhoneNumber;
      CustomEditText enterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.enterStreet;
      CustomEditText enterStreet = ViewBindings.findChildViewById(rootView, id);
      if (enterStreet == null) {
        break missingId;
      }

      // The layout id is fragment_container, spelled differently from the field name
      // fragmentContainer, so searching the layout for the field name will not find it.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameForMap;
      FrameLayout frameForMap = ViewBindings.findChildViewById(rootView, id);
      if (frameForMap == null) {
        break missingId;
      }

      // fullName is a TextInputLayout, separate from the enterFullName edit text checked earlier.
      id = R.id.fullName;
      TextInputLayout fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TextInputLayout inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputApartment;
      TextInputLayout inputApartment = ViewBindings.findChildViewById(rootView, id);
      if (inputApartment == null) {
        break missingId;
      }

      id = R.id.inputBuilding;
      TextInputLayout inputBuilding = ViewBindings.findChildViewById(rootView, id);
      if (inputBuilding == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputLandMark;
      TextInputLayout inputLandMark = ViewBindings.findChildViewById(rootView, id);
      if (inputLandMark == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      TextInputLayout inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.inputNote;
      TextInputLayout inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.inputStreet;
      TextInputLayout inputStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputStreet == null) {
        break missingId;
      }

      id = R.id.lltTopNavigation;
      LinearLayout lltTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (lltTopNavigation == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      // Typed as android.widget.Switch, so the view under this id must be a Switch or a subclass
      // of it for the cast to succeed.
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.okButton;
      CustomButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.regionSpinner;
      Spinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.rltBottomLayout;
      RelativeLayout rltBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rltBottomLayout == null) {
        break missingId;
      }

      id = R.id.rltLocationButtomSheet;
      RelativeLayout rltLocationButtomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rltLocationButtomSheet == null) {
        break missingId;
      }

      id = R.id.sentNotificationView;
      LinearLayout sentNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (sentNotificationView == null) {
        break missingId;
      }

      id = R.id.srvBillingShippingLayout;
      // findChildViewById searches each child's whole subtree, so views nested inside this scroll
      // view are found the same way as direct children of the root.
      ScrollView srvBillingShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (srvBillingShippingLayout == null) {
        break missingId;
      }

      // toolbar and rltBottomLayout also appear in cart_layout with the same ids, so both bindings
      // resolve them through the same R.id constants.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transitInsuranceComposeView;
      ComposeView transitInsuranceComposeView = ViewBindings.findChildViewById(rootView, id);
      if (transitInsuranceComposeView == null) {
        break missingId;
      }

      id = R.id.txvCartAmount;
      TextView txvCartAmount = ViewBindings.findChildViewById(rootView, id);
      if (txvCartAmount == null) {
        break missingId;
      }

      id = R.id.txvShippingInformation;
      TextView txvShippingInformation = ViewBindings.findChildViewById(rootView, id);
      if (txvShippingInformation == null) {
        break missingId;
      }

      id = R.id.vewBilling;
      View vewBilling = ViewBindings.findChildViewById(rootView, id);
      if (vewBilling == null) {
        break missingId;
      }

      id = R.id.vewInsurance;
      View vewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (vewInsurance == null) {
        break missingId;
      }

      id = R.id.vewPayment;
      View vewPayment = ViewBindings.findChildViewById(rootView, id);
      if (vewPayment == null) {
        break missingId;
      }

      id = R.id.vewShipping;
      View vewShipping = ViewBindings.findChildViewById(rootView, id);
      if (vewShipping == null) {
        break missingId;
      }

      // The last check: falling through it means every id above resolved to a non-null view.
      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several neighbours share a type, such
      // as the CustomEditText and TextInputLayout runs, so swapping two would still compile but
      // bind the wrong views to fields.
      return new CartLayoutNewBinding((CoordinatorLayout) rootView, btnNext, buttonsAll,
          buttonsLayout, cancelButton, cetItemLocation, citiesSpinner, composeView, deliveryCost,
          enterAddress, enterApartment, enterBuilding, enterEmail, enterFullName, enterLandMark,
          enterMesssage, enterNote, enterPhoneNumber, enterStreet, fragmentContainer, frameForMap,
          fullName, inputAddress, inputApartment, inputBuilding, inputEmail, inputLandMark,
          inputMessage, inputNote, inputStreet, lltTopNavigation, location, notificationSwitch,
          okButton, phoneNumber, progressBarLoading, regionSpinner, rltBottomLayout,
          rltLocationButtomSheet, sentNotificationView, srvBillingShippingLayout, toolbar,
          transitInsuranceComposeView, txvCartAmount, txvShippingInformation, vewBilling,
          vewInsurance, vewPayment, vewShipping, viewDetails);
    }
    // Reached only through a break, so id is the single lookup that failed; getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
