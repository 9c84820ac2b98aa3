/*
 * Gson fills the fields from the capitalised JSON keys, and the getters hand them out unchanged;
 * nothing here computes or checks a fare. Inbound extends this class, so a change to the mapping
 * affects both directions of a FlightSearch.
 */
package com.bribevan.nimbuzz.wallet.flight.search.flight_search;

import com.google.gson.annotations.SerializedName;

/** A flight found for the way out; fares are per person, TotalAmount is for all passengers. */
public class Outbound {

    /**
     * The provider's identifier for this flight, kept as a string.
     */
    @SerializedName("FlightId")
    private String flightId;

    @SerializedName("AirlineName")
    private String airlineName;

    @SerializedName("FlightDate")
    private String flightDate;

    @SerializedName("Departure")
    private String departure;

    @SerializedName("DepartureTime")
    private String departureTime;

    @SerializedName("Arrival")
    private String arrival;

    @SerializedName("ArrivalTime")
    private String arrivalTime;

    @SerializedName("FlightClassCode")
    private String flightClassCode;

    /**
     * Refundable and FreeBaggage arrive as text, not as a boolean or a number, and are kept
     * exactly as the provider sent them.
     */
    @SerializedName("Refundable")
    private String refundable;

    @SerializedName("FreeBaggage")
    private String freeBaggage;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("Nationality")
    private String nationality;

    /**
     * A primitive count: a missing Adult or Child key leaves 0, not null, so an absent value
     * cannot be told apart from none.
     */
    @SerializedName("Adult")
    private int adult;

    @SerializedName("Child")
    private int child;

    /**
     * Fares and totals are boxed Doubles, so a key missing from the answer gives null, and a
     * caller that unboxes one would then throw.
     */
    @SerializedName("AdultFare")
    private Double adultFare;

    @SerializedName("ChildFare")
    private Double childFare;

    @SerializedName("FuelSurcharge")
    private Double fuelSurcharge;

    @SerializedName("Tax")
    private Double tax;

    @SerializedName("TotalAmount")
    private Double totalAmount;

    @SerializedName("TotalCommission")
    private Double totalCommission;

    public String getFlightId() {
        return flightId;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrival() {
        return arrival;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getFlightClassCode() {
        return flightClassCode;
    }

    public String getRefundable() {
        return refundable;
    }

    public String getFreeBaggage() {
        return freeBaggage;
    }

    public String getCurrency() {
        return currency;
    }

    public String getNationality() {
        return nationality;
    }

    public int getAdult() {
        return adult;
    }

    public int getChild() {
        return child;
    }

    public Double getAdultFare() {
        return adultFare;
    }

    public Double getChildFare() {
        return childFare;
    }

    public Double getFuelSurcharge() {
        return fuelSurcharge;
    }

    public Double getTax() {
        return tax;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalCommission() {
        return totalCommission;
    }
}
