/*
 * Inflates ncellotcactivity, whose root is a RelativeLayout, and holds references to two
 * EditTexts, two TextViews and a Button inside it. Both inflate overloads create the view tree and
 * pass its root to bind. bind searches for each child by ID in a fixed order. The first absent one
 * ends binding with a NullPointerException naming it, and otherwise all five go to the private
 * constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NcellotcactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText otc;

  @NonNull
  public final TextView otcText;

  @NonNull
  public final EditText phoneNumberNcellVerify;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final Button verifyNcell;

  private NcellotcactivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText otc,
      @NonNull TextView otcText, @NonNull EditText phoneNumberNcellVerify,
      @NonNull TextView phoneNumberText, @NonNull Button verifyNcell) {
    this.rootView = rootView;
    this.otc = otc;
    this.otcText = otcText;
    this.phoneNumberNcellVerify = phoneNumberNcellVerify;
    this.phoneNumberText = phoneNumberText;
    this.verifyNcell = verifyNcell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcellotcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params. Add getRoot() to a hierarchy before
    // showing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcellotcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout itself, not the parent, comes back for bind.
    // Attachment happens separately below.
    View root = inflater.inflate(R.layout.ncellotcactivity, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcellotcactivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // Lookup order is otc, otcText, phone_number_ncellVerify, phoneNumberText, verifyNcell, and
    // only the first missing one is named. For example, if otcText and verifyNcell are both
    // absent, the error names otcText.
    missingId: {
      id = R.id.otc;
      EditText otc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otc == null) {
        break missingId;
      }

      id = R.id.otcText;
      TextView otcText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otcText == null) {
        break missingId;
      }

      // The ID mixes underscores and camelCase. The field name phoneNumberNcellVerify comes from
      // folding the underscores, so renaming either the ID or the field breaks the match.
      id = R.id.phone_number_ncellVerify;
      EditText phoneNumberNcellVerify = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberNcellVerify == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.verifyNcell;
      Button verifyNcell = (Button) ViewBindings.findChildViewById(rootView, id);
      if (verifyNcell == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because getRoot() is typed that way and the cast would
      // otherwise fail.
      return new NcellotcactivityBinding((RelativeLayout) rootView, otc, otcText,
          phoneNumberNcellVerify, phoneNumberText, verifyNcell);
    }
    // getResourceName gives the readable package:type/entry form of the failing ID for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
