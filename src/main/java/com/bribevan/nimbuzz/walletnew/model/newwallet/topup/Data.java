/*
 * Gson target for one top-up record: amount and balance, service, provider and type strings, a
 * nested Params, a list of ResponseItem entries, and id, status, refund flag and timestamps.
 * Getters and setters move values without checks, and toString joins all fifteen fields in
 * declaration order for logs.
 */
package com.bribevan.nimbuzz.walletnew.model.newwallet.topup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	/**
	 * Primitive doubles here, so an absent "amount" or "balance" reads as 0.0 and cannot be told
	 * apart from a real zero; a JSON null does the same.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("created")
	private String created;

	@SerializedName("type")
	private String type;

	@SerializedName("params")
	private Params params;

	@SerializedName("balance")
	private double balance;

	@SerializedName("provider")
	private String provider;

	/**
	 * Null when "response" is absent and empty for []; each element is bound as a ResponseItem
	 * from this topup package, not the neapayment one.
	 */
	@SerializedName("response")
	private List<ResponseItem> response;

	@SerializedName("service")
	private String service;

	@SerializedName("by")
	private String by;

	/**
	 * Bound from "__v"; reachable only through getV and setV because of the capitalized field
	 * name.
	 */
	@SerializedName("__v")
	private int V;

	@SerializedName("refunded")
	private boolean refunded;

	@SerializedName("_id")
	private String id;

	/**
	 * Kept as the raw JSON string; nothing here validates or formats it.
	 */
	@SerializedName("to")
	private String to;

	@SerializedName("updated")
	private String updated;

	@SerializedName("status")
	private String status;

	public double getAmount(){
		return amount;
	}

	public String getCreated(){
		return created;
	}

	public String getType(){
		return type;
	}

	public Params getParams(){
		return params;
	}

	public double getBalance(){
		return balance;
	}

	public String getProvider(){
		return provider;
	}

	public List<ResponseItem> getResponse(){
		return response;
	}

	public String getService(){
		return service;
	}

	public String getBy(){
		return by;
	}

	public int getV(){
		return V;
	}

	public boolean isRefunded(){
		return refunded;
	}

	public String getId(){
		return id;
	}

	public String getTo(){
		return to;
	}

	public String getUpdated(){
		return updated;
	}

	public String getStatus(){
		return status;
	}

	public void setAmount(double amount){
		this.amount = amount;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setType(String type){
		this.type = type;
	}

	public void setParams(Params params){
		this.params = params;
	}

	public void setBalance(double balance){
		this.balance = balance;
	}

	public void setProvider(String provider){
		this.provider = provider;
	}

	public void setResponse(List<ResponseItem> response){
		this.response = response;
	}

	public void setService(String service){
		this.service = service;
	}

	public void setBy(String by){
		this.by = by;
	}

	public void setV(int V){
		this.V = V;
	}

	public void setRefunded(boolean refunded){
		this.refunded = refunded;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setTo(String to){
		this.to = to;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}

	public void setStatus(String status){
		this.status = status;
	}

	/**
	 * Every value sits in single quotes, so an absent amount prints as amount = '0.0', and params
	 * and response print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"amount = '" + amount + '\'' + 
			",created = '" + created + '\'' + 
			",type = '" + type + '\'' + 
			",params = '" + params + '\'' + 
			",balance = '" + balance + '\'' + 
			",provider = '" + provider + '\'' + 
			",response = '" + response + '\'' + 
			",service = '" + service + '\'' + 
			",by = '" + by + '\'' + 
			",__v = '" + V + '\'' + 
			",refunded = '" + refunded + '\'' + 
			",_id = '" + id + '\'' + 
			",to = '" + to + '\'' + 
			",updated = '" + updated + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
