/*
 * Holds a coin balance as Gson maps it, a numeric total plus an untyped logs list, with accessors
 * that store and return the same references unchanged.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A POJO class describing the data type of the Coin
 */
public class Coin {
	
	@Expose
	@SerializedName("total")
	private Long mTotal;
	@Expose
	@SerializedName("logs")
	private List<Object> mLogs;
	
	public List<Object> getLogs() {
		return mLogs;
	}
	
	public Long getTotal() {
		return mTotal;
	}
	
	public void setLogs(List<Object> logs) {
		mLogs = logs;
	}
	
	public void setTotal(Long total) {
		mTotal = total;
	}
}
