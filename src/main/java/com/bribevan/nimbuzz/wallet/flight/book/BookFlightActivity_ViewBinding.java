/*
 * Looks up each view that BookFlightActivity shows, writes it into the activity's matching field,
 * and clears those fields again on unbind. Both constructors end in the two-argument one, which
 * fills the fields from a root view. unbind may run at most once, and afterwards the activity
 * holds no references to these views. The fields cover two parallel sets of flight rows (OneWay
 * and TwoWay), two parallel fare breakdowns (plain and In-suffixed), the route header, the toolbar
 * and the continue button.
 */
package com.bribevan.nimbuzz.wallet.flight.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class BookFlightActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; kept only so unbind can reach it, and set to null there
   * to mark the binding as spent.
   */
  private BookFlightActivity target;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view;
   * if it is called earlier, the required lookups below find nothing and throw.
   */
  public BookFlightActivity_ViewBinding(BookFlightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes straight into the activity's fields, so those fields cannot be private and must be
   * visible from this package. Each findRequiredViewAsType call looks the id up under source and
   * casts the view to the given class. If the id is absent or the view has another type, it throws
   * an IllegalStateException whose message uses the quoted field description. Every lookup here is
   * required, so the layout must contain all of these ids, the TwoWay and In-suffixed ones
   * included, or construction stops part-way with the earlier fields already set.
   */
  public BookFlightActivity_ViewBinding(BookFlightActivity target, View source) {
    this.target = target;

    // The assignments do not depend on each other, so their order does not matter; adding a view
    // means adding its line here and the matching null assignment in unbind.
    target.arrivalCardView = Utils.findRequiredViewAsType(source, R.id.arrivalCardView, "field 'arrivalCardView'", CardView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
    target.departureCardView = Utils.findRequiredViewAsType(source, R.id.departureCardView, "field 'departureCardView'", CardView.class);
    target.tvOneWayAirLineName = Utils.findRequiredViewAsType(source, R.id.tvOneWayAirLineName, "field 'tvOneWayAirLineName'", TextView.class);
    target.flightDurationOneWay = Utils.findRequiredViewAsType(source, R.id.flightDurationOneWay, "field 'flightDurationOneWay'", TextView.class);
    target.tvOneWayDatetime = Utils.findRequiredViewAsType(source, R.id.tvOneWayDatetime, "field 'tvOneWayDatetime'", TextView.class);
    target.tvOneWayArrivalShortName = Utils.findRequiredViewAsType(source, R.id.tvOneWayArrivalShortName, "field 'tvOneWayArrivalShortName'", TextView.class);
    target.tvOneWayArrivalTime = Utils.findRequiredViewAsType(source, R.id.tvOneWayArrivalTime, "field 'tvOneWayArrivalTime'", TextView.class);
    target.tvOneWayTimeArrival = Utils.findRequiredViewAsType(source, R.id.tvOneWayTimeArrival, "field 'tvOneWayTimeArrival'", TextView.class);
    target.tvOneWayDestinationTime = Utils.findRequiredViewAsType(source, R.id.tvOneWayDestinationTime, "field 'tvOneWayDestinationTime'", TextView.class);
    target.tvOneWayDepartureTime = Utils.findRequiredViewAsType(source, R.id.tvOneWayDepartureTime, "field 'tvOneWayDepartureTime'", TextView.class);
    target.tvOneWayTimeDeparture = Utils.findRequiredViewAsType(source, R.id.tvOneWayTimeDeparture, "field 'tvOneWayTimeDeparture'", TextView.class);
    target.tvOneWayArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tvOneWayArrivalPlace, "field 'tvOneWayArrivalPlace'", TextView.class);
    target.tvOneWayDestinationPlace = Utils.findRequiredViewAsType(source, R.id.tvOneWayDestinationPlace, "field 'tvOneWayDestinationPlace'", TextView.class);
    // The TwoWay block mirrors the OneWay block above field for field, each with its own id, so
    // the two sets never share a view.
    target.tvTwoWayAirLineName = Utils.findRequiredViewAsType(source, R.id.tvTwoWayAirLineName, "field 'tvTwoWayAirLineName'", TextView.class);
    target.flightDurationTwoWay = Utils.findRequiredViewAsType(source, R.id.flightDurationTwoWay, "field 'flightDurationTwoWay'", TextView.class);
    target.tvTwoWayDatetime = Utils.findRequiredViewAsType(source, R.id.tvTwoWayDatetime, "field 'tvTwoWayDatetime'", TextView.class);
    target.tvTwoWayArrivalShortName = Utils.findRequiredViewAsType(source, R.id.tvTwoWayArrivalShortName, "field 'tvTwoWayArrivalShortName'", TextView.class);
    target.tvTwoWayArrivalTime = Utils.findRequiredViewAsType(source, R.id.tvTwoWayArrivalTime, "field 'tvTwoWayArrivalTime'", TextView.class);
    target.tvTwoWayTimeArrival = Utils.findRequiredViewAsType(source, R.id.tvTwoWayTimeArrival, "field 'tvTwoWayTimeArrival'", TextView.class);
    target.tvTwoWayDestinationTime = Utils.findRequiredViewAsType(source, R.id.tvTwoWayDestinationTime, "field 'tvTwoWayDestinationTime'", TextView.class);
    target.tvTwoWayDepartureTime = Utils.findRequiredViewAsType(source, R.id.tvTwoWayDepartureTime, "field 'tvTwoWayDepartureTime'", TextView.class);
    target.tvTwoWayTimeDeparture = Utils.findRequiredViewAsType(source, R.id.tvTwoWayTimeDeparture, "field 'tvTwoWayTimeDeparture'", TextView.class);
    target.tvTwoWayArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tvTwoWayArrivalPlace, "field 'tvTwoWayArrivalPlace'", TextView.class);
    target.tvTwoWayDestinationPlace = Utils.findRequiredViewAsType(source, R.id.tvTwoWayDestinationPlace, "field 'tvTwoWayDestinationPlace'", TextView.class);
    // From here down, each plain-named fare field has an In-suffixed twin bound to a separate id,
    // for example totalAmount and totalAmountIn.
    target.adultNumber = Utils.findRequiredViewAsType(source, R.id.adultNumber, "field 'adultNumber'", TextView.class);
    target.childNumber = Utils.findRequiredViewAsType(source, R.id.childNumber, "field 'childNumber'", TextView.class);
    target.adultNumberIn = Utils.findRequiredViewAsType(source, R.id.adultNumberIn, "field 'adultNumberIn'", TextView.class);
    target.childNumberIn = Utils.findRequiredViewAsType(source, R.id.childNumberIn, "field 'childNumberIn'", TextView.class);
    target.baggageAllowed = Utils.findRequiredViewAsType(source, R.id.baggageAllowed, "field 'baggageAllowed'", TextView.class);
    target.numberOfAdult = Utils.findRequiredViewAsType(source, R.id.numberOfAdult, "field 'numberOfAdult'", TextView.class);
    target.totalAdultCost = Utils.findRequiredViewAsType(source, R.id.totalAdultCost, "field 'totalAdultCost'", TextView.class);
    target.numberOfChild = Utils.findRequiredViewAsType(source, R.id.numberOfChild, "field 'numberOfChild'", TextView.class);
    target.totalChildCost = Utils.findRequiredViewAsType(source, R.id.totalChildCost, "field 'totalChildCost'", TextView.class);
    target.taxAndSurcharges = Utils.findRequiredViewAsType(source, R.id.taxAndSurcharges, "field 'taxAndSurcharges'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.baggageAllowedIn = Utils.findRequiredViewAsType(source, R.id.baggageAllowedIn, "field 'baggageAllowedIn'", TextView.class);
    target.numberOfAdultIn = Utils.findRequiredViewAsType(source, R.id.numberOfAdultIn, "field 'numberOfAdultIn'", TextView.class);
    target.totalAdultCostIn = Utils.findRequiredViewAsType(source, R.id.totalAdultCostIn, "field 'totalAdultCostIn'", TextView.class);
    target.numberOfChildIn = Utils.findRequiredViewAsType(source, R.id.numberOfChildIn, "field 'numberOfChildIn'", TextView.class);
    target.totalChildCostIn = Utils.findRequiredViewAsType(source, R.id.totalChildCostIn, "field 'totalChildCostIn'", TextView.class);
    target.taxAndSurchargesIn = Utils.findRequiredViewAsType(source, R.id.taxAndSurchargesIn, "field 'taxAndSurchargesIn'", TextView.class);
    target.totalAmountIn = Utils.findRequiredViewAsType(source, R.id.totalAmountIn, "field 'totalAmountIn'", TextView.class);
    target.fromCode = Utils.findRequiredViewAsType(source, R.id.fromCode, "field 'fromCode'", TextView.class);
    target.fromName = Utils.findRequiredViewAsType(source, R.id.fromName, "field 'fromName'", TextView.class);
    target.toCode = Utils.findRequiredViewAsType(source, R.id.toCode, "field 'toCode'", TextView.class);
    target.toName = Utils.findRequiredViewAsType(source, R.id.toName, "field 'toName'", TextView.class);
    target.airlineName = Utils.findRequiredViewAsType(source, R.id.airlineName, "field 'airlineName'", TextView.class);
    target.wayName = Utils.findRequiredViewAsType(source, R.id.wayName, "field 'wayName'", TextView.class);
    // wayIcon is the only ImageView here; the layout must hold an ImageView under this id, or the
    // cast check throws.
    target.wayIcon = Utils.findRequiredViewAsType(source, R.id.wayIcon, "field 'wayIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Typed as CardView, like arrivalCardView and departureCardView; asking for a more specific
    // class than the layout holds makes the lookup throw.
    target.arrivalCardViewFare = Utils.findRequiredViewAsType(source, R.id.arrivalCardViewFare, "field 'arrivalCardViewFare'", CardView.class);
  }

  /**
   * Clears every field the constructor set; a second call throws instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the field nulls below still have an
    // activity to write to.
    BookFlightActivity target = this.target;
    // Guards against a double unbind: the first call leaves this.target null, so any later call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the activity object outlive its views without keeping them reachable;
    // after this, any activity code that reads these fields gets null.
    target.arrivalCardView = null;
    target.btnContinue = null;
    target.departureCardView = null;
    target.tvOneWayAirLineName = null;
    target.flightDurationOneWay = null;
    target.tvOneWayDatetime = null;
    target.tvOneWayArrivalShortName = null;
    target.tvOneWayArrivalTime = null;
    target.tvOneWayTimeArrival = null;
    target.tvOneWayDestinationTime = null;
    target.tvOneWayDepartureTime = null;
    target.tvOneWayTimeDeparture = null;
    target.tvOneWayArrivalPlace = null;
    target.tvOneWayDestinationPlace = null;
    target.tvTwoWayAirLineName = null;
    target.flightDurationTwoWay = null;
    target.tvTwoWayDatetime = null;
    target.tvTwoWayArrivalShortName = null;
    target.tvTwoWayArrivalTime = null;
    target.tvTwoWayTimeArrival = null;
    target.tvTwoWayDestinationTime = null;
    target.tvTwoWayDepartureTime = null;
    target.tvTwoWayTimeDeparture = null;
    target.tvTwoWayArrivalPlace = null;
    target.tvTwoWayDestinationPlace = null;
    target.adultNumber = null;
    target.childNumber = null;
    target.adultNumberIn = null;
    target.childNumberIn = null;
    target.baggageAllowed = null;
    target.numberOfAdult = null;
    target.totalAdultCost = null;
    target.numberOfChild = null;
    target.totalChildCost = null;
    target.taxAndSurcharges = null;
    target.totalAmount = null;
    target.baggageAllowedIn = null;
    target.numberOfAdultIn = null;
    target.totalAdultCostIn = null;
    target.numberOfChildIn = null;
    target.totalChildCostIn = null;
    target.taxAndSurchargesIn = null;
    target.totalAmountIn = null;
    target.fromCode = null;
    target.fromName = null;
    target.toCode = null;
    target.toName = null;
    target.airlineName = null;
    target.wayName = null;
    target.wayIcon = null;
    target.toolbar = null;
    target.arrivalCardViewFare = null;
  }
}
