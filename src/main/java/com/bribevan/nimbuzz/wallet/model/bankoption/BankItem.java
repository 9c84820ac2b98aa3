/*
 * One bank in the bank-option reply, built by Gson from JSON, with each field bound to the key in
 * its @SerializedName. Unlike the banklist Bank, it uses primitives for __v and adds an enabled
 * flag. toString joins every field into one line and nests Icon's own toString.
 */
package com.bribevan.nimbuzz.wallet.model.bankoption;

import com.google.gson.annotations.SerializedName;

public class BankItem{

	@SerializedName("bankCode")
	private String bankCode;

	@SerializedName("created")
	private String created;

	/**
	 * Declared as a primitive int, so a missing __v key reads as 0 and cannot be told apart from a
	 * real 0.
	 */
	@SerializedName("__v")
	private int V;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("bankName")
	private String bankName;

	@SerializedName("_id")
	private String id;

	/**
	 * When the JSON has no enabled key, this stays false, the primitive default.
	 */
	@SerializedName("enabled")
	private boolean enabled;

	@SerializedName("paymentType")
	private String paymentType;

	@SerializedName("remoteIpAddress")
	private String remoteIpAddress;

	public String getBankCode(){
		return bankCode;
	}

	public String getCreated(){
		return created;
	}

	public int getV(){
		return V;
	}

	public Icon getIcon(){
		return icon;
	}

	public String getBankName(){
		return bankName;
	}

	public String getId(){
		return id;
	}

	public boolean isEnabled(){
		return enabled;
	}

	public String getPaymentType(){
		return paymentType;
	}

	public String getRemoteIpAddress(){
		return remoteIpAddress;
	}

	public void setBankCode(String bankCode){
		this.bankCode = bankCode;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setV(int V){
		this.V = V;
	}

	public void setIcon(Icon icon){
		this.icon = icon;
	}

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}

	public void setPaymentType(String paymentType){
		this.paymentType = paymentType;
	}

	public void setRemoteIpAddress(String remoteIpAddress){
		this.remoteIpAddress = remoteIpAddress;
	}

	@Override
 	public String toString(){
		// Null fields print as the text null, so a missing icon gives icon = 'null'. Every value
		// is wrapped in single quotes whatever its type, so enabled shows as 'true' or 'false'.
		return 
			"BankItem{" + 
			"bankCode = '" + bankCode + '\'' + 
			",created = '" + created + '\'' + 
			",__v = '" + V + '\'' + 
			",icon = '" + icon + '\'' + 
			",bankName = '" + bankName + '\'' + 
			",_id = '" + id + '\'' + 
			",enabled = '" + enabled + '\'' + 
			",paymentType = '" + paymentType + '\'' + 
			",remoteIpAddress = '" + remoteIpAddress + '\'' + 
			"}";
		}
}
