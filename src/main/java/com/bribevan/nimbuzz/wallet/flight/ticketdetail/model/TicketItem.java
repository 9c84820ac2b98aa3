/*
 * Gson model for one flight ticket: the type TicketDetailActivity builds from the first "Ticket"
 * entry and shows as airline, PNR, sector and flight number. Every field is text, set only by Gson
 * through its SerializedName key, and each getter returns it unchanged. Itinerary's reader also
 * produces these, one per ticket.
 */
package com.bribevan.nimbuzz.wallet.flight.ticketdetail.model;

import com.google.gson.annotations.SerializedName;

public class TicketItem {

    /**
     * Keys match case-sensitively. A missing key leaves the field null, which TextView.setText
     * shows as empty.
     */
    @SerializedName("AirlineCode")
    private String airlineCode;
    @SerializedName("AirlineName")
    private String airlineName;
    @SerializedName("Arrival")
    private String arrival;
    @SerializedName("ArrivalTime")
    private String arrivalTime;
    @SerializedName("ClassCode")
    private String classCode;
    @SerializedName("Commission")
    private String commission;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Departure")
    private String departure;
    /**
     * Gson reads a JSON number here as its text, so 1500 becomes "1500"; no arithmetic is done on
     * fares.
     */
    @SerializedName("Fare")
    private String fare;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("FlightDate")
    private String flightDate;
    @SerializedName("FlightNo")
    private String flightNo;
    @SerializedName("FlightTime")
    private String flightTime;
    @SerializedName("FreeBaggage")
    private String freeBaggage;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("IssueDate")
    private String issueDate;
    /**
     * Unlike in PassangerDetail, names and ids here are single strings, so an array under these
     * keys makes Gson fail the parse.
     */
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("PaxId")
    private String paxId;
    @SerializedName("PaxNo")
    private String  paxNo;
    @SerializedName("PaxType")
    private String paxType;
    /**
     * Shown on screen, and reused by the activity as the last part of the download link.
     */
    @SerializedName("PnrNo")
    private String pnrNo;
    @SerializedName("Refundable")
    private String refundable;
    @SerializedName("ReportingTime")
    private String reportingTime;
    /**
     * Displayed as-is on the sector line.
     */
    @SerializedName("Sector")
    private String sector;
    @SerializedName("Surcharge")
    private String surcharge;
    @SerializedName("Tax")
    private String tax;
    @SerializedName("TicketNo")
    private String ticketNo;
    @SerializedName("Title")
    private String title;

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getArrival() {
        return arrival;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getCommission() {
        return commission;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeparture() {
        return departure;
    }

    public String getFare() {
        return fare;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getFlightTime() {
        return flightTime;
    }

    public String getFreeBaggage() {
        return freeBaggage;
    }

    public String getGender() {
        return gender;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPaxId() {
        return paxId;
    }

    public String  getPaxNo() {
        return paxNo;
    }

    public String getPaxType() {
        return paxType;
    }

    public String getPnrNo() {
        return pnrNo;
    }

    public String getRefundable() {
        return refundable;
    }

    public String getReportingTime() {
        return reportingTime;
    }

    public String getSector() {
        return sector;
    }

    public String getSurcharge() {
        return surcharge;
    }

    public String getTax() {
        return tax;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTitle() {
        return title;
    }
}
