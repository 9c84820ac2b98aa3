/*
 * Gson target for a wallet balance reply: balance, payout balance, currency and record id, exposed
 * through plain getters and setters.
 */
package com.bribevan.nimbuzz.walletnew.model.newwallet.balance;

import com.google.gson.annotations.SerializedName;

public class Data {

	/**
	 * Boxed and nullable, while payoutBalance is an int, so a fractional "payoutBalance" such as
	 * 10.5 fails the parse instead of truncating.
	 */
	@SerializedName("balance")
	private Double balance;

	@SerializedName("payoutBalance")
	private int payoutBalance;

	@SerializedName("currency")
	private String currency;

	@SerializedName("_id")
	private String id;

	public Double getBalance(){
		return balance;
	}

	public int getPayoutBalance(){
		return payoutBalance;
	}

	public String getCurrency(){
		return currency;
	}

	public String getId(){
		return id;
	}

	public void setBalance(Double balance){
		this.balance = balance;
	}

	public void setPayoutBalance(int payoutBalance){
		this.payoutBalance = payoutBalance;
	}

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public void setId(String id){
		this.id = id;
	}

	/**
	 * Quotes every value, so a null balance prints as balance = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"balance = '" + balance + '\'' + 
			",payoutBalance = '" + payoutBalance + '\'' + 
			",currency = '" + currency + '\'' + 
			",_id = '" + id + '\'' + 
			"}";
		}
}
