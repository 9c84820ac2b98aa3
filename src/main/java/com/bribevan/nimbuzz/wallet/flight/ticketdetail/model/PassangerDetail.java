/*
 * Gson model for one passenger's ticket record, using the same JSON keys as TicketItem. It differs
 * in four fields, LastName, PaxId, PaxNo and Title, which are lists rather than text. It has no
 * setters, so values come only from Gson.
 */
package com.bribevan.nimbuzz.wallet.flight.ticketdetail.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassangerDetail {

    /**
     * Gson ignores any key not listed here, and a listed key that is absent leaves its field null.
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
     * Fare, tax, surcharge and commission are kept as text; nothing here parses or totals them.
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
     * Filled only from a JSON array; a plain string under LastName makes Gson fail the whole
     * parse. Elements come back in Gson's default shapes: strings, numbers as Double, objects as
     * maps.
     */
    @SerializedName("LastName")
    private List<Object> lastName;
    @SerializedName("Nationality")
    private String nationality;
    /**
     * Typed as a list like LastName, so a numeric id arrives as a Double, e.g. 12 as 12.0.
     */
    @SerializedName("PaxId")
    private List<Object> paxId;
    @SerializedName("PaxNo")
    private List<Object> paxNo;
    @SerializedName("PaxType")
    private String paxType;
    @SerializedName("PnrNo")
    private String pnrNo;
    @SerializedName("Refundable")
    private String refundable;
    @SerializedName("ReportingTime")
    private String reportingTime;
    @SerializedName("Sector")
    private String sector;
    @SerializedName("Surcharge")
    private String surcharge;
    @SerializedName("Tax")
    private String tax;
    @SerializedName("TicketNo")
    private String ticketNo;
    /**
     * Also a list; the same rules as LastName apply.
     */
    @SerializedName("Title")
    private List<Object> title;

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

    /**
     * Returns the stored list itself, so changes made by the caller alter this object.
     */
    public List<Object> getLastName() {
        return lastName;
    }

    public String getNationality() {
        return nationality;
    }

    public List<Object> getPaxId() {
        return paxId;
    }

    public List<Object> getPaxNo() {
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

    public List<Object> getTitle() {
        return title;
    }


}
