/*
 * Holds the views of the adapter_wish_list_cart layout: a LinearLayout root with an inner
 * LinearLayout, name and price TextViews and a photo ImageView. The static bind checks that all
 * four children are present below the root and returns a binding with final references to them.
 * inflate builds the view tree, attaches it if asked, and then goes through bind.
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

public final class AdapterWishListCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id. findChildViewById searches below the root, so this is never
   * the root kept in rootView.
   */
  @NonNull
  public final LinearLayout lltWishListItem;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public static AdapterWishListCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWishListCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not parent; addView
    // below performs the attach when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_wish_list_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AdapterWishListCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltWishListItem, @NonNull TextView productName,
      @NonNull ImageView productPhoto, @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.lltWishListItem = lltWishListItem;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.productPrice = productPrice;
  }

  @NonNull
  public static AdapterWishListCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches below the root, and a null result breaks to the throw. For example,
    // with lltWishListItem and productName present and productPhoto absent, id ends as
    // R.id.productPhoto and the exception names that resource.
    missingId: {
      id = R.id.lltWishListItem;
      LinearLayout lltWishListItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltWishListItem == null) {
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

      // Runs only when all four children were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new AdapterWishListCartBinding((LinearLayout) rootView, lltWishListItem, productName,
          productPhoto, productPrice);
    }
    // Resolves the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
