/*
 * Inflates or wraps the flight_layout resource and looks up its twenty-six child views by ID,
 * keeping each in a public final field next to the LinearLayout root. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. bind checks the IDs one at a
 * time in a fixed order and stops at the first one not found among the root's children. In that
 * case it throws with the ID's resource name instead of returning. A binding therefore exists only
 * when every listed view was found and cast, so none of its fields is ever null, and each call
 * builds a new binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class used to link Views which have been assigned IDs. This aids in
 * accessing and manipulating the Views they reference from the code.
 */
public final class FlightLayoutBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, typed as LinearLayout; it is private and reachable
   * only through getRoot, unlike the public child fields below.
   */
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the matching ID in bind. IDs written with
   * underscores map to camel-case fields: card_view goes to cardView, card_view_passanger to
   * cardViewPassanger, and ll_twoway to llTwoway.
   */
  public final LinearLayout arrivalTextInput;

  public final AppCompatButton btnSearch;

  public final CardView cardView;

  public final CardView cardViewPassanger;

  public final TextView etArrivalDate;

  public final TextView etDepartureDate;

  public final LinearLayout llTwoway;

  public final TextView passengerOnBoarding;

  public final RadioGroup radioAirlpleType;

  public final RadioButton radioOneWay;

  public final RadioButton radioTwoWay;

  public final ImageView searchFlight;

  public final Spinner spinnerAdult;

  public final Spinner spinnerChildren;

  public final Spinner spinnerFrom;

  public final TextView spinnerHeaderAdult;

  public final TextView spinnerHeaderChildren;

  public final TextView spinnerHeaderFrom;

  public final TextView spinnerHeaderNationality;

  public final TextView spinnerHeaderTo;

  public final Spinner spinnerNationality;

  public final Spinner spinnerTo;

  public final Toolbar toolbar;

  public final TextView tvOneWay;

  public final TextView tvTwoWay;

  public final LinearLayout waySelectorView;

  /**
   * Private, so bind is the only way to get an instance; the parameter order here must match the
   * argument order of the new-expression in bind, since several neighbours share a type and a swap
   * would still compile.
   */
  private FlightLayoutBinding(LinearLayout rootView,
      LinearLayout arrivalTextInput, AppCompatButton btnSearch,
      CardView cardView, CardView cardViewPassanger,
      TextView etArrivalDate, TextView etDepartureDate,
      LinearLayout llTwoway, TextView passengerOnBoarding,
      RadioGroup radioAirlpleType, RadioButton radioOneWay,
      RadioButton radioTwoWay, ImageView searchFlight,
      Spinner spinnerAdult, Spinner spinnerChildren, Spinner spinnerFrom,
      TextView spinnerHeaderAdult, TextView spinnerHeaderChildren,
      TextView spinnerHeaderFrom, TextView spinnerHeaderNationality,
      TextView spinnerHeaderTo, Spinner spinnerNationality,
      Spinner spinnerTo, Toolbar toolbar, TextView tvOneWay,
      TextView tvTwoWay, LinearLayout waySelectorView) {
    this.rootView = rootView;
    this.arrivalTextInput = arrivalTextInput;
    this.btnSearch = btnSearch;
    this.cardView = cardView;
    this.cardViewPassanger = cardViewPassanger;
    this.etArrivalDate = etArrivalDate;
    this.etDepartureDate = etDepartureDate;
    this.llTwoway = llTwoway;
    this.passengerOnBoarding = passengerOnBoarding;
    this.radioAirlpleType = radioAirlpleType;
    this.radioOneWay = radioOneWay;
    this.radioTwoWay = radioTwoWay;
    this.searchFlight = searchFlight;
    this.spinnerAdult = spinnerAdult;
    this.spinnerChildren = spinnerChildren;
    this.spinnerFrom = spinnerFrom;
    this.spinnerHeaderAdult = spinnerHeaderAdult;
    this.spinnerHeaderChildren = spinnerHeaderChildren;
    this.spinnerHeaderFrom = spinnerHeaderFrom;
    this.spinnerHeaderNationality = spinnerHeaderNationality;
    this.spinnerHeaderTo = spinnerHeaderTo;
    this.spinnerNationality = spinnerNationality;
    this.spinnerTo = spinnerTo;
    this.toolbar = toolbar;
    this.tvOneWay = tvOneWay;
    this.tvTwoWay = tvTwoWay;
    this.waySelectorView = waySelectorView;
  }

  /**
   * Returns the exact LinearLayout object bind was given, not a copy, so changes made through it
   * show on screen.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and is not
   * added to any view group; the caller has to place it.
   */
  public static FlightLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlightLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that it only supplies layout params. Attaching is done by
    // hand below, so root is always the layout's own root view; passing true would make inflate
    // return the parent instead.
    View root = inflater.inflate(R.layout.flight_layout, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception is thrown while root is
    // already attached to parent.
    return bind(root);
  }

  public static FlightLayoutBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error lines below read.
    int id;
    // Every break jumps past the return to the error lines, and the return at the end of the block
    // is the only normal exit. Lookups run in this order and stop at the first miss. For example,
    // if both btnSearch and toolbar are absent, only btnSearch is named, because it is checked
    // first.
    missingId: {
      id = R.id.arrivalTextInput;
      // findChildViewById searches beneath rootView. A miss returns null and breaks out, but a
      // view of the wrong class under this ID is not caught here and throws ClassCastException at
      // the cast.
      LinearLayout arrivalTextInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrivalTextInput == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_passanger;
      CardView cardViewPassanger = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewPassanger == null) {
        break missingId;
      }

      id = R.id.etArrivalDate;
      TextView etArrivalDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etArrivalDate == null) {
        break missingId;
      }

      id = R.id.etDepartureDate;
      TextView etDepartureDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etDepartureDate == null) {
        break missingId;
      }

      // The ID is ll_twoway while the local and the field are llTwoway; renaming the layout ID
      // means changing this reference.
      id = R.id.ll_twoway;
      LinearLayout llTwoway = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTwoway == null) {
        break missingId;
      }

      id = R.id.passengerOnBoarding;
      TextView passengerOnBoarding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passengerOnBoarding == null) {
        break missingId;
      }

      id = R.id.radioAirlpleType;
      RadioGroup radioAirlpleType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioAirlpleType == null) {
        break missingId;
      }

      id = R.id.radioOneWay;
      RadioButton radioOneWay = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOneWay == null) {
        break missingId;
      }

      id = R.id.radioTwoWay;
      RadioButton radioTwoWay = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTwoWay == null) {
        break missingId;
      }

      id = R.id.searchFlight;
      ImageView searchFlight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchFlight == null) {
        break missingId;
      }

      id = R.id.spinnerAdult;
      Spinner spinnerAdult = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAdult == null) {
        break missingId;
      }

      id = R.id.spinnerChildren;
      Spinner spinnerChildren = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerChildren == null) {
        break missingId;
      }

      id = R.id.spinnerFrom;
      Spinner spinnerFrom = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = R.id.spinnerHeaderAdult;
      TextView spinnerHeaderAdult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeaderAdult == null) {
        break missingId;
      }

      id = R.id.spinnerHeaderChildren;
      TextView spinnerHeaderChildren = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeaderChildren == null) {
        break missingId;
      }

      id = R.id.spinnerHeaderFrom;
      TextView spinnerHeaderFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeaderFrom == null) {
        break missingId;
      }

      id = R.id.spinnerHeaderNationality;
      TextView spinnerHeaderNationality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeaderNationality == null) {
        break missingId;
      }

      id = R.id.spinnerHeaderTo;
      TextView spinnerHeaderTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeaderTo == null) {
        break missingId;
      }

      id = R.id.spinnerNationality;
      Spinner spinnerNationality = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerNationality == null) {
        break missingId;
      }

      id = R.id.spinnerTo;
      Spinner spinnerTo = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerTo == null) {
        break missingId;
      }

      // The cast targets the AppCompat Toolbar class, so a layout that declares the framework
      // android.widget.Toolbar under this ID fails with ClassCastException, not with the
      // missing-view error.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOneWay;
      TextView tvOneWay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneWay == null) {
        break missingId;
      }

      id = R.id.tvTwoWay;
      TextView tvTwoWay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwoWay == null) {
        break missingId;
      }

      id = R.id.waySelectorView;
      LinearLayout waySelectorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (waySelectorView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twenty-six lookups succeed. A root
      // of another class therefore throws ClassCastException only once every child was found.
      return new FlightLayoutBinding((LinearLayout) rootView, arrivalTextInput, btnSearch, cardView, cardViewPassanger, etArrivalDate, etDepartureDate, llTwoway, passengerOnBoarding, radioAirlpleType, radioOneWay, radioTwoWay, searchFlight, spinnerAdult, spinnerChildren, spinnerFrom, spinnerHeaderAdult, spinnerHeaderChildren, spinnerHeaderFrom, spinnerHeaderNationality, spinnerHeaderTo, spinnerNationality, spinnerTo, toolbar, tvOneWay, tvTwoWay, waySelectorView);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, in the
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
