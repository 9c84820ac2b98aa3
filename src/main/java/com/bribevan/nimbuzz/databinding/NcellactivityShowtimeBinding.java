/*
 * Inflates ncellactivity_showtime and holds typed references to its LinearLayout root, two Buttons
 * and an EditText. inflate creates the view tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds each child by ID in a fixed order and throws on the first absent one.
 * Otherwise it builds the object through the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NcellactivityShowtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button OTC;

  @NonNull
  public final EditText phoneNumberNcell;

  @NonNull
  public final Button submitNcell;

  private NcellactivityShowtimeBinding(@NonNull LinearLayout rootView, @NonNull Button OTC,
      @NonNull EditText phoneNumberNcell, @NonNull Button submitNcell) {
    this.rootView = rootView;
    this.OTC = OTC;
    this.phoneNumberNcell = phoneNumberNcell;
    this.submitNcell = submitNcell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcellactivityShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is free-standing and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcellactivityShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the showtime root as the returned view. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.ncellactivity_showtime, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcellactivityShowtimeBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    missingId: {
      // The OTC field keeps the exact spelling of its resource ID. phone_number_ncell below
      // becomes phoneNumberNcell because underscores are folded into camelCase.
      id = R.id.OTC;
      Button OTC = (Button) ViewBindings.findChildViewById(rootView, id);
      if (OTC == null) {
        break missingId;
      }

      id = R.id.phone_number_ncell;
      EditText phoneNumberNcell = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberNcell == null) {
        break missingId;
      }

      id = R.id.submitNcell;
      Button submitNcell = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitNcell == null) {
        break missingId;
      }

      // If OTC and submitNcell are both missing, the break at OTC means only OTC is reported.
      return new NcellactivityShowtimeBinding((LinearLayout) rootView, OTC, phoneNumberNcell,
          submitNcell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
