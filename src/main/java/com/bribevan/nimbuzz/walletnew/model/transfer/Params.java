package com.bribevan.nimbuzz.walletnew.model.transfer;

import com.google.gson.annotations.SerializedName;

/**
 * Params for a transfer record.
 */
public class Params{

	/**
	 * The key is spelled "balanceOfRecipent" and must match the JSON exactly. The field is a double,
	 * so a fractional balance keeps its fraction.
	 */
	@SerializedName("balanceOfRecipent")
	private double balanceOfRecipent;

	public double getBalanceOfRecipent(){
		return balanceOfRecipent;
	}

	public void setBalanceOfRecipent(double balanceOfRecipent){
		this.balanceOfRecipent = balanceOfRecipent;
	}

	@Override
 	public String toString(){
		return 
			"ServiceParams{" + 
			"balanceOfRecipent = '" + balanceOfRecipent + '\'' + 
			"}";
		}
}
