/*
 * Holds one transaction record that Gson reads from JSON. It carries the amount and balance, the
 * by, to, provider, service, type and status strings, created and updated as strings, the request
 * in two forms (Params and RawParams) and a list of ResponseItem entries. Each field is bound to
 * its JSON key by @SerializedName, so renaming a Java field is harmless but changing a key string
 * breaks the mapping. Keys missing from the JSON leave fields at Java defaults: 0 for numbers,
 * false for refunded, and null for strings, nested objects and the response list.
 */
package com.bribevan.nimbuzz.wallet.flight.confirm.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	/**
	 * Stored as a double, so 99.95 keeps its fraction but carries binary rounding, and sums of
	 * many values can drift by tiny amounts.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("balance")
	private double balance;

	@SerializedName("by")
	private String by;

	@SerializedName("created")
	private String created;

	@SerializedName("_id")
	private String id;

	@SerializedName("params")
	private Params params;

	@SerializedName("provider")
	private String provider;

	@SerializedName("rawParams")
	private RawParams rawParams;

	@SerializedName("ref")
	private String ref;

	@SerializedName("refunded")
	private boolean refunded;

	@SerializedName("response")
	private List<ResponseItem> response;

	@SerializedName("service")
	private String service;

	@SerializedName("status")
	private String status;

	@SerializedName("to")
	private String to;

	@SerializedName("type")
	private String type;

	/**
	 * Read from the key "__v" and exposed through getV and setV, so callers must use those names.
	 */
	@SerializedName("__v")
	private int version;

	@SerializedName("updated")
	private String updated;

	public double getAmount(){
		return amount;
	}

	public double getBalance(){
		return balance;
	}

	public String getBy(){
		return by;
	}

	public String getCreated(){
		return created;
	}

	public String getId(){
		return id;
	}

	public Params getParams(){
		return params;
	}

	public String getProvider(){
		return provider;
	}

	public RawParams getRawParams(){
		return rawParams;
	}

	public String getRef(){
		return ref;
	}

	public boolean isRefunded(){
		return refunded;
	}

	/**
	 * Returns the list Gson built, not a copy, so a caller that changes it changes this record. It
	 * is null when the key was absent.
	 */
	public List<ResponseItem> getResponse(){
		return response;
	}

	public String getService(){
		return service;
	}

	public String getStatus(){
		return status;
	}

	public String getTo(){
		return to;
	}

	public String getType(){
		return type;
	}

	public String getUpdated(){
		return updated;
	}

	public int getV(){
		return version;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setBy(String by) {
		this.by = by;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParams(Params params) {
		this.params = params;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setRawParams(RawParams rawParams) {
		this.rawParams = rawParams;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public void setRefunded(boolean refunded) {
		this.refunded = refunded;
	}

	public void setResponse(List<ResponseItem> response) {
		this.response = response;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setV(int version) {
		this.version = version;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}
}
