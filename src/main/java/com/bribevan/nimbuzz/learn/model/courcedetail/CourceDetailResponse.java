/*
 * Top-level read-only wrapper pairing an int code and a long time with the Data payload.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class CourceDetailResponse{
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
