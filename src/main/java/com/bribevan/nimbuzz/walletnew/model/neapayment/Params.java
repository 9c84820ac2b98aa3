/*
 * Gson target for the request parameters echoed inside a payment record: subscriber, amount and
 * three extra fields. Keys are capitalized in the JSON, and the mix of double, int and String
 * types decides what an absent key yields.
 */
package com.bribevan.nimbuzz.walletnew.model.neapayment;

import com.google.gson.annotations.SerializedName;

public class Params{

	/**
	 * Primitive, so a missing "Amount" gives 0.0.
	 */
	@SerializedName("Amount")
	private double amount;

	/**
	 * The only int among the extra fields; a fractional JSON value such as 1.5 makes Gson fail the
	 * whole parse with a JsonSyntaxException.
	 */
	@SerializedName("ExtraField3")
	private int extraField3;

	@SerializedName("ExtraField1")
	private String extraField1;

	@SerializedName("Subscriber")
	private String subscriber;

	@SerializedName("ExtraField2")
	private String extraField2;

	public double getAmount(){
		return amount;
	}

	public int getExtraField3(){
		return extraField3;
	}

	public String getExtraField1(){
		return extraField1;
	}

	public String getSubscriber(){
		return subscriber;
	}

	public String getExtraField2(){
		return extraField2;
	}

	public void setAmount(double amount){
		this.amount = amount;
	}

	public void setExtraField3(int extraField3){
		this.extraField3 = extraField3;
	}

	public void setExtraField1(String extraField1){
		this.extraField1 = extraField1;
	}

	public void setSubscriber(String subscriber){
		this.subscriber = subscriber;
	}

	public void setExtraField2(String extraField2){
		this.extraField2 = extraField2;
	}

 
	@Override
 	public String toString(){
		return 
			"ServiceParams{" + 
			"subscriber = '" + subscriber + '\'' + 
			",amount = '" + amount + '\'' + 
			",extraField1 = '" + extraField1 + '\'' + 
			",extraField2 = '" + extraField2 + '\'' + 
			",extraField3 = '" + extraField3 + '\'' + 
			"}";
		}
}
