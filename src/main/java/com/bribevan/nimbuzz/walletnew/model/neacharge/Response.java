/*
 * Gson binds the nested "response" object of a charge reply here; its keys are capitalized and
 * must match the JSON exactly, case included.
 */
package com.bribevan.nimbuzz.walletnew.model.neacharge;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("Message")
	private String message;

	/**
	 * Boxed Double, so an absent "SCharge" stays null, and unboxing getSCharge() into a double
	 * would then throw NullPointerException.
	 */
	@SerializedName("SCharge")
	private Double sCharge;

	@SerializedName("Code")
	private String code;

	public String getMessage(){
		return message;
	}

	public Double getSCharge(){
		return sCharge;
	}

	public String getCode(){
		return code;
	}

	public void setCode(String code){
		this.code = code;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setSCharge(Double sCharge){
		this.sCharge = sCharge;
	}

 
	@Override
 	public String toString(){
		return 
			"Response{" + 
			"message = '" + message + '\'' + 
			",sCharge = '" + sCharge + '\'' + 
			",code = '" + code + '\'' + 
			"}";
		}
}
