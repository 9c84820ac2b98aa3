/*
 * Maps the "balanceOfRecipient" key of a transaction's params into a double; an absent key leaves
 * 0.0.
 */
package com.bribevan.nimbuzz.walletnew.model.transactionDetails;

import com.google.gson.annotations.SerializedName;

public class Params{

	@SerializedName("balanceOfRecipient")
	private double balanceOfRecipient;

	public double getBalanceOfRecipient(){
		return balanceOfRecipient;
	}

	public void setBalanceOfRecipient(double balanceOfRecipient){
		this.balanceOfRecipient = balanceOfRecipient;
	}

	/**
	 * Prints under the label ServiceParams, not Params.
	 */
	@Override
 	public String toString(){
		return 
			"ServiceParams{" + 
			"balanceOfRecipient = '" + balanceOfRecipient + '\'' + 
			"}";
		}
}
