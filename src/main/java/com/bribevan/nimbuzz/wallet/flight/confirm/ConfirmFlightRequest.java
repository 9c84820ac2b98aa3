/*
 * Holds the data for a flight confirmation as a flat bean that Gson reads and writes, each field
 * under the capitalised JSON key named in its @SerializedName rather than under the Java field
 * name. Callers fill it through the setters, and nothing in the class checks or derives a value,
 * so any field left unset stays null.
 */
package com.bribevan.nimbuzz.wallet.flight.confirm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmFlightRequest {

    /**
     * Adult and Child are held as strings, so whatever is set goes out as a JSON string; for
     * example, "2" serialises as "2", not 2.
     */
    @SerializedName("Adult")
    private String adult;
    @SerializedName("AdultPassengers")
    private List<AdultPassenger> adultPassengers;
    /**
     * Amount and TotalCommission are boxed Doubles, so they can be null; with Gson's default
     * settings, a null field is left out of the JSON rather than written as null.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Child")
    private String child;
    @SerializedName("ChildPassengers")
    private List<ChildPassenger> childPassengers;
    @SerializedName("ContactEmail")
    private String contactEmail;
    @SerializedName("ContactNo")
    private String contactNo;
    @SerializedName("ContactPerson")
    private String contactPerson;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("CustomerAccountNo")
    private String customerAccountNo;
    @SerializedName("InboundFlightId")
    private String inboundFlightId;
    /**
     * The JSON key is MPIN while the Java field is mPIN; renaming the field leaves the JSON
     * unchanged as long as this annotation stays.
     */
    @SerializedName("MPIN")
    private String mPIN;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("OperatorCode")
    private String operatorCode;
    @SerializedName("OutboundFlightId")
    private String outboundFlightId;
    @SerializedName("TotalCommission")
    private Double totalCommission;

    public String getAdult() {
        return adult;
    }

    public List<AdultPassenger> getAdultPassengers() {
        return adultPassengers;
    }

    public Double getAmount() {
        return amount;
    }

    public String getChild() {
        return child;
    }

    public List<ChildPassenger> getChildPassengers() {
        return childPassengers;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerAccountNo() {
        return customerAccountNo;
    }

    public String getInboundFlightId() {
        return inboundFlightId;
    }

    public String getMPIN() {
        return mPIN;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getOutboundFlightId() {
        return outboundFlightId;
    }

    public void setAdult(String adult) {
        this.adult = adult;
    }

    /**
     * Stores the caller's list itself, not a copy, and getAdultPassengers returns that same list,
     * so later changes by the caller show up in the request.
     */
    public void setAdultPassengers(List<AdultPassenger> adultPassengers) {
        this.adultPassengers = adultPassengers;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setChildPassengers(List<ChildPassenger> childPassengers) {
        this.childPassengers = childPassengers;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerAccountNo(String customerAccountNo) {
        this.customerAccountNo = customerAccountNo;
    }

    public void setInboundFlightId(String inboundFlightId) {
        this.inboundFlightId = inboundFlightId;
    }

    public void setMPIN(String mPIN) {
        this.mPIN = mPIN;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOutboundFlightId(String outboundFlightId) {
        this.outboundFlightId = outboundFlightId;
    }

    public void setTotalCommission(Double totalCommission) {
        this.totalCommission = totalCommission;
    }
}
