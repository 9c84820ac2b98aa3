/*
 * Inflates or wraps the flight_person resource, whose root is a CardView, and looks up six child
 * views by ID. The root is also kept in the cvContactInformation field. bind checks the IDs in
 * order, stops at the first one missing and throws with its resource name, so a returned binding
 * always has every field set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class used to link Views which have been assigned IDs. This aids in
 * accessing and manipulating the Views they reference from the code.
 */
public final class FlightPersonBinding implements ViewBinding {
  /**
   * The same CardView object is also stored in cvContactInformation, so getRoot() and
   * cvContactInformation refer to one view.
   */
  private final CardView rootView;

  public final TextView count;

  public final CardView cvContactInformation;

  public final EditText firstName;

  public final TextView info;

  public final EditText lastName;

  public final TextView nameType;

  public final Spinner titleSpinner;

  private FlightPersonBinding(CardView rootView, TextView count,
      CardView cvContactInformation, EditText firstName, TextView info,
      EditText lastName, TextView nameType, Spinner titleSpinner) {
    this.rootView = rootView;
    this.count = count;
    this.cvContactInformation = cvContactInformation;
    this.firstName = firstName;
    this.info = info;
    this.lastName = lastName;
    this.nameType = nameType;
    this.titleSpinner = titleSpinner;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the card is not added anywhere and gets no parent layout
   * params.
   */
  public static FlightPersonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlightPersonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned root is the card itself. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.flight_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlightPersonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The root card itself serves as the contact information card
      CardView cvContactInformation = (CardView) rootView;

      // By this line the root has already been cast to CardView. A root of any other class throws
      // ClassCastException before this lookup runs. That cast does not change id, so a later miss
      // still reports the right name.
      id = R.id.firstName;
      EditText firstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.nameType;
      TextView nameType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameType == null) {
        break missingId;
      }

      id = R.id.titleSpinner;
      Spinner titleSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (titleSpinner == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cvContactInformation, both cast to
      // CardView.
      return new FlightPersonBinding((CardView) rootView, count, cvContactInformation, firstName, info, lastName, nameType, titleSpinner);
    }
    // id names the first lookup that returned null, in the order count, firstName, info, lastName,
    // nameType, titleSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
