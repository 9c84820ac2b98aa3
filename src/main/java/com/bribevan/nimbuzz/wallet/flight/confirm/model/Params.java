/*
 * Carries a transaction's request fields as Gson reads them: passenger counts and lists, contact
 * details, currency, nationality, outbound and inbound flight ids, amount and balanceOfRecipient.
 * Gson matches the @SerializedName keys exactly and case-sensitively. All of them are capitalized
 * except balanceOfRecipient. The class only stores what it is given, and nothing here checks that
 * Adult matches the size of AdultPassengers or that Child matches the size of ChildPassengers.
 */
package com.bribevan.nimbuzz.wallet.flight.confirm.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Params{

	@SerializedName("Adult")
	private int adult;

	@SerializedName("AdultPassengers")
	private List<AdultPassengersItem> adultPassengers;

	/**
	 * Amount is a double, so a value like 1234.5 keeps its fraction, as balanceOfRecipient does.
	 */
	@SerializedName("Amount")
	private double amount;

	@SerializedName("Child")
	private int child;

	/**
	 * Typed as List<Object>, so Gson fills it with its generic values, with maps for JSON objects,
	 * rather than with a passenger class. Callers must cast each element.
	 */
	@SerializedName("ChildPassengers")
	private List<Object> childPassengers;

	@SerializedName("ContactEmail")
	private String contactEmail;

	@SerializedName("ContactNo")
	private String contactNo;

	@SerializedName("ContactPerson")
	private String contactPerson;

	@SerializedName("Currency")
	private String currency;

	@SerializedName("InboundFlightId")
	private String inboundFlightId;

	@SerializedName("Nationality")
	private String nationality;

	@SerializedName("OutboundFlightId")
	private String outboundFlightId;

	/**
	 * The lowercase key differs from the rest, so a JSON "BalanceOfRecipient" would not fill this
	 * field and it would stay 0.0.
	 */
	@SerializedName("balanceOfRecipient")
	private double balanceOfRecipient;

	public int getAdult(){
		return adult;
	}

	/**
	 * Returns the stored list itself, or null if the key was absent.
	 */
	public List<AdultPassengersItem> getAdultPassengers(){
		return adultPassengers;
	}

	public double getAmount(){
		return amount;
	}

	public int getChild(){
		return child;
	}

	public List<Object> getChildPassengers(){
		return childPassengers;
	}

	public String getContactEmail(){
		return contactEmail;
	}

	public String getContactNo(){
		return contactNo;
	}

	public String getContactPerson(){
		return contactPerson;
	}

	public String getCurrency(){
		return currency;
	}

	public String getInboundFlightId(){
		return inboundFlightId;
	}

	public String getNationality(){
		return nationality;
	}

	public String getOutboundFlightId(){
		return outboundFlightId;
	}

	public double getBalanceOfRecipient(){
		return balanceOfRecipient;
	}

	public void setAdult(int adult) {
		this.adult = adult;
	}

	public void setAdultPassengers(List<AdultPassengersItem> adultPassengers) {
		this.adultPassengers = adultPassengers;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setChild(int child) {
		this.child = child;
	}

	public void setChildPassengers(List<Object> childPassengers) {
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

	public void setInboundFlightId(String inboundFlightId) {
		this.inboundFlightId = inboundFlightId;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setOutboundFlightId(String outboundFlightId) {
		this.outboundFlightId = outboundFlightId;
	}

	public void setBalanceOfRecipient(double balanceOfRecipient) {
		this.balanceOfRecipient = balanceOfRecipient;
	}
}
