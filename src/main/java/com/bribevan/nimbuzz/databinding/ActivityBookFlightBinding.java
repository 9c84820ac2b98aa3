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

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * Holds a reference to every view with an ID in the activity_book_flight layout, all looked up
 * once at bind time. After a successful bind no field is null, so callers can use them without
 * checks. Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityBookFlightBinding implements RootHolder {
    /**
     * Kept private and exposed through getRoot so the binding meets the RootHolder contract. Its
     * type is LinearLayout because bind casts the layout's root to that type.
     */
    private final LinearLayout rootView;

    public final ImageView TwoWayclock;

    public final TextView adult;

    public final TextView adultIn;

    public final TextView adultNumber;

    public final TextView adultNumberIn;

    public final TextView airlineName;

    public final CardView arrivalCardView;

    public final CardView arrivalCardViewFare;

    public final TextView baggageAllowed;

    public final TextView baggageAllowedIn;

    public final AppCompatButton btnContinue;

    public final TextView child;

    public final LinearLayout childBaseFareLayout;

    public final LinearLayout childBaseFareLayoutIn;

    public final TextView childIN;

    public final TextView childNumber;

    public final TextView childNumberIn;

    public final TextView date;

    public final CardView departureCardView;

    public final TextView flightDurationOneWay;

    public final TextView flightDurationTwoWay;

    public final TextView fromCode;

    public final TextView fromName;

    public final ImageView ivOneWayFlightImage;

    public final ImageView ivTwoWayFlightImage;

    public final TextView numberOfAdult;

    public final TextView numberOfAdultIn;

    public final TextView numberOfChild;

    public final TextView numberOfChildIn;

    public final LinearLayout oneWayLinear;

    public final ImageView oneWayclock;

    public final TextView taxAndSurcharges;

    public final TextView taxAndSurchargesIn;

    public final TextView toCode;

    public final TextView toName;

    public final Toolbar toolbar;

    public final TextView totalAdultCost;

    public final TextView totalAdultCostIn;

    public final TextView totalAmount;

    public final TextView totalAmountIn;

    public final TextView totalChildCost;

    public final TextView totalChildCostIn;

    public final TextView tvOneWayAirLineName;

    public final TextView tvOneWayArrivalPlace;

    public final TextView tvOneWayArrivalShortName;

    public final TextView tvOneWayArrivalTime;

    public final TextView tvOneWayDatetime;

    public final TextView tvOneWayDepartureTime;

    public final TextView tvOneWayDestinationPlace;

    public final TextView tvOneWayDestinationTime;

    public final TextView tvOneWayTimeArrival;

    public final TextView tvOneWayTimeDeparture;

    public final TextView tvTwoWayAirLineName;

    public final TextView tvTwoWayArrivalPlace;

    public final TextView tvTwoWayArrivalShortName;

    public final TextView tvTwoWayArrivalTime;

    public final TextView tvTwoWayDatetime;

    public final TextView tvTwoWayDepartureTime;

    public final TextView tvTwoWayDestinationPlace;

    public final TextView tvTwoWayDestinationTime;

    public final TextView tvTwoWayTimeArrival;

    public final TextView tvTwoWayTimeDeparture;

    public final View viewOneWay;

    public final View viewTwoWay;

    public final ImageView wayIcon;

    public final TextView wayName;

    /**
     * Inflates with no parent. As with any LayoutInflater call that has a null root, the root
     * element's layout_ attributes are not turned into LayoutParams. The caller must set them, or
     * add the view somewhere that supplies defaults.
     */
    public static ActivityBookFlightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, viewGroup must not be null, because addView is called on it. When
     * attachToRoot is false, viewGroup may be null; if it is given, it is used only to build the
     * root's LayoutParams.
     */
    public static ActivityBookFlightBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // Always inflates with attachToRoot false, even when the caller asked to attach. The
        // inflater would otherwise return the parent rather than the layout's own root, and bind
        // needs the layout root to find the child views and to cast it to LinearLayout.
        View rootView = inflater.inflate(R.layout.activity_book_flight, viewGroup, false);
        // Attaching happens here, after inflation and before bind. If a required view is missing,
        // bind throws, but the root has already been added to viewGroup.
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        // Any missing view makes this throw NullPointerException instead of returning a partial
        // binding.
        return bind(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that every instance passes through bind's null checks. The parameter order must
     * match the argument list in bind exactly. Several parameters share the TextView type, so
     * swapping two of them still compiles but wires the wrong views to the fields.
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
        this.wayName = wayName;
    }

    /**
     * Looks up each required view in a fixed order, and nests the lookups so that reaching the
     * constructor proves every one was non-null. The first view that cannot be found stops the
     * search, so a layout missing several IDs reports only the earliest one in this order. Each
     * lookup casts to the field's declared type, so a view in the XML with the same ID but an
     * incompatible class fails with ClassCastException, not the missing-view error. rootView must
     * be a LinearLayout for the final cast to succeed.
     */
    public static ActivityBookFlightBinding bind(View rootView) {
        // Records the ID currently being looked up. When a lookup returns null, this still holds
        // that ID, and the error message after the nest is built from it.
        int id;
        // Each assignment to id must name the same constant as the lookup on the next line. If the
        // two drift apart, the error message names the wrong view.
        id = R.ViewIds.TwoWayclock;
        ImageView TwoWayclock = (ImageView) ViewFinder.find(rootView, R.ViewIds.TwoWayclock);
        if (TwoWayclock != null) {
            id = R.ViewIds.adult;
            TextView adult = (TextView) ViewFinder.find(rootView, R.ViewIds.adult);
            if (adult != null) {
                id = R.ViewIds.adultIn;
                TextView adultIn = (TextView) ViewFinder.find(rootView, R.ViewIds.adultIn);
                if (adultIn != null) {
                    id = R.ViewIds.adultNumber;
                    TextView adultNumber = (TextView) ViewFinder.find(rootView, R.ViewIds.adultNumber);
                    if (adultNumber != null) {
                        id = R.ViewIds.adultNumberIn;
                        TextView adultNumberIn = (TextView) ViewFinder.find(rootView, R.ViewIds.adultNumberIn);
                        if (adultNumberIn != null) {
                            id = R.ViewIds.airlineName;
                            TextView airlineName = (TextView) ViewFinder.find(rootView, R.ViewIds.airlineName);
                            if (airlineName != null) {
                                id = R.ViewIds.arrivalCardView;
                                CardView arrivalCardView = (CardView) ViewFinder.find(rootView, R.ViewIds.arrivalCardView);
                                if (arrivalCardView != null) {
                                    id = R.ViewIds.arrivalCardViewFare;
                                    CardView arrivalCardViewFare = (CardView) ViewFinder.find(rootView, R.ViewIds.arrivalCardViewFare);
                                    if (arrivalCardViewFare != null) {
                                        id = R.ViewIds.baggageAllowed;
                                        TextView baggageAllowed = (TextView) ViewFinder.find(rootView, R.ViewIds.baggageAllowed);
                                        if (baggageAllowed != null) {
                                            id = R.ViewIds.baggageAllowedIn;
                                            TextView baggageAllowedIn = (TextView) ViewFinder.find(rootView, R.ViewIds.baggageAllowedIn);
                                            if (baggageAllowedIn != null) {
                                                id = R.ViewIds.btnContinue;
                                                AppCompatButton btnContinue = (AppCompatButton) ViewFinder.find(rootView, R.ViewIds.btnContinue);
                                                if (btnContinue != null) {
                                                    id = R.ViewIds.child;
                                                    TextView child = (TextView) ViewFinder.find(rootView, R.ViewIds.child);
                                                    if (child != null) {
                                                        id = R.ViewIds.childBaseFareLayout;
                                                        LinearLayout childBaseFareLayout = (LinearLayout) ViewFinder.find(rootView, R.ViewIds.childBaseFareLayout);
                                                        if (childBaseFareLayout != null) {
                                                            id = R.ViewIds.childBaseFareLayoutIn;
                                                            LinearLayout childBaseFareLayoutIn = (LinearLayout) ViewFinder.find(rootView, R.ViewIds.childBaseFareLayoutIn);
                                                            if (childBaseFareLayoutIn != null) {
                                                                id = R.ViewIds.childIN;
                                                                TextView childIN = (TextView) ViewFinder.find(rootView, R.ViewIds.childIN);
                                                                if (childIN != null) {
                                                                    id = R.ViewIds.childNumber;
                                                                    TextView childNumber = (TextView) ViewFinder.find(rootView, R.ViewIds.childNumber);
                                                                    if (childNumber != null) {
                                                                        id = R.ViewIds.childNumberIn;
                                                                        TextView childNumberIn = (TextView) ViewFinder.find(rootView, R.ViewIds.childNumberIn);
                                                                        if (childNumberIn != null) {
                                                                            id = R.ViewIds.date;
                                                                            TextView date = (TextView) ViewFinder.find(rootView, R.ViewIds.date);
                                                                            if (date != null) {
                                                                                id = R.ViewIds.departureCardView;
                                                                                CardView departureCardView = (CardView) ViewFinder.find(rootView, R.ViewIds.departureCardView);
                                                                                if (departureCardView != null) {
                                                                                    id = R.ViewIds.flightDurationOneWay;
                                                                                    TextView flightDurationOneWay = (TextView) ViewFinder.find(rootView, R.ViewIds.flightDurationOneWay);
                                                                                    if (flightDurationOneWay != null) {
                                                                                        id = R.ViewIds.flightDurationTwoWay;
                                                                                        TextView flightDurationTwoWay = (TextView) ViewFinder.find(rootView, R.ViewIds.flightDurationTwoWay);
                                                                                        if (flightDurationTwoWay != null) {
                                                                                            id = R.ViewIds.fromCode;
                                                                                            TextView fromCode = (TextView) ViewFinder.find(rootView, R.ViewIds.fromCode);
                                                                                            if (fromCode != null) {
                                                                                                id = R.ViewIds.fromName;
                                                                                                TextView fromName = (TextView) ViewFinder.find(rootView, R.ViewIds.fromName);
                                                                                                if (fromName != null) {
                                                                                                    id = R.ViewIds.ivOneWayFlightImage;
                                                                                                    ImageView ivOneWayFlightImage = (ImageView) ViewFinder.find(rootView, R.ViewIds.ivOneWayFlightImage);
                                                                                                    if (ivOneWayFlightImage != null) {
                                                                                                        id = R.ViewIds.ivTwoWayFlightImage;
                                                                                                        ImageView ivTwoWayFlightImage = (ImageView) ViewFinder.find(rootView, R.ViewIds.ivTwoWayFlightImage);
                                                                                                        if (ivTwoWayFlightImage != null) {
                                                                                                            id = R.ViewIds.numberOfAdult;
                                                                                                            TextView numberOfAdult = (TextView) ViewFinder.find(rootView, R.ViewIds.numberOfAdult);
                                                                                                            if (numberOfAdult != null) {
                                                                                                                id = R.ViewIds.numberOfAdultIn;
                                                                                                                TextView numberOfAdultIn = (TextView) ViewFinder.find(rootView, R.ViewIds.numberOfAdultIn);
                                                                                                                if (numberOfAdultIn != null) {
                                                                                                                    id = R.ViewIds.numberOfChild;
                                                                                                                    TextView numberOfChild = (TextView) ViewFinder.find(rootView, R.ViewIds.numberOfChild);
                                                                                                                    if (numberOfChild != null) {
                                                                                                                        id = R.ViewIds.numberOfChildIn;
                                                                                                                        TextView numberOfChildIn = (TextView) ViewFinder.find(rootView, R.ViewIds.numberOfChildIn);
                                                                                                                        if (numberOfChildIn != null) {
                                                                                                                            id = R.ViewIds.oneWayLinear;
                                                                                                                            LinearLayout oneWayLinear = (LinearLayout) ViewFinder.find(rootView, R.ViewIds.oneWayLinear);
                                                                                                                            if (oneWayLinear != null) {
                                                                                                                                id = R.ViewIds.oneWayclock;
                                                                                                                                ImageView oneWayclock = (ImageView) ViewFinder.find(rootView, R.ViewIds.oneWayclock);
                                                                                                                                if (oneWayclock != null) {
                                                                                                                                    id = R.ViewIds.taxAndSurcharges;
                                                                                                                                    TextView taxAndSurcharges = (TextView) ViewFinder.find(rootView, R.ViewIds.taxAndSurcharges);
                                                                                                                                    if (taxAndSurcharges != null) {
                                                                                                                                        id = R.ViewIds.taxAndSurchargesIn;
                                                                                                                                        TextView taxAndSurchargesIn = (TextView) ViewFinder.find(rootView, R.ViewIds.taxAndSurchargesIn);
                                                                                                                                        if (taxAndSurchargesIn != null) {
                                                                                                                                            id = R.ViewIds.toCode;
                                                                                                                                            TextView toCode = (TextView) ViewFinder.find(rootView, R.ViewIds.toCode);
                                                                                                                                            if (toCode != null) {
                                                                                                                                                id = R.ViewIds.toName;
                                                                                                                                                TextView toName = (TextView) ViewFinder.find(rootView, R.ViewIds.toName);
                                                                                                                                                if (toName != null) {
                                                                                                                                                    id = R.ViewIds.toolbar;
                                                                                                                                                    Toolbar toolbar = (Toolbar) ViewFinder.find(rootView, R.ViewIds.toolbar);
                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                        id = R.ViewIds.totalAdultCost;
                                                                                                                                                        TextView totalAdultCost = (TextView) ViewFinder.find(rootView, R.ViewIds.totalAdultCost);
                                                                                                                                                        if (totalAdultCost != null) {
                                                                                                                                                            id = R.ViewIds.totalAdultCostIn;
                                                                                                                                                            TextView totalAdultCostIn = (TextView) ViewFinder.find(rootView, R.ViewIds.totalAdultCostIn);
                                                                                                                                                            if (totalAdultCostIn != null) {
                                                                                                                                                                id = R.ViewIds.totalAmount;
                                                                                                                                                                TextView totalAmount = (TextView) ViewFinder.find(rootView, R.ViewIds.totalAmount);
                                                                                                                                                                if (totalAmount != null) {
                                                                                                                                                                    id = R.ViewIds.totalAmountIn;
                                                                                                                                                                    TextView totalAmountIn = (TextView) ViewFinder.find(rootView, R.ViewIds.totalAmountIn);
                                                                                                                                                                    if (totalAmountIn != null) {
                                                                                                                                                                        id = R.ViewIds.totalChildCost;
                                                                                                                                                                        TextView totalChildCost = (TextView) ViewFinder.find(rootView, R.ViewIds.totalChildCost);
                                                                                                                                                                        if (totalChildCost != null) {
                                                                                                                                                                            id = R.ViewIds.totalChildCostIn;
                                                                                                                                                                            TextView totalChildCostIn = (TextView) ViewFinder.find(rootView, R.ViewIds.totalChildCostIn);
                                                                                                                                                                            if (totalChildCostIn != null) {
                                                                                                                                                                                id = R.ViewIds.tvOneWayAirLineName;
                                                                                                                                                                                TextView tvOneWayAirLineName = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayAirLineName);
                                                                                                                                                                                if (tvOneWayAirLineName != null) {
                                                                                                                                                                                    id = R.ViewIds.tvOneWayArrivalPlace;
                                                                                                                                                                                    TextView tvOneWayArrivalPlace = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayArrivalPlace);
                                                                                                                                                                                    if (tvOneWayArrivalPlace != null) {
                                                                                                                                                                                        id = R.ViewIds.tvOneWayArrivalShortName;
                                                                                                                                                                                        TextView tvOneWayArrivalShortName = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayArrivalShortName);
                                                                                                                                                                                        if (tvOneWayArrivalShortName != null) {
                                                                                                                                                                                            id = R.ViewIds.tvOneWayArrivalTime;
                                                                                                                                                                                            TextView tvOneWayArrivalTime = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayArrivalTime);
                                                                                                                                                                                            if (tvOneWayArrivalTime != null) {
                                                                                                                                                                                                id = R.ViewIds.tvOneWayDatetime;
                                                                                                                                                                                                TextView tvOneWayDatetime = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayDatetime);
                                                                                                                                                                                                if (tvOneWayDatetime != null) {
                                                                                                                                                                                                    id = R.ViewIds.tvOneWayDepartureTime;
                                                                                                                                                                                                    TextView tvOneWayDepartureTime = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayDepartureTime);
                                                                                                                                                                                                    if (tvOneWayDepartureTime != null) {
                                                                                                                                                                                                        id = R.ViewIds.tvOneWayDestinationPlace;
                                                                                                                                                                                                        TextView tvOneWayDestinationPlace = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayDestinationPlace);
                                                                                                                                                                                                        if (tvOneWayDestinationPlace != null) {
                                                                                                                                                                                                            id = R.ViewIds.tvOneWayDestinationTime;
                                                                                                                                                                                                            TextView tvOneWayDestinationTime = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayDestinationTime);
                                                                                                                                                                                                            if (tvOneWayDestinationTime != null) {
                                                                                                                                                                                                                id = R.ViewIds.tvOneWayTimeArrival;
                                                                                                                                                                                                                TextView tvOneWayTimeArrival = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayTimeArrival);
                                                                                                                                                                                                                if (tvOneWayTimeArrival != null) {
                                                                                                                                                                                                                    id = R.ViewIds.tvOneWayTimeDeparture;
                                                                                                                                                                                                                    TextView tvOneWayTimeDeparture = (TextView) ViewFinder.find(rootView, R.ViewIds.tvOneWayTimeDeparture);
                                                                                                                                                                                                                    if (tvOneWayTimeDeparture != null) {
                                                                                                                                                                                                                        id = R.ViewIds.tvTwoWayAirLineName;
                                                                                                                                                                                                                        TextView tvTwoWayAirLineName = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayAirLineName);
                                                                                                                                                                                                                        if (tvTwoWayAirLineName != null) {
                                                                                                                                                                                                                            id = R.ViewIds.tvTwoWayArrivalPlace;
                                                                                                                                                                                                                            TextView tvTwoWayArrivalPlace = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayArrivalPlace);
                                                                                                                                                                                                                            if (tvTwoWayArrivalPlace != null) {
                                                                                                                                                                                                                                id = R.ViewIds.tvTwoWayArrivalShortName;
                                                                                                                                                                                                                                TextView tvTwoWayArrivalShortName = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayArrivalShortName);
                                                                                                                                                                                                                                if (tvTwoWayArrivalShortName != null) {
                                                                                                                                                                                                                                    id = R.ViewIds.tvTwoWayArrivalTime;
                                                                                                                                                                                                                                    TextView tvTwoWayArrivalTime = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayArrivalTime);
                                                                                                                                                                                                                                    if (tvTwoWayArrivalTime != null) {
                                                                                                                                                                                                                                        id = R.ViewIds.tvTwoWayDatetime;
                                                                                                                                                                                                                                        TextView tvTwoWayDatetime = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayDatetime);
                                                                                                                                                                                                                                        if (tvTwoWayDatetime != null) {
                                                                                                                                                                                                                                            id = R.ViewIds.tvTwoWayDepartureTime;
                                                                                                                                                                                                                                            TextView tvTwoWayDepartureTime = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayDepartureTime);
                                                                                                                                                                                                                                            if (tvTwoWayDepartureTime != null) {
                                                                                                                                                                                                                                                id = R.ViewIds.tvTwoWayDestinationPlace;
                                                                                                                                                                                                                                                TextView tvTwoWayDestinationPlace = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayDestinationPlace);
                                                                                                                                                                                                                                                if (tvTwoWayDestinationPlace != null) {
                                                                                                                                                                                                                                                    id = R.ViewIds.tvTwoWayDestinationTime;
                                                                                                                                                                                                                                                    TextView tvTwoWayDestinationTime = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayDestinationTime);
                                                                                                                                                                                                                                                    if (tvTwoWayDestinationTime != null) {
                                                                                                                                                                                                                                                        id = R.ViewIds.tvTwoWayTimeArrival;
                                                                                                                                                                                                                                                        TextView tvTwoWayTimeArrival = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayTimeArrival);
                                                                                                                                                                                                                                                        if (tvTwoWayTimeArrival != null) {
                                                                                                                                                                                                                                                            id = R.ViewIds.tvTwoWayTimeDeparture;
                                                                                                                                                                                                                                                            TextView tvTwoWayTimeDeparture = (TextView) ViewFinder.find(rootView, R.ViewIds.tvTwoWayTimeDeparture);
                                                                                                                                                                                                                                                            if (tvTwoWayTimeDeparture != null) {
                                                                                                                                                                                                                                                                id = R.ViewIds.viewOneWay;
                                                                                                                                                                                                                                                                // Kept as plain View with no cast, so any view class
                                                                                                                                                                                                                                                                // under this ID is accepted.
                                                                                                                                                                                                                                                                View viewOneWay = ViewFinder.find(rootView, R.ViewIds.viewOneWay);
                                                                                                                                                                                                                                                                if (viewOneWay != null) {
                                                                                                                                                                                                                                                                    id = R.ViewIds.viewTwoWay;
                                                                                                                                                                                                                                                                    // Same as viewOneWay: any view class is accepted
                                                                                                                                                                                                                                                                    // here.
                                                                                                                                                                                                                                                                    View viewTwoWay = ViewFinder.find(rootView, R.ViewIds.viewTwoWay);
                                                                                                                                                                                                                                                                    if (viewTwoWay != null) {
                                                                                                                                                                                                                                                                        id = R.ViewIds.wayIcon;
                                                                                                                                                                                                                                                                        ImageView wayIcon = (ImageView) ViewFinder.find(rootView, R.ViewIds.wayIcon);
                                                                                                                                                                                                                                                                        if (wayIcon != null) {
                                                                                                                                                                                                                                                                            id = R.ViewIds.wayName;
                                                                                                                                                                                                                                                                            TextView wayName = (TextView) ViewFinder.find(rootView, R.ViewIds.wayName);
                                                                                                                                                                                                                                                                            // This is the last required view. Only when it is
                                                                                                                                                                                                                                                                            // present does bind build the binding; every other
                                                                                                                                                                                                                                                                            // path falls through to the error below.
                                                                                                                                                                                                                                                                            if (wayName != null)  {
                                                                                                                                                                                                                                                                                // The argument order must stay identical to the
                                                                                                                                                                                                                                                                                // constructor's parameter order. The cast of
                                                                                                                                                                                                                                                                                // rootView throws ClassCastException if the layout
                                                                                                                                                                                                                                                                                // root is not a LinearLayout.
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
        // Reached only when some lookup returned null. At that point id holds that lookup's ID, so
        // the message names the first required view that was absent. Turning the ID into its
        // resource name needs the resources of rootView's context.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so that a layout out of step with this binding fails at
        // bind time, not later at first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
