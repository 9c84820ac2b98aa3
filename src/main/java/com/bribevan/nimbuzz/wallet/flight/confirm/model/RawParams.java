/*
 * Holds the request in its raw form as Gson parses it. It has most of the fields of Params,
 * without balanceOfRecipient, plus pin, PartnerTxnId and servicesId. Keys are bound by
 * @SerializedName and matched case-sensitively. Here the amount key is lowercase "amount" while
 * Params reads "Amount", so one JSON object would not fill both amount fields. Fields are held as
 * given with no checks between them, and absent keys leave 0 or null.
 */
package com.bribevan.nimbuzz.wallet.flight.confirm.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawParams{

	@SerializedName("AdultPassengers")
	private List<AdultPassengersItem> adultPassengers;

	@SerializedName("ContactPerson")
	private String contactPerson;

	/**
	 * Kept as a String, so leading zeros in a value such as "0042" survive, which an int field
	 * would drop.
	 */
	@SerializedName("pin")
	private String pin;

	@SerializedName("OutboundFlightId")
	private String outboundFlightId;

	@SerializedName("Adult")
	private int adult;

	@SerializedName("InboundFlightId")
	private String inboundFlightId;

	@SerializedName("PartnerTxnId")
	private String partnerTxnId;

	@SerializedName("amount")
	private double amount;

	/**
	 * Gson fills this List<Object> with generic values, with maps for JSON objects, so callers
	 * must cast each element.
	 */
	@SerializedName("ChildPassengers")
	private List<Object> childPassengers;

	@SerializedName("ContactNo")
	private String contactNo;

	@SerializedName("ContactEmail")
	private String contactEmail;

	@SerializedName("Currency")
	private String currency;

	@SerializedName("servicesId")
	private String servicesId;

	@SerializedName("Nationality")
	private String nationality;

	/**
	 * This count is held apart from childPassengers, and the class does not tie it to that list's
	 * size.
	 */
	@SerializedName("Child")
	private int child;

	public List<AdultPassengersItem> getAdultPassengers(){
		return adultPassengers;
	}

	public String getContactPerson(){
		return contactPerson;
	}

	public String getPin(){
		return pin;
	}

	public String getOutboundFlightId(){
		return outboundFlightId;
	}

	public int getAdult(){
		return adult;
	}

	public String getInboundFlightId(){
		return inboundFlightId;
	}

	public String getPartnerTxnId(){
		return partnerTxnId;
	}

	/**
	 * Returns 0.0 both when the key held zero and when it was missing, so a caller cannot tell the
	 * two apart from this value alone.
	 */
	public double getAmount(){
		return amount;
	}

	public List<Object> getChildPassengers(){
		return childPassengers;
	}

	public String getContactNo(){
		return contactNo;
	}

	public String getContactEmail(){
		return contactEmail;
	}

	public String getCurrency(){
		return currency;
	}

	public String getServicesId(){
		return servicesId;
	}

	public String getNationality(){
		return nationality;
	}

	public int getChild(){
		return child;
	}

	public void setAdultPassengers(List<AdultPassengersItem> adultPassengers) {
		this.adultPassengers = adultPassengers;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setOutboundFlightId(String outboundFlightId) {
		this.outboundFlightId = outboundFlightId;
	}

	public void setAdult(int adult) {
		this.adult = adult;
	}

	public void setInboundFlightId(String inboundFlightId) {
		this.inboundFlightId = inboundFlightId;
	}

	public void setPartnerTxnId(String partnerTxnId) {
		this.partnerTxnId = partnerTxnId;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setChildPassengers(List<Object> childPassengers) {
		this.childPassengers = childPassengers;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setServicesId(String servicesId) {
		this.servicesId = servicesId;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setChild(int child) {
		this.child = child;
	}
}
