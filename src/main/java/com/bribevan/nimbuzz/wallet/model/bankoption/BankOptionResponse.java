/*
 * Top-level object that Gson builds from the bank-option reply, wrapping a code, a time, and the
 * Data that carries the BankItem list.
 */
package com.bribevan.nimbuzz.wallet.model.bankoption;

import com.google.gson.annotations.SerializedName;

public class BankOptionResponse{

	@SerializedName("code")
	private int code;

	@SerializedName("data")
	private Data data;

	/**
	 * Declared as a primitive long, so an absent time key gives 0 rather than null.
	 */
	@SerializedName("time")
	private long time;

	public int getCode(){
		return code;
	}

	public Data getData(){
		return data;
	}

	public long getTime(){
		return time;
	}

	public void setCode(int code){
		this.code = code;
	}

	public void setData(Data data){
		this.data = data;
	}

	public void setTime(long time){
		this.time = time;
	}

	@Override
 	public String toString(){
		return 
			"BankOptionResponse{" + 
			"code = '" + code + '\'' + 
			",data = '" + data + '\'' + 
			",time = '" + time + '\'' + 
			"}";
		}
}
