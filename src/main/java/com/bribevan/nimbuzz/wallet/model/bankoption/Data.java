/*
 * Payload of the bank-option reply: the BankItem list plus message and status strings.
 */
package com.bribevan.nimbuzz.wallet.model.bankoption;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("bank")
	private List<BankItem> bank;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	public List<BankItem> getBank(){
		return bank;
	}

	public String getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}

	public void setBank(List<BankItem> bank){
		this.bank = bank;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setStatus(String status){
		this.status = status;
	}

	@Override
 	public String toString(){
		// The bank list prints through List's toString, which calls BankItem.toString on each
		// element. A missing list prints as 'null'.
		return 
			"Data{" + 
			"bank = '" + bank + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
