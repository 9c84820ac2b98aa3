/*
 * Maps one renewal plan from capitalised JSON keys; PlanDescription stays an untyped Object
 * holding whatever JSON value arrives, or null when absent.
 */
package com.bribevan.nimbuzz.walletnew.model.worldlink.bill;

import com.google.gson.annotations.SerializedName;

public class RenewelPlan{

	@SerializedName("PlanAmount")
	private double planAmount;

	@SerializedName("PlanDescription")
	private Object planDescription;

	@SerializedName("PlanId")
	private String planId;

	@SerializedName("PlanName")
	private String planName;

	public double getPlanAmount(){
		return planAmount;
	}

	public Object getPlanDescription(){
		return planDescription;
	}

	public String getPlanId(){
		return planId;
	}

	public String getPlanName(){
		return planName;
	}

	/**
	 * The parameter is an int widened into the double field, so 1500 is stored as 1500.0, and a
	 * fractional amount can only come from Gson, which writes the field directly.
	 */
	public void setPlanAmount(int planAmount){
		this.planAmount = planAmount;
	}

	public void setPlanDescription(Object planDescription){
		this.planDescription = planDescription;
	}

	public void setPlanId(String planId){
		this.planId = planId;
	}

	public void setPlanName(String planName){
		this.planName = planName;
	}

	@Override
 	public String toString(){
		return 
			"RenewelPlan{" + 
			"planAmount = '" + planAmount + '\'' + 
			",planId = '" + planId + '\'' + 
			",planDescription = '" + planDescription + '\'' + 
			",planName = '" + planName + '\'' + 
			"}";
		}
}
