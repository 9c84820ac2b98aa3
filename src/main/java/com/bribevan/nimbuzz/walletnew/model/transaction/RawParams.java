/*
 * Models the rawParams object recorded with a transaction. It holds passenger counts and lists,
 * contact details, currency, flight ids, a partner transaction id, an amount and a pin. It has
 * only getters, so its values come from parsing or from TransactionNew.setRawParams replacing the
 * whole instance.
 */
package com.bribevan.nimbuzz.walletnew.model.transaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawParams {

	/**
	 * Adult and Child are primitive ints and default to 0 when their keys are absent. For example,
	 * a rawParams holding only amount and pin yields adult 0 and child 0.
	 */
	@SerializedName("Adult")
	private int adult;

	/**
	 * Gson turns each passenger object in these List<Object> fields into a map of strings to
	 * values, with numbers as Double, so callers read entries by key and cast.
	 */
	@SerializedName("AdultPassengers")
	private List<Object> adultPassengers;

	/**
	 * Uses the lowercase key amount, unlike the PascalCase keys around it; a missing value reads
	 * as 0.0.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("Child")
	private int child;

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

	@SerializedName("PartnerTxnId")
	private String partnerTxnId;

	/**
	 * Also uses a lowercase key, pin, and stays null when absent.
	 */
	@SerializedName("pin")
	private String pin;

	public int getAdult(){
		return adult;
	}

	public List<Object> getAdultPassengers(){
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

	public String getPartnerTxnId(){
		return partnerTxnId;
	}

	public String getPin(){
		return pin;
	}
}
