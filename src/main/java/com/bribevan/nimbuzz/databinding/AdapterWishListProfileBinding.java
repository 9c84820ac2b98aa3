/*
 * Binds adapter_wish_list_profile. Its ConstraintLayout root is exposed twice, through getRoot()
 * and as cltMainView, with a product name TextView, a photo ImageView and a stock TextView beneath
 * it. bind takes the root as the main view without any lookup, then finds the three children by id
 * and throws a NullPointerException that names the first one missing. inflate inflates the views
 * and passes them to bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterWishListProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the cast in bind rather than from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout cltMainView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final TextView txvStockProfile;

  @NonNull
  public static AdapterWishListProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWishListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned, and adds it to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_wish_list_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AdapterWishListProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltMainView, @NonNull TextView productName,
      @NonNull ImageView productPhoto, @NonNull TextView txvStockProfile) {
    this.rootView = rootView;
    this.cltMainView = cltMainView;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.txvStockProfile = txvStockProfile;
  }

  @NonNull
  public static AdapterWishListProfileBinding bind(@NonNull View rootView) {
    int id;
    // The main view needs no lookup, so only the three child ids can appear in the error message,
    // and a root of the wrong type fails with ClassCastException before any search.
    missingId: {
      // the root view itself is the main view
      ConstraintLayout cltMainView = (ConstraintLayout) rootView;

      // Children are looked up in the order name, photo, stock text. If the first two are present
      // and txvStockProfile is missing, the message names R.id.txvStockProfile.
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

      id = R.id.txvStockProfile;
      TextView txvStockProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvStockProfile == null) {
        break missingId;
      }

      // Reached only when all three children exist; rootView and cltMainView refer to the same
      // view.
      return new AdapterWishListProfileBinding((ConstraintLayout) rootView, cltMainView,
          productName, productPhoto, txvStockProfile);
    }
    // Only a break reaches this line, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
