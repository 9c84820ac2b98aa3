/*
 * Carries the eight flight-search parameters as a Gson-serializable request body, with JSON keys
 * that match the capitalized field names. Values are set only through the constructor and nothing
 * reads them back in Java, so the object is built once and then handed to Gson.
 */
package com.bribevan.nimbuzz.wallet.flight.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchFlightDTO {
    @Expose
    @SerializedName("FlightMode")
    private String FlightMode;

    @Expose
    @SerializedName("SectorFrom")
    private String SectorFrom;

    @Expose
    @SerializedName("SectorTo")
    private String SectorTo;

    @Expose
    @SerializedName("DepartureDate")
    private String DepartureDate;

    @Expose
    @SerializedName("ReturnDate")
    private String ReturnDate;

    @Expose
    @SerializedName("Adult")
    private String Adult;

    @Expose
    @SerializedName("Child")
    private String Child;

    @Expose
    @SerializedName("Nationality")
    private String Nationality;

    /**
     * Arguments are positional and all Strings, passenger counts included, so a swapped pair such
     * as sectorFrom and sectorTo compiles without error.
     */
    public SearchFlightDTO(String flightMode, String sectorFrom, String sectorTo, String departureDate, String returnDate, String adult, String child, String nationality) {
        FlightMode = flightMode;
        SectorFrom = sectorFrom;
        SectorTo = sectorTo;
        DepartureDate = departureDate;
        ReturnDate = returnDate;
        Adult = adult;
        Child = child;
        Nationality = nationality;
    }
}
