/*
 * Gives typed access to the views of cart_item_layout, one cart row with product photo, name,
 * price, quantity text and buttons to raise, lower or remove the item. inflate builds the layout
 * and passes its root to bind, which looks up each required child by id and builds the binding
 * only once every child is found. If one lookup fails, bind throws a NullPointerException naming
 * that id instead of returning a partial binding. The binding keeps no state beyond the views it
 * was given.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance.
 */
public final class CartItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot().
   */
  private final LinearLayout rootView;

  public final Button decreaseItem;

  public final CardView fullLineView;

  public final Button increaseItem;

  public final TextView productName;

  public final ImageView productPhoto;

  public final TextView productPrice;

  public final TextView quantity;

  public final ImageView removeItem;

  public final TextView textQuantity;

  private CartItemLayoutBinding(LinearLayout rootView, Button decreaseItem,
      CardView fullLineView, Button increaseItem, TextView productName,
      ImageView productPhoto, TextView productPrice, TextView quantity,
      ImageView removeItem, TextView textQuantity) {
    this.rootView = rootView;
    this.decreaseItem = decreaseItem;
    this.fullLineView = fullLineView;
    this.increaseItem = increaseItem;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.productPrice = productPrice;
    this.quantity = quantity;
    this.removeItem = removeItem;
    this.textQuantity = textQuantity;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout, which inflate leaves detached unless attachToParent was
    // true.
    return rootView;
  }

  public static CartItemLayoutBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static CartItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that inflate returns the layout root rather than
    // parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.cart_item_layout, parent, false);
    if (attachToParent) {
      // Added by hand after inflating; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    // Inflating only produces the tree; bind resolves the child views and may throw if one is
    // missing.
    return bind(root);
  }

  public static CartItemLayoutBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the code after the block handles every failure in one place.
    missingId: {
      id = R.id.decreaseItem;
      Button decreaseItem = ViewBindings.findChildViewById(rootView, id);
      if (decreaseItem == null) {
        break missingId;
      }

      id = R.id.fullLineView;
      CardView fullLineView = ViewBindings.findChildViewById(rootView, id);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.id.increaseItem;
      Button increaseItem = ViewBindings.findChildViewById(rootView, id);
      if (increaseItem == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPhoto;
      ImageView productPhoto = ViewBindings.findChildViewById(rootView, id);
      if (productPhoto == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.removeItem;
      ImageView removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.textQuantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to LinearLayout, so a root of
      // another type throws a ClassCastException.
      return new CartItemLayoutBinding((LinearLayout) rootView, decreaseItem, fullLineView,
          increaseItem, productName, productPhoto, productPrice, quantity, removeItem,
          textQuantity);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
