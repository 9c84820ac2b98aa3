/*
 * Gathers the root and nineteen child views of the activity_qr_scanner layout into one holder with
 * typed final fields. The inflate overloads build the layout and hand its root to bind. bind looks
 * up eighteen children by id in a fixed order, stops at the first one missing and reports its
 * resource name in a NullPointerException. The slidingLayout field is not looked up at all: it is
 * the root itself cast to SlidingUpPanelLayout, so it and getRoot return the same object. Each
 * call yields a new holder tied to one view tree, with no state shared between instances.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityQrScannerBinding implements ViewBinding {
  /**
   * Same object as slidingLayout, since bind passes the root view for both.
   */
  private final SlidingUpPanelLayout rootView;

  public final Button addFromGalleryBtn;

  public final Button addMoney;

  public final TextView balance;

  public final Button btnQRScanner;

  public final Button btnSendQr;

  public final ImageView btnShow;

  public final LinearLayout container;

  public final LinearLayout dragView;

  public final ImageView icon;

  public final LinearLayout infoView;

  public final ImageView ivQRImage;

  public final TextView name;

  public final CustomTextView noInternetConnection;

  /**
   * A ZXingScannerView from the barcode scanner library; bind only locates it and starts nothing
   * on it.
   */
  public final ZXingScannerView scannView;

  /**
   * Holds the root again under its layout name rather than a separately found child.
   */
  public final SlidingUpPanelLayout slidingLayout;

  public final Toolbar tToolbar;

  /**
   * Bound to the view whose XML id is tap_to_know; the field uses the camel-case form of that id.
   */
  public final TextView tapToKnow;

  public final LinearLayout tapToKnowView;

  public final TextView walletAmountLayout;

  public static ActivityQrScannerBinding inflate(LayoutInflater inflater) {
    // With a null parent the layout is inflated detached, so layout params on its root are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityQrScannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the sliding panel root itself, not
    // the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      // parent must be non-null here; passing attachToParent true with a null parent fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  private ActivityQrScannerBinding(SlidingUpPanelLayout rootView, Button addFromGalleryBtn,
      Button addMoney, TextView balance, Button btnQRScanner, Button btnSendQr, ImageView btnShow,
      LinearLayout container, LinearLayout dragView, ImageView icon, LinearLayout infoView,
      ImageView ivQRImage, TextView name, CustomTextView noInternetConnection,
      ZXingScannerView scannView, SlidingUpPanelLayout slidingLayout, Toolbar tToolbar,
      TextView tapToKnow, LinearLayout tapToKnowView, TextView walletAmountLayout) {
    this.rootView = rootView;
    this.addFromGalleryBtn = addFromGalleryBtn;
    this.addMoney = addMoney;
    this.balance = balance;
    this.btnQRScanner = btnQRScanner;
    this.btnSendQr = btnSendQr;
    this.btnShow = btnShow;
    this.container = container;
    this.dragView = dragView;
    this.icon = icon;
    this.infoView = infoView;
    this.ivQRImage = ivQRImage;
    this.name = name;
    this.noInternetConnection = noInternetConnection;
    this.scannView = scannView;
    this.slidingLayout = slidingLayout;
    this.tToolbar = tToolbar;
    this.tapToKnow = tapToKnow;
    this.tapToKnowView = tapToKnowView;
    this.walletAmountLayout = walletAmountLayout;
  }

  public static ActivityQrScannerBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Lookup order decides which id is reported when several views are absent: if both balance and
    // icon are missing, balance is checked first, so the message names balance and icon is never
    // tried.
    missingId: {
      id = R.id.addFromGalleryBtn;
      // The result type is inferred from the variable, so a view with this id but of an
      // incompatible class fails with a ClassCastException here rather than being treated as
      // missing.
      Button addFromGalleryBtn = ViewBindings.findChildViewById(rootView, R.id.addFromGalleryBtn);
      if (addFromGalleryBtn == null) {
        break missingId;
      }

      id = R.id.addMoney;
      Button addMoney = ViewBindings.findChildViewById(rootView, R.id.addMoney);
      if (addMoney == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, R.id.balance);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btnQRScanner;
      Button btnQRScanner = ViewBindings.findChildViewById(rootView, R.id.btnQRScanner);
      if (btnQRScanner == null) {
        break missingId;
      }

      id = R.id.btnSendQr;
      Button btnSendQr = ViewBindings.findChildViewById(rootView, R.id.btnSendQr);
      if (btnSendQr == null) {
        break missingId;
      }

      id = R.id.btnShow;
      ImageView btnShow = ViewBindings.findChildViewById(rootView, R.id.btnShow);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, R.id.dragView);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, R.id.infoView);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.ivQRImage;
      ImageView ivQRImage = ViewBindings.findChildViewById(rootView, R.id.ivQRImage);
      if (ivQRImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      // CustomTextView is a project view type, so the layout must declare this id with that class
      // or a subclass for the assignment to succeed.
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, R.id.noInternetConnection);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.scannView;
      ZXingScannerView scannView = ViewBindings.findChildViewById(rootView, R.id.scannView);
      if (scannView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own id would not be found;
      // the root is cast directly instead, failing with a ClassCastException if it is not a
      // SlidingUpPanelLayout.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      // id still holds scannView's value after the cast, but it is overwritten before any later
      // lookup can break out.
      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, R.id.tToolbar);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tap_to_know;
      TextView tapToKnow = ViewBindings.findChildViewById(rootView, R.id.tap_to_know);
      if (tapToKnow == null) {
        break missingId;
      }

      id = R.id.tapToKnowView;
      LinearLayout tapToKnowView = ViewBindings.findChildViewById(rootView, R.id.tapToKnowView);
      if (tapToKnowView == null) {
        break missingId;
      }

      id = R.id.walletAmountLayout;
      TextView walletAmountLayout = ViewBindings.findChildViewById(rootView, R.id.walletAmountLayout);
      if (walletAmountLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as slidingLayout, so both fields refer to one
      // object.
      return new ActivityQrScannerBinding((SlidingUpPanelLayout) rootView, addFromGalleryBtn,
          addMoney, balance, btnQRScanner, btnSendQr, btnShow, container, dragView, icon, infoView,
          ivQRImage, name, noInternetConnection, scannView, slidingLayout, tToolbar, tapToKnow,
          tapToKnowView, walletAmountLayout);
    }
    // Builds a message such as package:id/balance from the id left over by the failed lookup, then
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
