package com.bribevan.nimbuzz.walletnew.model.transfer;

import com.google.gson.annotations.SerializedName;

/**
 * Params for a transfer record.
 */
public class Params{

	/**
	 * The key is spelled "balanceOfRecipent" and must match the JSON exactly. Because the field is
	 * an int, a fractional balance fails to parse.
	 */
	@SerializedName("balanceOfRecipent")
	private int balanceOfRecipent;

	public int getBalanceOfRecipent(){
		return balanceOfRecipent;
	}

	public void setBalanceOfRecipent(int balanceOfRecipent){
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
