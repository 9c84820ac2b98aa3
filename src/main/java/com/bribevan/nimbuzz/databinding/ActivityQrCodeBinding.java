/*
 * Gathers the root and six required child views of the activity_qr_code layout into one object
 * with typed final fields, so callers reach each child without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which resolves each child by id and
 * builds the holder only when all of them are found. bind can also be called directly on a tree
 * inflated elsewhere, and any missing child makes it throw instead of returning a partly filled
 * object.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever view it is given to this type.
   */
  private final RelativeLayout rootView;

  public final Button btnQRScanner;

  public final Button btnSendQr;

  public final ImageView ivQRImage;

  public final ProgressBar progressBar;

  public final Toolbar tToolbarQR;

  public final TextView tvScanMyQrCode;

  public static ActivityQrCodeBinding inflate(LayoutInflater inflater) {
    // With a null parent the layout is inflated detached, so layout params on the XML root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so the returned view is
    // always the layout's own root rather than the parent, which bind needs; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityQrCodeBinding(RelativeLayout rootView, Button btnQRScanner, Button btnSendQr,
      ImageView ivQRImage, ProgressBar progressBar, Toolbar tToolbarQR, TextView tvScanMyQrCode) {
    this.rootView = rootView;
    this.btnQRScanner = btnQRScanner;
    this.btnSendQr = btnSendQr;
    this.ivQRImage = ivQRImage;
    this.progressBar = progressBar;
    this.tToolbarQR = tToolbarQR;
    this.tvScanMyQrCode = tvScanMyQrCode;
  }

  public static ActivityQrCodeBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was missing, so
    // the constructor call is skipped; only a run where every view is found reaches the return.
    missingId: {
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

      id = R.id.ivQRImage;
      ImageView ivQRImage = ViewBindings.findChildViewById(rootView, R.id.ivQRImage);
      if (ivQRImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tToolbarQR;
      Toolbar tToolbarQR = ViewBindings.findChildViewById(rootView, R.id.tToolbarQR);
      if (tToolbarQR == null) {
        break missingId;
      }

      id = R.id.tvScanMyQrCode;
      TextView tvScanMyQrCode = ViewBindings.findChildViewById(rootView, R.id.tvScanMyQrCode);
      if (tvScanMyQrCode == null) {
        break missingId;
      }

      // The cast assumes the given root is the layout's RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityQrCodeBinding((RelativeLayout) rootView, btnQRScanner, btnSendQr,
          ivQRImage, progressBar, tToolbarQR, tvScanMyQrCode);
    }
    // Turns the numeric id into its resource name, in the form package:id/btnSendQr, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
