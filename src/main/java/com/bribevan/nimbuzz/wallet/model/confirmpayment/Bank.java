/*
 * Describes a bank as Gson reads it from JSON: code, name, id, payment type and a nested Icon.
 * There are no setters, so only Gson's reflection fills the fields.
 */
package com.bribevan.nimbuzz.wallet.model.confirmpayment;

import com.google.gson.annotations.SerializedName;

public class Bank{

	@SerializedName("bankCode")
	private String bankCode;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("bankName")
	private String bankName;

	/**
	 * Mapped from the JSON key "_id", and toString prints it under that same name.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("paymentType")
	private String paymentType;

	public String getBankCode(){
		return bankCode;
	}

	public String getBankName(){
		return bankName;
	}

	public Icon getIcon(){
		return icon;
	}

	public String getId(){
		return id;
	}

	public String getPaymentType(){
		return paymentType;
	}

	@Override
 	public String toString(){
		return 
			"Bank{" + 
			"bankCode = '" + bankCode + '\'' + 
			",icon = '" + icon + '\'' + 
			",bankName = '" + bankName + '\'' + 
			",_id = '" + id + '\'' + 
			",paymentType = '" + paymentType + '\'' + 
			"}";
		}
}
