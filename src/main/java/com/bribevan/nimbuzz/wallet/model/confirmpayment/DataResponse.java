/*
 * Holds the details of a payment to confirm: account, bank, service, commission and amounts. Gson
 * reads them in, and they are exposed only through getters and toString.
 */
package com.bribevan.nimbuzz.wallet.model.confirmpayment;

import com.google.gson.annotations.SerializedName;

public class DataResponse{

	@SerializedName("accountName")
	private String accountName;

	@SerializedName("accountNumber")
	private String accountNumber;

	/**
	 * This is typed Object, so Gson gives a Double for a JSON number and a String for quoted text.
	 * For example, an amount of 500 arrives as 500.0, so callers must check the type before
	 * casting.
	 */
	@SerializedName("amount")
	private Object amount;

	@SerializedName("bank")
	private Bank bank;

	@SerializedName("commissionCharge")
	private Double commissionCharge;

	@SerializedName("service")
	private Service service;

	@SerializedName("totalAmount")
	private Object totalAmount;

	public String getAccountName(){
		return accountName;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public Object getAmount(){
		return amount;
	}

	public Bank getBank(){
		return bank;
	}

	public Double getCommissionCharge(){
		return commissionCharge;
	}

	public Service getService(){
		return service;
	}

	public Object getTotalAmount(){
		return totalAmount;
	}

	@Override
 	public String toString(){
		// The nested Bank and Service print through their own toString, and any null field prints
		// as null.
		return 
			"DataResponse{" + 
			"totalAmount = '" + totalAmount + '\'' + 
			",bank = '" + bank + '\'' + 
			",amount = '" + amount + '\'' + 
			",accountName = '" + accountName + '\'' + 
			",service = '" + service + '\'' + 
			",commissionCharge = '" + commissionCharge + '\'' + 
			",accountNumber = '" + accountNumber + '\'' + 
			"}";
		}
}
