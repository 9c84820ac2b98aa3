/*
 * Outer envelope of the withdrawal service charge reply: an int code, the nested Data with the
 * commission rows, and a long "time" value.
 */
package com.bribevan.nimbuzz.wallet.model.withdrawservicecharge;

import com.google.gson.annotations.SerializedName;

public class WithdrawServiceChargeResponse{

	public int getCode() {
		return code;
	}

	public Data getData() {
		return data;
	}

	public long getTime() {
		return time;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * This is a primitive int, so a missing "code" key reads as 0 rather than null.
	 */
	@SerializedName("code")
	private int code;

	@SerializedName("data")
	private Data data;

	@SerializedName("time")
	private long time;

	@Override
 	public String toString(){
		return 
			"WithdrawServiceChargeResponse{" + 
			"code = '" + code + '\'' + 
			",data = '" + data + '\'' + 
			",time = '" + time + '\'' + 
			"}";
		}
}
