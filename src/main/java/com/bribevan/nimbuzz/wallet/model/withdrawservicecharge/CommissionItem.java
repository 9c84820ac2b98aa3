/*
 * One row of a withdrawal service charge table: an amount range from AmountFrom to AmountTo with a
 * commission type and value. Gson reads all four from capitalised JSON keys.
 */
package com.bribevan.nimbuzz.wallet.model.withdrawservicecharge;

import com.google.gson.annotations.SerializedName;

public class CommissionItem{

	public String getAmountFrom() {
		return amountFrom;
	}

	public String getAmountTo() {
		return amountTo;
	}

	public String getCommissionType() {
		return commissionType;
	}

	public String getCommissionValue() {
		return commissionValue;
	}

	public void setAmountFrom(String amountFrom) {
		this.amountFrom = amountFrom;
	}

	public void setAmountTo(String amountTo) {
		this.amountTo = amountTo;
	}

	public void setCommissionType(String commissionType) {
		this.commissionType = commissionType;
	}

	public void setCommissionValue(String commissionValue) {
		this.commissionValue = commissionValue;
	}

	/**
	 * The bounds are strings, so they compare as text unless parsed: "100".compareTo("50") is
	 * negative although 100 is larger. Range checks must parse both bounds to numbers first.
	 */
	@SerializedName("AmountFrom")
	private String amountFrom;

	@SerializedName("AmountTo")
	private String amountTo;

	@SerializedName("CommissionType")
	private String commissionType;

	@SerializedName("CommissionValue")
	private String commissionValue;

	@Override
 	public String toString(){
		return 
			"CommissionItem{" + 
			"amountTo = '" + amountTo + '\'' + 
			",commissionType = '" + commissionType + '\'' + 
			",commissionValue = '" + commissionValue + '\'' + 
			",amountFrom = '" + amountFrom + '\'' + 
			"}";
		}
}
