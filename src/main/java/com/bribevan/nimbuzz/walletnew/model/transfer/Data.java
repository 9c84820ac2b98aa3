/*
 * Holds one transfer record read by Gson, with keys mirroring the transaction-details Data but
 * without rawParams. Here amount is a double and response a typed List, and params binds to this
 * package's Params, whose key is spelled "balanceOfRecipent".
 */
package com.bribevan.nimbuzz.walletnew.model.transfer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	/**
	 * Unlike the int amount in the transaction-details Data, a double keeps fractions, so 12.5
	 * reads as 12.5.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("created")
	private String created;

	@SerializedName("type")
	private String type;

	@SerializedName("params")
	private Params params;

	@SerializedName("ref")
	private String ref;

	@SerializedName("balance")
	private double balance;

	/**
	 * Left as Object, so Gson supplies a map, list, string, number or boolean according to the
	 * JSON, and callers must test the type.
	 */
	@SerializedName("provider")
	private Object provider;

	/**
	 * Typed as a list, so the JSON must carry an array or null here; an object or string at this
	 * key makes Gson throw during parsing. Elements become maps, lists, Doubles, strings or
	 * booleans.
	 */
	@SerializedName("response")
	private List<Object> response;

	@SerializedName("service")
	private String service;

	@SerializedName("by")
	private String by;

	@SerializedName("__v")
	private int V;

	/**
	 * Missing keys leave false here, 0 for V, 0.0 for the doubles and null for the strings.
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

	public Object getProvider(){
		return provider;
	}

	public String getRef(){
		return ref;
	}

	public List<Object> getResponse(){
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

	public void setAmount(double amount){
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

	public void setRef(String ref){
		this.ref = ref;
	}

	public void setRefunded(boolean refunded){
		this.refunded = refunded;
	}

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
		// Values are quoted, a null field prints as null, and the response list prints through
		// List.toString, e.g. [a, b].
		return 
			"Data{" + 
			"amount = '" + amount + '\'' + 
			",created = '" + created + '\'' + 
			",type = '" + type + '\'' +
			",params = '" + params + '\'' + 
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
