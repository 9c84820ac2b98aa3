/*
 * Gives typed access to the views of the dialog_confirm_taxi layout: an image named blinkImage, a
 * cancel button and a TextView for the ride id. The inflate overloads create the layout and pass
 * its root to bind, which finds the three children by id. The root is a FrameLayout that also
 * serves as parentLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmTaxiBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view as parentLayout.
   */
  private final FrameLayout rootView;

  public final ImageView blinkImage;

  public final Button btnCancel;

  public final FrameLayout parentLayout;

  public final TextView rideId;

  /**
   * Inflates without a parent, so the root's XML layout params are not applied.
   */
  public static DialogConfirmTaxiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added afterwards; attachToRoot true with a null parent
   * fails on addView.
   */
  public static DialogConfirmTaxiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    final View view = inflater.inflate(R.layout.dialog_confirm_taxi, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private DialogConfirmTaxiBinding(final FrameLayout rootView, final ImageView blinkImage,
      final Button btnCancel, final FrameLayout parentLayout, final TextView rideId) {
    this.rootView = rootView;
    this.blinkImage = blinkImage;
    this.btnCancel = btnCancel;
    this.parentLayout = parentLayout;
    this.rideId = rideId;
  }

  /**
   * Looks up blinkImage, btnCancel and rideId in that order and stops at the first missing one, so
   * the exception names only that id.
   */
  public static DialogConfirmTaxiBinding bind(final View view) {
    // id of the view looked up last, named in the error if it is missing
    int id;
    id = R.id.blinkImage;
    final ImageView blinkImage = (ImageView) ViewBindings.findChildViewById(view, R.id.blinkImage);
    if (blinkImage != null) {
      id = R.id.btnCancel;
      final Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
      if (btnCancel != null) {
        // The root is reused here instead of being looked up; a root that is not a FrameLayout
        // throws ClassCastException.
        final FrameLayout parentLayout = (FrameLayout) view;
        id = R.id.rideId;
        final TextView rideId = (TextView) ViewBindings.findChildViewById(view, R.id.rideId);
        if (rideId != null) {
          return new DialogConfirmTaxiBinding((FrameLayout) view, blinkImage, btnCancel, parentLayout, rideId);
        }
      }
    }
    // getResourceName expands the id, so a missing rideId gives a message ending in the form
    // package:id/rideId.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
