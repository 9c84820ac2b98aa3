/*
 * Holds typed references to the views of the R.layout.activity_book_flight layout, whose root must
 * be a LinearLayout. Callers get an instance in one of two ways: inflate the layout through one of
 * the two inflate methods, or pass an already inflated root to bind. Every inflate path ends by
 * calling bind. bind looks up each child id in a fixed order and casts each result to its declared
 * type. Only when all are present does it call the private constructor, which stores them in
 * public final fields; if any id is absent, bind stops at that id and throws a
 * NullPointerException naming it, so no partly filled instance is ever returned.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view. Every field is
 * final and set once in the constructor, so an instance never changes which views it points to,
 * though the views themselves stay mutable. It holds strong references to every one of these
 * views, which keeps the whole tree reachable for as long as the binding itself is reachable.
 */
public final class ActivityBookFlightBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so the binding meets the ViewBinding contract. Its
     * type is LinearLayout because bind casts the layout's root to that type.
     */
    private final LinearLayout rootView;

    /**
     * First view that bind looks up, so if it is missing it is the id reported, whatever else is
     * missing. Its name, capital first letter and lower-case clock included, is used as it stands
     * in the field, the constructor parameter and R.id.TwoWayclock. All three must stay in step.
     */
    public final ImageView TwoWayclock;

    /**
     * Must be a TextView or a subclass in the layout. A view of another class under R.id.adult
     * makes the cast in bind throw ClassCastException instead of the missing-view
     * NullPointerException.
     */
    public final TextView adult;

    /**
     * Found under its own id, separate from adult, and both must exist for bind to succeed. A view
     * hidden with GONE still counts as present, because lookup by id ignores visibility.
     */
    public final TextView adultIn;

    /**
     * Never null while the binding exists, since bind builds nothing until this lookup has passed
     * its null check. Callers need no null test before setting its text.
     */
    public final TextView adultNumber;

    /**
     * Looked up fifth, after TwoWayclock, adult, adultIn and adultNumber. If it alone is absent,
     * the exception names its resource, because id is set to R.id.adultNumberIn just before the
     * search.
     */
    public final TextView adultNumberIn;

    /**
     * A separate view from tvOneWayAirLineName and tvTwoWayAirLineName, which are bound under
     * their own ids. Setting text on one of the three leaves the other two unchanged.
     */
    public final TextView airlineName;

    /**
     * Typed as the androidx CardView, so the element under R.id.arrivalCardView must be that class
     * or extend it. The cast in bind fails for any unrelated container class.
     */
    public final CardView arrivalCardView;

    /**
     * A second CardView under its own id. It and arrivalCardView are distinct objects, so changing
     * the visibility or elevation of one does not affect the other.
     */
    public final CardView arrivalCardViewFare;

    /**
     * Can sit anywhere below the root, not only among its direct children. Each lookup searches
     * every child of rootView together with that child's descendants.
     */
    public final TextView baggageAllowed;

    /**
     * Bound to a different id from baggageAllowed. If the layout gave one id to two views, the
     * search returns the first match it meets, and the other view would not be reachable through
     * this binding.
     */
    public final TextView baggageAllowedIn;

    /**
     * Typed as AppCompatButton, which extends Button, so both its own methods and the plain Button
     * ones are available. The layout must declare this class or a subclass of it, or the cast in
     * bind throws.
     */
    public final AppCompatButton btnContinue;

    /**
     * Looked up twelfth, right after btnContinue. Reordering the lookups in bind changes which
     * missing id gets reported first, but not which layouts bind succeeds on.
     */
    public final TextView child;

    /**
     * Held as a LinearLayout rather than a plain View. The element under this id must be a
     * LinearLayout or a subclass; a FrameLayout there, for example, would make bind throw
     * ClassCastException.
     */
    public final LinearLayout childBaseFareLayout;

    /**
     * A separate container from childBaseFareLayout, and the binding keeps no link between the
     * two. A change meant for both has to be made on each of them.
     */
    public final LinearLayout childBaseFareLayoutIn;

    /**
     * Ends in a capital IN, unlike the other fields that end in In. The field, the parameter and
     * R.id.childIN must match exactly, since Java identifiers are case-sensitive.
     */
    public final TextView childIN;

    /**
     * Its text is whatever the layout declares until code sets it. The binding stores the view,
     * not a copy of its content, so later reads reflect any updates.
     */
    public final TextView childNumber;

    /**
     * The same object the view tree holds, so calling setText on this field changes what is drawn.
     * No refresh call on the binding is needed.
     */
    public final TextView childNumberIn;

    /**
     * Refers only to the view inside the tree that was passed to bind. Another inflation of the
     * layout has its own date view, which this field does not see.
     */
    public final TextView date;

    /**
     * Looked up after date and before the duration views. Like the other CardView fields, it needs
     * the androidx cardview classes present at runtime for the cast in bind to resolve.
     */
    public final CardView departureCardView;

    /**
     * Distinct from flightDurationTwoWay, and both are required. A layout meant to show only one
     * of them must still contain the other, hidden or not.
     */
    public final TextView flightDurationOneWay;

    /**
     * Resolved with a cast to TextView, so a Button or EditText under this id would also pass,
     * since both extend TextView.
     */
    public final TextView flightDurationTwoWay;

    /**
     * Found by id alone, with no check of where it sits in the tree. Moving it into another
     * container in the layout leaves bind working.
     */
    public final TextView fromCode;

    /**
     * Looked up right after fromCode. If both are missing, the message names fromCode, because
     * bind stops at the first absent id.
     */
    public final TextView fromName;

    /**
     * Typed as ImageView, so an AppCompatImageView in the layout also satisfies the cast, because
     * it extends ImageView.
     */
    public final ImageView ivOneWayFlightImage;

    /**
     * A separate ImageView instance from ivOneWayFlightImage. Loading an image into one leaves the
     * other showing whatever the layout or earlier code gave it.
     */
    public final ImageView ivTwoWayFlightImage;

    /**
     * A different view from adultNumber, each with its own id. Both are looked up and both must be
     * present.
     */
    public final TextView numberOfAdult;

    /**
     * Looked up right after numberOfAdult. If the layout drops this id, binding fails here even
     * when every earlier view was found.
     */
    public final TextView numberOfAdultIn;

    /**
     * Reached only after both numberOfAdult views have been found, so for a layout missing several
     * ids it is never the one reported unless those two are present.
     */
    public final TextView numberOfChild;

    /**
     * Last of the four numberOf lookups, and the check just before oneWayLinear. Its absence is
     * reported as R.id.numberOfChildIn.
     */
    public final TextView numberOfChildIn;

    /**
     * A child LinearLayout, not the root. getRoot returns rootView, which is a different
     * LinearLayout, so the two must not be mixed up when changing visibility or adding views.
     */
    public final LinearLayout oneWayLinear;

    /**
     * Spelled with a lower-case clock, like TwoWayclock. It is looked up well after TwoWayclock,
     * which is the first check in bind.
     */
    public final ImageView oneWayclock;

    /**
     * A TextView bound under its own id. Writing text here changes only this view, never
     * taxAndSurchargesIn.
     */
    public final TextView taxAndSurcharges;

    /**
     * Paired by name with taxAndSurcharges but found in a separate lookup. If both are missing,
     * taxAndSurcharges is the one named in the exception.
     */
    public final TextView taxAndSurchargesIn;

    /**
     * Looked up after the tax views and before toName. Like fromCode, it only needs to exist
     * somewhere below the root.
     */
    public final TextView toCode;

    /**
     * Its check is the last one before toolbar. A missing toName means the toolbar is never
     * searched for.
     */
    public final TextView toName;

    /**
     * Typed as androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The cast in bind
     * fails if the layout declares the framework Toolbar, and this androidx type is the one
     * AppCompatActivity.setSupportActionBar accepts.
     */
    public final Toolbar toolbar;

    /**
     * First of six total fields, looked up in a row: Adult, Amount and Child, each followed by its
     * In twin.
     */
    public final TextView totalAdultCost;

    /**
     * Its own view under R.id.totalAdultCostIn. The binding does no arithmetic on the cost fields;
     * any text they show is set elsewhere.
     */
    public final TextView totalAdultCostIn;

    /**
     * A TextView like its neighbours. Reading getText returns what is currently shown, which may
     * still be the layout's default if nothing has set it.
     */
    public final TextView totalAmount;

    /**
     * Looked up between totalAmount and totalChildCost. A missing id here is reported as
     * R.id.totalAmountIn.
     */
    public final TextView totalAmountIn;

    /**
     * Required like every other field. Even a layout that never shows child costs must include
     * this id, or bind throws.
     */
    public final TextView totalChildCost;

    /**
     * Last of the total fields. Its check comes just before the one-way group of ten text views.
     */
    public final TextView totalChildCostIn;

    /**
     * First of ten one-way text fields looked up in a row. The ten two-way fields that follow
     * mirror them name for name, each under its own id.
     */
    public final TextView tvOneWayAirLineName;

    /**
     * The binding keeps no copy of its content, so reading getText returns the text currently on
     * screen.
     */
    public final TextView tvOneWayArrivalPlace;

    /**
     * An AppCompatTextView in the layout also satisfies the TextView cast, since it extends
     * TextView.
     */
    public final TextView tvOneWayArrivalShortName;

    /**
     * Distinct from tvOneWayTimeArrival, which has its own id. Both are required, and setting one
     * does not change the other.
     */
    public final TextView tvOneWayArrivalTime;

    /**
     * Written with a lower-case t in Datetime. The field, the parameter and R.id.tvOneWayDatetime
     * must keep that exact case.
     */
    public final TextView tvOneWayDatetime;

    /**
     * A separate view from tvOneWayTimeDeparture. If both are missing, this one is named, because
     * it is looked up first.
     */
    public final TextView tvOneWayDepartureTime;

    /**
     * Found however deeply it is nested, for example inside a card. Each search walks full
     * subtrees below the root, so depth never hides a view.
     */
    public final TextView tvOneWayDestinationPlace;

    /**
     * Looked up after tvOneWayDestinationPlace. A layout missing only this id fails with
     * R.id.tvOneWayDestinationTime in the message.
     */
    public final TextView tvOneWayDestinationTime;

    /**
     * A different view from tvOneWayArrivalTime despite the similar name. Each is found through
     * its own id.
     */
    public final TextView tvOneWayTimeArrival;

    /**
     * Last of the one-way text fields. A missing two-way view is reported only after all ten
     * one-way views have been found.
     */
    public final TextView tvOneWayTimeDeparture;

    /**
     * First of the ten two-way text fields, and the counterpart of tvOneWayAirLineName. Updating
     * one leaves the other as it was.
     */
    public final TextView tvTwoWayAirLineName;

    /**
     * Separate from tvOneWayArrivalPlace. Both must be in the layout even when only one trip
     * direction is shown.
     */
    public final TextView tvTwoWayArrivalPlace;

    /**
     * Bound through the same TextView cast as the others. A view of an unrelated class under this
     * id fails with ClassCastException.
     */
    public final TextView tvTwoWayArrivalShortName;

    /**
     * A distinct view from tvTwoWayTimeArrival. Both are found and stored independently.
     */
    public final TextView tvTwoWayArrivalTime;

    /**
     * Keeps the lower-case t in Datetime, matching its one-way counterpart and
     * R.id.tvTwoWayDatetime.
     */
    public final TextView tvTwoWayDatetime;

    /**
     * Looked up before tvTwoWayDestinationPlace. Its absence stops bind before any later two-way
     * view is searched.
     */
    public final TextView tvTwoWayDepartureTime;

    /**
     * Holds the view from this layout's tree only. Views with the same id elsewhere in the app are
     * unaffected.
     */
    public final TextView tvTwoWayDestinationPlace;

    /**
     * Second-last of the place and time pairs in the two-way group. Its absence is reported under
     * its own resource name.
     */
    public final TextView tvTwoWayDestinationTime;

    /**
     * Separate from tvTwoWayArrivalTime. Writing to one does not update the other.
     */
    public final TextView tvTwoWayTimeArrival;

    /**
     * Last of the twenty tv fields. After it, bind switches to the two plain View lookups, which
     * have no cast.
     */
    public final TextView tvTwoWayTimeDeparture;

    /**
     * A plain View, so bind skips the cast and any view class under R.id.viewOneWay is accepted.
     * Only its absence makes bind fail.
     */
    public final View viewOneWay;

    /**
     * Also a plain View, found after viewOneWay. Callers needing a specific subclass must cast it
     * themselves.
     */
    public final View viewTwoWay;

    /**
     * Second-last lookup in bind. If only it and wayName are missing, the message names wayIcon.
     */
    public final ImageView wayIcon;

    /**
     * Last lookup in bind. Its successful null check is the one point where the binding gets
     * built, so every earlier check must pass first.
     */
    public final TextView wayName;

    /**
     * Passes no parent and false, so the root gets no layout parameters from a parent and stays
     * detached. The caller must attach it, such as by passing getRoot to setContentView.
     */
    public static ActivityBookFlightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives viewGroup to the inflater as parent but never lets it attach, so the root gets layout
     * parameters generated from viewGroup when that is non-null. Attaching is then done here by
     * addView. When attachToRoot is true, viewGroup must be non-null, or addView throws
     * NullPointerException.
     */
    public static ActivityBookFlightBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // Passing false and adding afterwards makes inflate return the layout's own root rather
        // than viewGroup. bind needs that root both to search the children and to cast it to
        // LinearLayout.
        View rootView = inflater.inflate(R.layout.activity_book_flight, viewGroup, false);
        // The root is added before bind runs, so if bind throws for a missing id, the root is
        // already attached to viewGroup.
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        // All lookups happen in bind, so a layout missing a required id fails here with the same
        // NullPointerException as a direct bind call.
        return bind(rootView);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * methods without a cast. The value is the same object that was passed to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which passes each argument after its null check
     * and cast. The parameter order must match the argument list in bind exactly. Many adjacent
     * parameters share the type TextView, so a swap there would still compile and store views in
     * the wrong fields.
     */
    private ActivityBookFlightBinding(LinearLayout rootView, ImageView TwoWayclock,
            TextView adult, TextView adultIn, TextView adultNumber, TextView adultNumberIn,
            TextView airlineName, CardView arrivalCardView, CardView arrivalCardViewFare,
            TextView baggageAllowed, TextView baggageAllowedIn, AppCompatButton btnContinue,
            TextView child, LinearLayout childBaseFareLayout, LinearLayout childBaseFareLayoutIn,
            TextView childIN, TextView childNumber, TextView childNumberIn, TextView date,
            CardView departureCardView, TextView flightDurationOneWay, TextView flightDurationTwoWay,
            TextView fromCode, TextView fromName, ImageView ivOneWayFlightImage,
            ImageView ivTwoWayFlightImage, TextView numberOfAdult, TextView numberOfAdultIn,
            TextView numberOfChild, TextView numberOfChildIn, LinearLayout oneWayLinear,
            ImageView oneWayclock, TextView taxAndSurcharges, TextView taxAndSurchargesIn,
            TextView toCode, TextView toName, Toolbar toolbar, TextView totalAdultCost,
            TextView totalAdultCostIn, TextView totalAmount, TextView totalAmountIn,
            TextView totalChildCost, TextView totalChildCostIn, TextView tvOneWayAirLineName,
            TextView tvOneWayArrivalPlace, TextView tvOneWayArrivalShortName,
            TextView tvOneWayArrivalTime, TextView tvOneWayDatetime, TextView tvOneWayDepartureTime,
            TextView tvOneWayDestinationPlace, TextView tvOneWayDestinationTime,
            TextView tvOneWayTimeArrival, TextView tvOneWayTimeDeparture,
            TextView tvTwoWayAirLineName, TextView tvTwoWayArrivalPlace,
            TextView tvTwoWayArrivalShortName, TextView tvTwoWayArrivalTime,
            TextView tvTwoWayDatetime, TextView tvTwoWayDepartureTime,
            TextView tvTwoWayDestinationPlace, TextView tvTwoWayDestinationTime,
            TextView tvTwoWayTimeArrival, TextView tvTwoWayTimeDeparture, View viewOneWay,
            View viewTwoWay, ImageView wayIcon, TextView wayName) {
        // The order of these assignments has no effect. All fields are final, so each must be
        // assigned exactly once here or the class does not compile.
        this.rootView = rootView;
        this.TwoWayclock = TwoWayclock;
        this.adult = adult;
        this.adultIn = adultIn;
        this.adultNumber = adultNumber;
        this.adultNumberIn = adultNumberIn;
        this.airlineName = airlineName;
        this.arrivalCardView = arrivalCardView;
        this.arrivalCardViewFare = arrivalCardViewFare;
        this.baggageAllowed = baggageAllowed;
        this.baggageAllowedIn = baggageAllowedIn;
        this.btnContinue = btnContinue;
        this.child = child;
        this.childBaseFareLayout = childBaseFareLayout;
        this.childBaseFareLayoutIn = childBaseFareLayoutIn;
        this.childIN = childIN;
        this.childNumber = childNumber;
        this.childNumberIn = childNumberIn;
        this.date = date;
        this.departureCardView = departureCardView;
        this.flightDurationOneWay = flightDurationOneWay;
        this.flightDurationTwoWay = flightDurationTwoWay;
        this.fromCode = fromCode;
        this.fromName = fromName;
        this.ivOneWayFlightImage = ivOneWayFlightImage;
        this.ivTwoWayFlightImage = ivTwoWayFlightImage;
        this.numberOfAdult = numberOfAdult;
        this.numberOfAdultIn = numberOfAdultIn;
        this.numberOfChild = numberOfChild;
        this.numberOfChildIn = numberOfChildIn;
        this.oneWayLinear = oneWayLinear;
        this.oneWayclock = oneWayclock;
        this.taxAndSurcharges = taxAndSurcharges;
        this.taxAndSurchargesIn = taxAndSurchargesIn;
        this.toCode = toCode;
        this.toName = toName;
        this.toolbar = toolbar;
        this.totalAdultCost = totalAdultCost;
        this.totalAdultCostIn = totalAdultCostIn;
        this.totalAmount = totalAmount;
        this.totalAmountIn = totalAmountIn;
        this.totalChildCost = totalChildCost;
        this.totalChildCostIn = totalChildCostIn;
        this.tvOneWayAirLineName = tvOneWayAirLineName;
        this.tvOneWayArrivalPlace = tvOneWayArrivalPlace;
        this.tvOneWayArrivalShortName = tvOneWayArrivalShortName;
        this.tvOneWayArrivalTime = tvOneWayArrivalTime;
        this.tvOneWayDatetime = tvOneWayDatetime;
        this.tvOneWayDepartureTime = tvOneWayDepartureTime;
        this.tvOneWayDestinationPlace = tvOneWayDestinationPlace;
        this.tvOneWayDestinationTime = tvOneWayDestinationTime;
        this.tvOneWayTimeArrival = tvOneWayTimeArrival;
        this.tvOneWayTimeDeparture = tvOneWayTimeDeparture;
        this.tvTwoWayAirLineName = tvTwoWayAirLineName;
        this.tvTwoWayArrivalPlace = tvTwoWayArrivalPlace;
        this.tvTwoWayArrivalShortName = tvTwoWayArrivalShortName;
        this.tvTwoWayArrivalTime = tvTwoWayArrivalTime;
        this.tvTwoWayDatetime = tvTwoWayDatetime;
        this.tvTwoWayDepartureTime = tvTwoWayDepartureTime;
        this.tvTwoWayDestinationPlace = tvTwoWayDestinationPlace;
        this.tvTwoWayDestinationTime = tvTwoWayDestinationTime;
        this.tvTwoWayTimeArrival = tvTwoWayTimeArrival;
        this.tvTwoWayTimeDeparture = tvTwoWayTimeDeparture;
        this.viewOneWay = viewOneWay;
        this.viewTwoWay = viewTwoWay;
        this.wayIcon = wayIcon;
        // Adding a view means four matching edits: a field, a parameter here, an assignment, and a
        // lookup in bind whose result is passed at the same position in the constructor call.
        this.wayName = wayName;
    }

    /**
     * Accepts any inflated instance of this layout, not just one made by inflate. A root with no
     * children finds nothing, so TwoWayclock is reported. A null rootView also ends in a
     * NullPointerException, because the failure path calls getResources on it.
     */
    public static ActivityBookFlightBinding bind(View rootView) {
        // Holds the resource id of the lookup in progress. When a lookup returns null, the nested
        // ifs skip everything else and fall through to the throw, which turns this id into the
        // name in the message. Since it is assigned before the first lookup, it is always set when
        // the throw is reached.
        int id;
        id = R.id.TwoWayclock;
        // Each lookup searches every child of rootView and its descendants, but not rootView
        // itself, and returns null when nothing matches. A null passes the cast unchanged, so the
        // following if is where absence is caught. A view of the wrong class fails at the cast
        // instead, with ClassCastException.
        ImageView TwoWayclock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.TwoWayclock);
        // Each if wraps the rest of the method, so lookups run strictly in this order and stop at
        // the first failure. For example, if TwoWayclock is present but adult is missing, id ends
        // as R.id.adult and nothing after it is searched.
        if (TwoWayclock != null) {
            id = R.id.adult;
            TextView adult = (TextView) ViewBindings.findChildViewById(rootView, R.id.adult);
            if (adult != null) {
                id = R.id.adultIn;
                TextView adultIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.adultIn);
                if (adultIn != null) {
                    id = R.id.adultNumber;
                    TextView adultNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.adultNumber);
                    if (adultNumber != null) {
                        id = R.id.adultNumberIn;
                        TextView adultNumberIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.adultNumberIn);
                        if (adultNumberIn != null) {
                            id = R.id.airlineName;
                            TextView airlineName = (TextView) ViewBindings.findChildViewById(rootView, R.id.airlineName);
                            if (airlineName != null) {
                                id = R.id.arrivalCardView;
                                // The first cast to CardView in the chain. The element under this
                                // id must be an androidx CardView or extend it, since a different
                                // container class fails here rather than at the null check.
                                CardView arrivalCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.arrivalCardView);
                                if (arrivalCardView != null) {
                                    id = R.id.arrivalCardViewFare;
                                    CardView arrivalCardViewFare = (CardView) ViewBindings.findChildViewById(rootView, R.id.arrivalCardViewFare);
                                    if (arrivalCardViewFare != null) {
                                        id = R.id.baggageAllowed;
                                        TextView baggageAllowed = (TextView) ViewBindings.findChildViewById(rootView, R.id.baggageAllowed);
                                        if (baggageAllowed != null) {
                                            id = R.id.baggageAllowedIn;
                                            TextView baggageAllowedIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.baggageAllowedIn);
                                            if (baggageAllowedIn != null) {
                                                id = R.id.btnContinue;
                                                // Casts to AppCompatButton. A plain Button under
                                                // this id would throw ClassCastException, because
                                                // Button is the superclass, not a subclass.
                                                AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnContinue);
                                                if (btnContinue != null) {
                                                    id = R.id.child;
                                                    TextView child = (TextView) ViewBindings.findChildViewById(rootView, R.id.child);
                                                    if (child != null) {
                                                        id = R.id.childBaseFareLayout;
                                                        // The result is cast to LinearLayout. Finding the id
                                                        // is not enough here; the view must also be a
                                                        // LinearLayout or a subclass.
                                                        LinearLayout childBaseFareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.childBaseFareLayout);
                                                        if (childBaseFareLayout != null) {
                                                            id = R.id.childBaseFareLayoutIn;
                                                            LinearLayout childBaseFareLayoutIn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.childBaseFareLayoutIn);
                                                            if (childBaseFareLayoutIn != null) {
                                                                id = R.id.childIN;
                                                                TextView childIN = (TextView) ViewBindings.findChildViewById(rootView, R.id.childIN);
                                                                if (childIN != null) {
                                                                    id = R.id.childNumber;
                                                                    TextView childNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.childNumber);
                                                                    if (childNumber != null) {
                                                                        id = R.id.childNumberIn;
                                                                        TextView childNumberIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.childNumberIn);
                                                                        if (childNumberIn != null) {
                                                                            id = R.id.date;
                                                                            TextView date = (TextView) ViewBindings.findChildViewById(rootView, R.id.date);
                                                                            if (date != null) {
                                                                                id = R.id.departureCardView;
                                                                                CardView departureCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.departureCardView);
                                                                                if (departureCardView != null) {
                                                                                    id = R.id.flightDurationOneWay;
                                                                                    TextView flightDurationOneWay = (TextView) ViewBindings.findChildViewById(rootView, R.id.flightDurationOneWay);
                                                                                    if (flightDurationOneWay != null) {
                                                                                        id = R.id.flightDurationTwoWay;
                                                                                        TextView flightDurationTwoWay = (TextView) ViewBindings.findChildViewById(rootView, R.id.flightDurationTwoWay);
                                                                                        if (flightDurationTwoWay != null) {
                                                                                            id = R.id.fromCode;
                                                                                            TextView fromCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.fromCode);
                                                                                            if (fromCode != null) {
                                                                                                id = R.id.fromName;
                                                                                                TextView fromName = (TextView) ViewBindings.findChildViewById(rootView, R.id.fromName);
                                                                                                if (fromName != null) {
                                                                                                    id = R.id.ivOneWayFlightImage;
                                                                                                    // ImageView casts accept any subclass, so changing
                                                                                                    // the layout element to another ImageView subclass
                                                                                                    // keeps this step working.
                                                                                                    ImageView ivOneWayFlightImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivOneWayFlightImage);
                                                                                                    if (ivOneWayFlightImage != null) {
                                                                                                        id = R.id.ivTwoWayFlightImage;
                                                                                                        ImageView ivTwoWayFlightImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTwoWayFlightImage);
                                                                                                        if (ivTwoWayFlightImage != null) {
                                                                                                            id = R.id.numberOfAdult;
                                                                                                            TextView numberOfAdult = (TextView) ViewBindings.findChildViewById(rootView, R.id.numberOfAdult);
                                                                                                            if (numberOfAdult != null) {
                                                                                                                id = R.id.numberOfAdultIn;
                                                                                                                TextView numberOfAdultIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.numberOfAdultIn);
                                                                                                                if (numberOfAdultIn != null) {
                                                                                                                    id = R.id.numberOfChild;
                                                                                                                    TextView numberOfChild = (TextView) ViewBindings.findChildViewById(rootView, R.id.numberOfChild);
                                                                                                                    if (numberOfChild != null) {
                                                                                                                        id = R.id.numberOfChildIn;
                                                                                                                        TextView numberOfChildIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.numberOfChildIn);
                                                                                                                        if (numberOfChildIn != null) {
                                                                                                                            id = R.id.oneWayLinear;
                                                                                                                            // Finds a LinearLayout among the children. It is
                                                                                                                            // never the root itself, since the search starts
                                                                                                                            // below rootView.
                                                                                                                            LinearLayout oneWayLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.oneWayLinear);
                                                                                                                            if (oneWayLinear != null) {
                                                                                                                                id = R.id.oneWayclock;
                                                                                                                                ImageView oneWayclock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.oneWayclock);
                                                                                                                                if (oneWayclock != null) {
                                                                                                                                    id = R.id.taxAndSurcharges;
                                                                                                                                    TextView taxAndSurcharges = (TextView) ViewBindings.findChildViewById(rootView, R.id.taxAndSurcharges);
                                                                                                                                    if (taxAndSurcharges != null) {
                                                                                                                                        id = R.id.taxAndSurchargesIn;
                                                                                                                                        TextView taxAndSurchargesIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.taxAndSurchargesIn);
                                                                                                                                        if (taxAndSurchargesIn != null) {
                                                                                                                                            id = R.id.toCode;
                                                                                                                                            TextView toCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.toCode);
                                                                                                                                            if (toCode != null) {
                                                                                                                                                id = R.id.toName;
                                                                                                                                                TextView toName = (TextView) ViewBindings.findChildViewById(rootView, R.id.toName);
                                                                                                                                                if (toName != null) {
                                                                                                                                                    id = R.id.toolbar;
                                                                                                                                                    // The cast checks against the androidx Toolbar class
                                                                                                                                                    // imported above. A framework Toolbar in the layout
                                                                                                                                                    // fails here even though the id is found.
                                                                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                        id = R.id.totalAdultCost;
                                                                                                                                                        TextView totalAdultCost = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalAdultCost);
                                                                                                                                                        if (totalAdultCost != null) {
                                                                                                                                                            id = R.id.totalAdultCostIn;
                                                                                                                                                            TextView totalAdultCostIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalAdultCostIn);
                                                                                                                                                            if (totalAdultCostIn != null) {
                                                                                                                                                                id = R.id.totalAmount;
                                                                                                                                                                TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalAmount);
                                                                                                                                                                if (totalAmount != null) {
                                                                                                                                                                    id = R.id.totalAmountIn;
                                                                                                                                                                    TextView totalAmountIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalAmountIn);
                                                                                                                                                                    if (totalAmountIn != null) {
                                                                                                                                                                        id = R.id.totalChildCost;
                                                                                                                                                                        TextView totalChildCost = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalChildCost);
                                                                                                                                                                        if (totalChildCost != null) {
                                                                                                                                                                            id = R.id.totalChildCostIn;
                                                                                                                                                                            TextView totalChildCostIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalChildCostIn);
                                                                                                                                                                            if (totalChildCostIn != null) {
                                                                                                                                                                                id = R.id.tvOneWayAirLineName;
                                                                                                                                                                                // Starts the run of twenty tv lookups. If the layout
                                                                                                                                                                                // lacks, say, tvOneWayArrivalPlace, id ends as
                                                                                                                                                                                // R.id.tvOneWayArrivalPlace after this lookup
                                                                                                                                                                                // succeeds and the next one returns null.
                                                                                                                                                                                TextView tvOneWayAirLineName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayAirLineName);
                                                                                                                                                                                if (tvOneWayAirLineName != null) {
                                                                                                                                                                                    id = R.id.tvOneWayArrivalPlace;
                                                                                                                                                                                    TextView tvOneWayArrivalPlace = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayArrivalPlace);
                                                                                                                                                                                    if (tvOneWayArrivalPlace != null) {
                                                                                                                                                                                        id = R.id.tvOneWayArrivalShortName;
                                                                                                                                                                                        TextView tvOneWayArrivalShortName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayArrivalShortName);
                                                                                                                                                                                        if (tvOneWayArrivalShortName != null) {
                                                                                                                                                                                            id = R.id.tvOneWayArrivalTime;
                                                                                                                                                                                            TextView tvOneWayArrivalTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayArrivalTime);
                                                                                                                                                                                            if (tvOneWayArrivalTime != null) {
                                                                                                                                                                                                id = R.id.tvOneWayDatetime;
                                                                                                                                                                                                TextView tvOneWayDatetime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayDatetime);
                                                                                                                                                                                                if (tvOneWayDatetime != null) {
                                                                                                                                                                                                    id = R.id.tvOneWayDepartureTime;
                                                                                                                                                                                                    TextView tvOneWayDepartureTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayDepartureTime);
                                                                                                                                                                                                    if (tvOneWayDepartureTime != null) {
                                                                                                                                                                                                        id = R.id.tvOneWayDestinationPlace;
                                                                                                                                                                                                        TextView tvOneWayDestinationPlace = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayDestinationPlace);
                                                                                                                                                                                                        if (tvOneWayDestinationPlace != null) {
                                                                                                                                                                                                            id = R.id.tvOneWayDestinationTime;
                                                                                                                                                                                                            TextView tvOneWayDestinationTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayDestinationTime);
                                                                                                                                                                                                            if (tvOneWayDestinationTime != null) {
                                                                                                                                                                                                                id = R.id.tvOneWayTimeArrival;
                                                                                                                                                                                                                TextView tvOneWayTimeArrival = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayTimeArrival);
                                                                                                                                                                                                                if (tvOneWayTimeArrival != null) {
                                                                                                                                                                                                                    id = R.id.tvOneWayTimeDeparture;
                                                                                                                                                                                                                    TextView tvOneWayTimeDeparture = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOneWayTimeDeparture);
                                                                                                                                                                                                                    if (tvOneWayTimeDeparture != null) {
                                                                                                                                                                                                                        id = R.id.tvTwoWayAirLineName;
                                                                                                                                                                                                                        // The first two-way lookup. It is reached only when
                                                                                                                                                                                                                        // all ten one-way text views were found, so a
                                                                                                                                                                                                                        // missing two-way view is reported only in that
                                                                                                                                                                                                                        // case.
                                                                                                                                                                                                                        TextView tvTwoWayAirLineName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayAirLineName);
                                                                                                                                                                                                                        if (tvTwoWayAirLineName != null) {
                                                                                                                                                                                                                            id = R.id.tvTwoWayArrivalPlace;
                                                                                                                                                                                                                            TextView tvTwoWayArrivalPlace = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayArrivalPlace);
                                                                                                                                                                                                                            if (tvTwoWayArrivalPlace != null) {
                                                                                                                                                                                                                                id = R.id.tvTwoWayArrivalShortName;
                                                                                                                                                                                                                                TextView tvTwoWayArrivalShortName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayArrivalShortName);
                                                                                                                                                                                                                                if (tvTwoWayArrivalShortName != null) {
                                                                                                                                                                                                                                    id = R.id.tvTwoWayArrivalTime;
                                                                                                                                                                                                                                    TextView tvTwoWayArrivalTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayArrivalTime);
                                                                                                                                                                                                                                    if (tvTwoWayArrivalTime != null) {
                                                                                                                                                                                                                                        id = R.id.tvTwoWayDatetime;
                                                                                                                                                                                                                                        TextView tvTwoWayDatetime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayDatetime);
                                                                                                                                                                                                                                        if (tvTwoWayDatetime != null) {
                                                                                                                                                                                                                                            id = R.id.tvTwoWayDepartureTime;
                                                                                                                                                                                                                                            TextView tvTwoWayDepartureTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayDepartureTime);
                                                                                                                                                                                                                                            if (tvTwoWayDepartureTime != null) {
                                                                                                                                                                                                                                                id = R.id.tvTwoWayDestinationPlace;
                                                                                                                                                                                                                                                TextView tvTwoWayDestinationPlace = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayDestinationPlace);
                                                                                                                                                                                                                                                if (tvTwoWayDestinationPlace != null) {
                                                                                                                                                                                                                                                    id = R.id.tvTwoWayDestinationTime;
                                                                                                                                                                                                                                                    TextView tvTwoWayDestinationTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayDestinationTime);
                                                                                                                                                                                                                                                    if (tvTwoWayDestinationTime != null) {
                                                                                                                                                                                                                                                        id = R.id.tvTwoWayTimeArrival;
                                                                                                                                                                                                                                                        TextView tvTwoWayTimeArrival = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayTimeArrival);
                                                                                                                                                                                                                                                        if (tvTwoWayTimeArrival != null) {
                                                                                                                                                                                                                                                            id = R.id.tvTwoWayTimeDeparture;
                                                                                                                                                                                                                                                            TextView tvTwoWayTimeDeparture = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoWayTimeDeparture);
                                                                                                                                                                                                                                                            if (tvTwoWayTimeDeparture != null) {
                                                                                                                                                                                                                                                                id = R.id.viewOneWay;
                                                                                                                                                                                                                                                                // No cast here, because the field type is View. Any
                                                                                                                                                                                                                                                                // view class under this id is accepted, and only a
                                                                                                                                                                                                                                                                // null result stops bind.
                                                                                                                                                                                                                                                                View viewOneWay = ViewBindings.findChildViewById(rootView, R.id.viewOneWay);
                                                                                                                                                                                                                                                                if (viewOneWay != null) {
                                                                                                                                                                                                                                                                    id = R.id.viewTwoWay;
                                                                                                                                                                                                                                                                    // Same as viewOneWay. The result is stored as a
                                                                                                                                                                                                                                                                    // plain View, with no type check beyond existence.
                                                                                                                                                                                                                                                                    View viewTwoWay = ViewBindings.findChildViewById(rootView, R.id.viewTwoWay);
                                                                                                                                                                                                                                                                    if (viewTwoWay != null) {
                                                                                                                                                                                                                                                                        id = R.id.wayIcon;
                                                                                                                                                                                                                                                                        ImageView wayIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.wayIcon);
                                                                                                                                                                                                                                                                        if (wayIcon != null) {
                                                                                                                                                                                                                                                                            id = R.id.wayName;
                                                                                                                                                                                                                                                                            TextView wayName = (TextView) ViewBindings.findChildViewById(rootView, R.id.wayName);
                                                                                                                                                                                                                                                                            // Its success is the only route to a return. With 66
                                                                                                                                                                                                                                                                            // child views to find, a complete layout costs 66
                                                                                                                                                                                                                                                                            // separate searches, each starting again from the
                                                                                                                                                                                                                                                                            // root's children.
                                                                                                                                                                                                                                                                            if (wayName != null)  {
                                                                                                                                                                                                                                                                                // Reached only when all 66 lookups succeeded. The
                                                                                                                                                                                                                                                                                // root is cast to LinearLayout only here, after the
                                                                                                                                                                                                                                                                                // children, so a root of another class fails with
                                                                                                                                                                                                                                                                                // ClassCastException only when every child id is
                                                                                                                                                                                                                                                                                // found; with a child missing, the
                                                                                                                                                                                                                                                                                // NullPointerException below comes first.
                                                                                                                                                                                                                                                                                return new ActivityBookFlightBinding((LinearLayout) rootView, TwoWayclock, adult, adultIn, adultNumber, adultNumberIn, airlineName, arrivalCardView, arrivalCardViewFare, baggageAllowed, baggageAllowedIn, btnContinue, child, childBaseFareLayout, childBaseFareLayoutIn, childIN, childNumber, childNumberIn, date, departureCardView, flightDurationOneWay, flightDurationTwoWay, fromCode, fromName, ivOneWayFlightImage, ivTwoWayFlightImage, numberOfAdult, numberOfAdultIn, numberOfChild, numberOfChildIn, oneWayLinear, oneWayclock, taxAndSurcharges, taxAndSurchargesIn, toCode, toName, toolbar, totalAdultCost, totalAdultCostIn, totalAmount, totalAmountIn, totalChildCost, totalChildCostIn, tvOneWayAirLineName, tvOneWayArrivalPlace, tvOneWayArrivalShortName, tvOneWayArrivalTime, tvOneWayDatetime, tvOneWayDepartureTime, tvOneWayDestinationPlace, tvOneWayDestinationTime, tvOneWayTimeArrival, tvOneWayTimeDeparture, tvTwoWayAirLineName, tvTwoWayArrivalPlace, tvTwoWayArrivalShortName, tvTwoWayArrivalTime, tvTwoWayDatetime, tvTwoWayDepartureTime, tvTwoWayDestinationPlace, tvTwoWayDestinationTime, tvTwoWayTimeArrival, tvTwoWayTimeDeparture, viewOneWay, viewTwoWay, wayIcon, wayName);
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its full resource name in the form package:id/entry, such as
        // package:id/adultIn when adultIn was the first missing view. The message then names the
        // layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so inflate and direct bind callers either get a
        // complete binding or an exception. The exception type is NullPointerException even though
        // nothing was dereferenced, so handlers catching a narrower type will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
