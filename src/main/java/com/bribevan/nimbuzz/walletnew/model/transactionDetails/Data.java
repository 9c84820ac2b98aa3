/*
 * Holds one transaction record as Gson maps it from JSON, each field bound to its key by
 * @SerializedName, with plain getters and setters and a toString for logging. Nested objects go to
 * Params and RawParams, while provider and response stay untyped.
 */
package com.bribevan.nimbuzz.walletnew.model.transactionDetails;

import com.bribevan.nimbuzz.walletnew.model.transaction.RawParams;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	/**
	 * Gson reads this key into an int, so a fractional amount such as 12.5 in the JSON makes the
	 * parse throw instead of being rounded.
	 */
	@SerializedName("amount")
	private int amount;

	@SerializedName("created")
	private String created;

	@SerializedName("type")
	private String type;

	@SerializedName("params")
	private Params params;

	@SerializedName("rawParams")
	private RawParams rawParams;

	@SerializedName("ref")
	private String ref;

	@SerializedName("balance")
	private double balance;

	/**
	 * Declared as Object, so Gson fills it with whatever JSON shape arrives: a map for an object,
	 * a list for an array, a Double for a number. Callers must check the type before casting.
	 */
	@SerializedName("provider")
	private Object provider;

	@SerializedName("response")
	private Object response;

	@SerializedName("service")
	private String service;

	@SerializedName("by")
	private String by;

	@SerializedName("__v")
	private int V;

	/**
	 * A missing "refunded" key leaves false, and missing numeric keys leave 0, so an absent key
	 * cannot be told apart from those values.
	 */
	@SerializedName("refunded")
	private boolean refunded;

	@SerializedName("_id")
	private String id;

	@SerializedName("to")
	private String to;

	@SerializedName("updated")
	private String updated;

	@SerializedName("status")
	private String status;

	public int getAmount(){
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

	public Object getProvider(){
		return provider;
	}

	public RawParams getRawParams() {
		return rawParams;
	}

	public String getRef(){
		return ref;
	}

	public Object getResponse(){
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

	public String getType() {
		return type;
	}

	public String getUpdated(){
		return updated;
	}

	public int getV(){
		return V;
	}

	public boolean isRefunded(){
		return refunded;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public void setBalance(double balance){
		this.balance = balance;
	}

	public void setBy(String by){
		this.by = by;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setParams(Params params){
		this.params = params;
	}

	public void setProvider(Object provider){
		this.provider = provider;
	}

	public void setRawParams(RawParams rawParams) {
		this.rawParams = rawParams;
	}

	public void setRef(String ref){
		this.ref = ref;
	}

	public void setRefunded(boolean refunded){
		this.refunded = refunded;
	}

	/**
	 * The parameter is a List although the field and getter are Object, so this setter only stores
	 * lists, while Gson itself can put any JSON value here.
	 */
	public void setResponse(List<Object> response){
		this.response = response;
	}

	public void setService(String service){
		this.service = service;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public void setTo(String to){
		this.to = to;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}

	public void setV(int V){
		this.V = V;
	}

	@Override
 	public String toString(){
		// Each value is wrapped in single quotes, a null field prints as null, and params prints
		// through its own toString, which labels itself ServiceParams.
		return 
			"Data{" + 
			"amount = '" + amount + '\'' + 
			",created = '" + created + '\'' + 
			",type = '" + type + '\'' +
			",params = '" + params + '\'' + 
			",rawParams = '" + rawParams + '\'' +
			",ref = '" + ref + '\'' +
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
