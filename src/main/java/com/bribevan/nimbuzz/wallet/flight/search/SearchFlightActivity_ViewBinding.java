/*
 * Binds the views of a search-flight screen to the activity's fields and releases them again,
 * using Butter Knife's Unbinder contract. The constructor looks up each view by resource id under
 * a root view, checks it has the expected widget type, and writes it into a field of the activity.
 * unbind reverses this by nulling every field it set. The two steps pair up one to one: each field
 * assigned in the constructor is cleared in unbind, so a field added to one list must be added to
 * the other.
 */
package com.bribevan.nimbuzz.wallet.flight.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class SearchFlightActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it being null to detect a second
   * call.
   */
  private SearchFlightActivity target;

  public SearchFlightActivity_ViewBinding(SearchFlightActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public SearchFlightActivity_ViewBinding(SearchFlightActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent under source, or the view is not of the given
    // class, the library throws an exception whose message includes the quoted field description.
    // The layout must therefore contain every id listed here with a matching widget type.
    target.radioOneWay = Utils.findRequiredViewAsType(source, R.id.radioOneWay, "field 'radioOneWay'", RadioButton.class);
    target.radioTwoWay = Utils.findRequiredViewAsType(source, R.id.radioTwoWay, "field 'radioTwoWay'", RadioButton.class);
    target.spinnerFrom = Utils.findRequiredViewAsType(source, R.id.spinnerFrom, "field 'spinnerFrom'", Spinner.class);
    target.spinnerTo = Utils.findRequiredViewAsType(source, R.id.spinnerTo, "field 'spinnerTo'", Spinner.class);
    target.etDepartureDate = Utils.findRequiredViewAsType(source, R.id.etDepartureDate, "field 'etDepartureDate'", TextView.class);
    target.etArrivalDate = Utils.findRequiredViewAsType(source, R.id.etArrivalDate, "field 'etArrivalDate'", TextView.class);
    target.arrivalTextInput = Utils.findRequiredViewAsType(source, R.id.arrivalTextInput, "field 'arrivalTextInput'", LinearLayout.class);
    target.spinnerAdult = Utils.findRequiredViewAsType(source, R.id.spinnerAdult, "field 'spinnerAdult'", Spinner.class);
    target.spinnerChildren = Utils.findRequiredViewAsType(source, R.id.spinnerChildren, "field 'spinnerChildren'", Spinner.class);
    target.spinnerNationality = Utils.findRequiredViewAsType(source, R.id.spinnerNationality, "field 'spinnerNationality'", Spinner.class);
    // The field name and the layout id differ here: btnSearchSubmit is the view with id
    // searchFlight, and it is typed as an ImageView rather than a Button.
    target.btnSearchSubmit = Utils.findRequiredViewAsType(source, R.id.searchFlight, "field 'btnSearchSubmit'", ImageView.class);
    target.spinnerHeaderFrom = Utils.findRequiredViewAsType(source, R.id.spinnerHeaderFrom, "field 'spinnerHeaderFrom'", TextView.class);
    target.spinnerHeaderTo = Utils.findRequiredViewAsType(source, R.id.spinnerHeaderTo, "field 'spinnerHeaderTo'", TextView.class);
    target.spinnerHeaderAdult = Utils.findRequiredViewAsType(source, R.id.spinnerHeaderAdult, "field 'spinnerHeaderAdult'", TextView.class);
    target.tvOneWay = Utils.findRequiredViewAsType(source, R.id.tvOneWay, "field 'tvOneWay'", TextView.class);
    target.tvTwoWay = Utils.findRequiredViewAsType(source, R.id.tvTwoWay, "field 'tvTwoWay'", TextView.class);
    target.spinnerHeaderChildren = Utils.findRequiredViewAsType(source, R.id.spinnerHeaderChildren, "field 'spinnerHeaderChildren'", TextView.class);
    target.spinnerHeaderNationality = Utils.findRequiredViewAsType(source, R.id.spinnerHeaderNationality, "field 'spinnerHeaderNationality'", TextView.class);
    target.passengerOnBoarding = Utils.findRequiredViewAsType(source, R.id.passengerOnBoarding, "field 'passengerOnBoarding'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    SearchFlightActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity even though the local copy is still used below.
    this.target = null;

    // Nulling each field lets the activity stop referencing its views after unbind; any code that
    // reads these fields afterwards will see null.
    target.radioOneWay = null;
    target.radioTwoWay = null;
    target.spinnerFrom = null;
    target.spinnerTo = null;
    target.etDepartureDate = null;
    target.etArrivalDate = null;
    target.arrivalTextInput = null;
    target.spinnerAdult = null;
    target.spinnerChildren = null;
    target.spinnerNationality = null;
    target.btnSearchSubmit = null;
    target.spinnerHeaderFrom = null;
    target.spinnerHeaderTo = null;
    target.spinnerHeaderAdult = null;
    target.tvOneWay = null;
    target.tvTwoWay = null;
    target.spinnerHeaderChildren = null;
    target.spinnerHeaderNationality = null;
    target.passengerOnBoarding = null;
    target.toolbar = null;
    target.cardView = null;
  }
}
