/*
 * Gson model for a response envelope carrying a numeric code, a Data payload, a time value and a
 * status code.
 */
package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.SerializedName;

public class NearByResponse{

	@SerializedName("code")
	private Long mCode;

	@SerializedName("data")
	private Data mData;

	/**
	 * A primitive int, so a missing "status_code" key reads as 0; it has no setter.
	 */
	@SerializedName("status_code")
	private int statusCode;

	public int getStatusCode() {
		return statusCode;
	}

	@SerializedName("time")
	private Long mTime;

	public Long getCode(){
		return mCode;
	}

	public void setCode(Long code){
		mCode = code;
	}

	public Data getData(){
		return mData;
	}

	public void setData(Data data){
		mData = data;
	}

	public Long getTime(){
		return mTime;
	}

	public void setTime(Long time){
		mTime = time;
	}
}
