/*
 * Maps one line of a bill's due breakdown from capitalised JSON keys; there are no setters, so
 * Gson fills the fields by reflection and callers only read them.
 */
package com.bribevan.nimbuzz.walletnew.model.worldlink.bill;

import com.google.gson.annotations.SerializedName;

public class DueDetailItem{

	@SerializedName("Amount")
	private double amount;

	@SerializedName("DueType")
	private String dueType;

	@SerializedName("Particular")
	private String particular;

	public double getAmount(){
		return amount;
	}

	public String getDueType(){
		return dueType;
	}

	public String getParticular(){
		return particular;
	}

	@Override
 	public String toString(){
		return 
			"DueDetailItem{" + 
			"particular = '" + particular + '\'' + 
			",amount = '" + amount + '\'' + 
			",dueType = '" + dueType + '\'' + 
			"}";
		}
}
