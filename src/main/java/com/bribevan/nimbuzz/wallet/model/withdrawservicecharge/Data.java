/*
 * Body under "data" of the withdrawal service charge reply, holding its own status and message
 * strings next to the list of CommissionItem rows.
 */
package com.bribevan.nimbuzz.wallet.model.withdrawservicecharge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	public List<CommissionItem> getCommission() {
		return commission;
	}

	public String getMessage() {
		return message;
	}

	public String getStatus() {
		return status;
	}

	public void setCommission(List<CommissionItem> commission) {
		this.commission = commission;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Null when the reply has no "commission" key and empty for an empty JSON array, so callers
	 * iterating it should handle both cases.
	 */
	@SerializedName("commission")
	private List<CommissionItem> commission;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"commission = '" + commission + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
