/*
 * Gives typed access to the wallet_services_item layout: a ConstraintLayout root with an ImageView
 * and a LinearLayout found by id. Each inflate overload hands its inflated root to bind, which
 * alone calls the private constructor and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletServicesItemBinding implements ViewBinding {
  @NonNull
  public final ImageView TransferFundImage;

  @NonNull
  public final LinearLayout TransferFundLayout;

  private WalletServicesItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView TransferFundImage,
      @NonNull LinearLayout TransferFundLayout) {
    this.rootView = rootView;
    this.TransferFundImage = TransferFundImage;
    this.TransferFundLayout = TransferFundLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Declared after getRoot, but Java field order does not matter here; the constructor sets it
   * before any instance is returned.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public static WalletServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself; attaching, when asked,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletServicesItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    // Same labelled-block exit as the dialog binding: if the image is found but the layout is not,
    // id still holds R.id.TransferFundLayout when the block is left.
    missingId: {
      id = R.id.TransferFundImage;
      ImageView TransferFundImage = ViewBindings.findChildViewById(rootView, id);
      if (TransferFundImage == null) {
        break missingId;
      }

      id = R.id.TransferFundLayout;
      LinearLayout TransferFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (TransferFundLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after both
      // lookups have succeeded.
      return new WalletServicesItemBinding((ConstraintLayout) rootView, TransferFundImage,
          TransferFundLayout);
    }
    String missingId = rootView
        .getResources()
        .getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
