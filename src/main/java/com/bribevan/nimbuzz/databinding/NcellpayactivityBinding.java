/*
 * Inflates ncellpayactivity and holds typed references to its LinearLayout root, two Buttons and
 * four TextViews. inflate builds the views, attaches them only on request, and passes the root to
 * bind. bind finds each child by ID in the order shown and stops at the first that is absent. The
 * object is created only when all six exist. It stores references and nothing else.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NcellpayactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePhoneNumber;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final Button payNow;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView priceNcell;

  @NonNull
  public final TextView textConfirmMessage;

  private NcellpayactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePhoneNumber, @NonNull TextView mediaName, @NonNull Button payNow,
      @NonNull TextView phoneNumber, @NonNull TextView priceNcell,
      @NonNull TextView textConfirmMessage) {
    this.rootView = rootView;
    this.changePhoneNumber = changePhoneNumber;
    this.mediaName = mediaName;
    this.payNow = payNow;
    this.phoneNumber = phoneNumber;
    this.priceNcell = priceNcell;
    this.textConfirmMessage = textConfirmMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcellpayactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller adds getRoot() wherever the screen needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcellpayactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root. With true it would
    // return parent, and bind would look up children and cast the root on the wrong view.
    View root = inflater.inflate(R.layout.ncellpayactivity, parent, false);
    // A null parent combined with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcellpayactivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // Six lookups run in order from changePhoneNumber to textConfirmMessage. If payNow and
    // priceNcell are both absent, the break happens at payNow, so the message names only payNow.
    missingId: {
      id = R.id.changePhoneNumber;
      Button changePhoneNumber = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumber == null) {
        break missingId;
      }

      id = R.id.mediaName;
      TextView mediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.payNow;
      // The payNow view must be a Button, or this cast throws ClassCastException before the null
      // check.
      Button payNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.priceNcell;
      TextView priceNcell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceNcell == null) {
        break missingId;
      }

      id = R.id.textConfirmMessage;
      TextView textConfirmMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textConfirmMessage == null) {
        break missingId;
      }

      // The LinearLayout cast matches the return type of getRoot(), so the layout's outer element
      // must remain a LinearLayout.
      return new NcellpayactivityBinding((LinearLayout) rootView, changePhoneNumber, mediaName,
          payNow, phoneNumber, priceNcell, textConfirmMessage);
    }
    // The resource name, not the raw integer, goes into the message so the failing child is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
