/*
 * Gathers the root and twenty-one child views of the activity_qr_scanner_v2 layout into one holder
 * with typed final fields. The root is a CoordinatorLayout, and the sliding panel and drawer are
 * nested children found by id like every other view. The inflate overloads create the layout and
 * pass its root to bind, which checks each id in a fixed order, throws a NullPointerException
 * naming the first one absent, and otherwise builds the holder. Each call yields a new holder tied
 * to one view tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityQrScannerV2Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever view it receives to
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final Button addFromGalleryBtn;

  public final Button addMoney;

  public final TextView balance;

  public final Button btnQRScanner;

  public final Button btnSendQr;

  public final ImageView btnShow;

  public final LinearLayout container;

  public final LinearLayout dragView;

  /**
   * A DrawerLayout nested under the root and located by its id.
   */
  public final DrawerLayout drawerLayout;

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
   * Found under the id sliding_layout among the root's descendants, so it is a child panel, not
   * the root.
   */
  public final SlidingUpPanelLayout slidingLayout;

  public final Toolbar tToolbar;

  /**
   * Bound to the view whose XML id is tap_to_know; the field uses the camel-case form of that id.
   */
  public final TextView tapToKnow;

  public final LinearLayout tapToKnowView;

  /**
   * Typed as plain View, so whatever class the layout gives this id passes the type check.
   */
  public final View viewTransparentLayout;

  public final TextView walletAmountLayout;

  public static ActivityQrScannerV2Binding inflate(LayoutInflater inflater) {
    // With a null parent the layout is inflated detached, so layout params on its root are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityQrScannerV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the CoordinatorLayout root rather
    // than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_qr_scanner_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null here; passing attachToParent true with a null parent fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityQrScannerV2Binding(CoordinatorLayout rootView, Button addFromGalleryBtn,
      Button addMoney, TextView balance, Button btnQRScanner, Button btnSendQr, ImageView btnShow,
      LinearLayout container, LinearLayout dragView, DrawerLayout drawerLayout, ImageView icon,
      LinearLayout infoView, ImageView ivQRImage, TextView name,
      CustomTextView noInternetConnection, ZXingScannerView scannView,
      SlidingUpPanelLayout slidingLayout, Toolbar tToolbar, TextView tapToKnow,
      LinearLayout tapToKnowView, View viewTransparentLayout, TextView walletAmountLayout) {
    this.rootView = rootView;
    this.addFromGalleryBtn = addFromGalleryBtn;
    this.addMoney = addMoney;
    this.balance = balance;
    this.btnQRScanner = btnQRScanner;
    this.btnSendQr = btnSendQr;
    this.btnShow = btnShow;
    this.container = container;
    this.dragView = dragView;
    this.drawerLayout = drawerLayout;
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
    this.viewTransparentLayout = viewTransparentLayout;
    this.walletAmountLayout = walletAmountLayout;
  }

  public static ActivityQrScannerV2Binding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id naming that view, so later lookups are skipped: if
    // both dragView and name are absent, only dragView is reported.
    missingId: {
      id = R.id.addFromGalleryBtn;
      // The result type is inferred from the variable, so a view with this id but an incompatible
      // class fails with a ClassCastException instead of counting as missing.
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

      id = R.id.drawerLayout;
      // The drawer is looked up like any child, so its id must appear somewhere beneath the root
      // or bind stops here.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawerLayout);
      if (drawerLayout == null) {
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
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, R.id.noInternetConnection);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.scannView;
      ZXingScannerView scannView = ViewBindings.findChildViewById(rootView, R.id.scannView);
      if (scannView == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      // The panel's id must lie beneath the root; findChildViewById does not match the root view
      // itself.
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, R.id.sliding_layout);
      if (slidingLayout == null) {
        break missingId;
      }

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

      id = R.id.viewTransparentLayout;
      // Any view class satisfies this lookup, so it can only fail when the id is absent from the
      // tree.
      View viewTransparentLayout = ViewBindings.findChildViewById(rootView, R.id.viewTransparentLayout);
      if (viewTransparentLayout == null) {
        break missingId;
      }

      id = R.id.walletAmountLayout;
      TextView walletAmountLayout = ViewBindings.findChildViewById(rootView, R.id.walletAmountLayout);
      if (walletAmountLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityQrScannerV2Binding((CoordinatorLayout) rootView, addFromGalleryBtn,
          addMoney, balance, btnQRScanner, btnSendQr, btnShow, container, dragView, drawerLayout,
          icon, infoView, ivQRImage, name, noInternetConnection, scannView, slidingLayout, tToolbar,
          tapToKnow, tapToKnowView, viewTransparentLayout, walletAmountLayout);
    }
    // Turns the id left over by the failed lookup into a name such as package:id/drawerLayout for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
