/*
 * Gives typed access to the views of ride_item_layout. The LinearLayout root is returned by
 * getRoot, and six required children are held as public fields. inflate builds the item
 * unattached, optionally adds it to a parent, and then hands the root to bind. bind looks up each
 * child by id in a fixed order and throws on the first one missing, so a returned binding never
 * has a null field. Callers can use inflate to create an item, or bind to wrap a tree that already
 * exists.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RideItemLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView dropLocation;

  /**
   * Expected to be a CardView; a view with this id but of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView fullLineView;

  @NonNull
  public final TextView pickUpText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rideId;

  @NonNull
  public final TextView status;

  /**
   * This is the view given to bind, cast to LinearLayout and not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is private so that bind is the only way to build a binding, after it has checked every
   * child for null.
   */
  private RideItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dropLocation,
      @NonNull CardView fullLineView, @NonNull TextView pickUpText, @NonNull TextView price,
      @NonNull TextView rideId, @NonNull TextView status) {
    this.rootView = rootView;
    this.dropLocation = dropLocation;
    this.fullLineView = fullLineView;
    this.pickUpText = pickUpText;
    this.price = price;
    this.rideId = rideId;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is not told to attach, it returns the item root rather than the parent,
    // and bind searches the item's own tree.
    View root = inflater.inflate(R.layout.ride_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is dropLocation, fullLineView, pickUpText, price, rideId, status, and the
    // first failure breaks out of the block. For example, if both price and status are absent, id
    // is left at R.id.price and only price is reported.
    missingId: {
      id = R.id.dropLocation;
      // The search is made under rootView, and the view type is taken from the assigned variable.
      TextView dropLocation = ViewBindings.findChildViewById(rootView, id);
      if (dropLocation == null) {
        break missingId;
      }

      id = R.id.fullLineView;
      CardView fullLineView = ViewBindings.findChildViewById(rootView, id);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.id.pickUpText;
      TextView pickUpText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rideId;
      TextView rideId = ViewBindings.findChildViewById(rootView, id);
      if (rideId == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // This is reached only after all six lookups have succeeded; the root must be a
      // LinearLayout, or the cast fails.
      return new RideItemLayoutBinding((LinearLayout) rootView, dropLocation, fullLineView,
          pickUpText, price, rideId, status);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
