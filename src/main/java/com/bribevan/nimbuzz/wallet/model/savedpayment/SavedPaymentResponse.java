/*
 * Top-level saved-payments reply wrapping a Data body with a code and a time. The primitive fields
 * are 0 when not filled.
 */
package com.bribevan.nimbuzz.wallet.model.savedpayment;

public class SavedPaymentResponse{
	private int code;
	private Data data;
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
}
