/*
 * Gives typed access to the views of a shop product row whose root is a LinearLayout: the photo,
 * name, price, discounted price and insurance-available block. Both inflate overloads inflate
 * shops_item_layout detached, add it to the parent only on request, and pass the root to bind.
 * bind looks up the five views in a fixed order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountedProductPrice;

  @NonNull
  public final LinearLayout insuranceAvailable;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final TextView productPrice;

  /**
   * Private, so an instance exists only after bind has found all five views.
   */
  private ShopsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountedProductPrice, @NonNull LinearLayout insuranceAvailable,
      @NonNull TextView productName, @NonNull ImageView productPhoto,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.discountedProductPrice = discountedProductPrice;
    this.insuranceAvailable = insuranceAvailable;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the row's own LinearLayout; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.shops_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each sets id before searching; if productName is missing,
    // the loop breaks there, the message names productName, and productPhoto and productPrice are
    // never searched.
    missingId: {
      id = R.id.discountedProductPrice;
      TextView discountedProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountedProductPrice == null) {
        break missingId;
      }

      id = R.id.insuranceAvailable;
      LinearLayout insuranceAvailable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (insuranceAvailable == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPhoto;
      ImageView productPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productPhoto == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ShopsItemLayoutBinding((LinearLayout) rootView, discountedProductPrice,
          insuranceAvailable, productName, productPhoto, productPrice);
    }
    // Reached only through a break; id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
