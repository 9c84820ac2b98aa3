/*
 * Maps the body of a bill lookup: account, package and days-remaining details, messages, and two
 * lists whose elements Gson builds as DueDetailItem and RenewelPlan. Fields have only getters, so
 * Gson fills them by reflection.
 */
package com.bribevan.nimbuzz.walletnew.model.worldlink.bill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response{

	/**
	 * An int, so a fractional bill amount such as 99.5 makes the parse fail, while each
	 * DueDetailItem amount is a double.
	 */
	@SerializedName("BillAmount")
	private int billAmount;

	@SerializedName("Branch")
	private String branch;

	@SerializedName("Code")
	private String code;

	@SerializedName("CurrentPackageId")
	private int currentPackageId;

	/**
	 * The extra parentheses only wrap the string constant and change nothing about the key.
	 */
	@SerializedName(("CurrentPackageName"))
	private String currentPackageName;

	@SerializedName(("CurrentPackageType"))
	private String currentPackageType;

	@SerializedName(("CustomerName"))
	private String customerName;

	@SerializedName(("DaysRemaining"))
	private int daysRemaining;

	/**
	 * Null when the key is absent or JSON null, so check before iterating; an empty JSON array
	 * gives an empty list.
	 */
	@SerializedName(("DueDetail"))
	private List<DueDetailItem> dueDetail;

	@SerializedName(("Message"))
	private String message;

	@SerializedName(("PaymentMessage"))
	private String paymentMessage;

	@SerializedName(("RenewalPlans"))
	private List<RenewelPlan> renewalPlans;

	@SerializedName(("WlinkUserName"))
	private String wlinkUserName;

	public int getBillAmount(){
		return billAmount;
	}

	public String getBranch(){
		return branch;
	}

	public String getCode(){
		return code;
	}

	public int getCurrentPackageId(){
		return currentPackageId;
	}

	public String getCurrentPackageName(){
		return currentPackageName;
	}

	public String getCurrentPackageType(){
		return currentPackageType;
	}

	public String getCustomerName(){
		return customerName;
	}

	public int getDaysRemaining(){
		return daysRemaining;
	}

	public List<DueDetailItem> getDueDetail(){
		return dueDetail;
	}

	public String getMessage(){
		return message;
	}

	public String getPaymentMessage(){
		return paymentMessage;
	}

	public List<RenewelPlan> getRenewalPlans(){
		return renewalPlans;
	}

	public String getWlinkUserName(){
		return wlinkUserName;
	}

	@Override
 	public String toString(){
		// The lists print through List.toString, which calls each element's toString, so every due
		// item and plan appears in full.
		return 
			"Response{" + 
			"billAmount = '" + billAmount + '\'' + 
			",daysRemaining = '" + daysRemaining + '\'' + 
			",wlinkUserName = '" + wlinkUserName + '\'' + 
			",currentPackageName = '" + currentPackageName + '\'' + 
			",message = '" + message + '\'' + 
			",currentPackageId = '" + currentPackageId + '\'' + 
			",code = '" + code + '\'' + 
			",renewalPlans = '" + renewalPlans + '\'' + 
			",branch = '" + branch + '\'' + 
			",paymentMessage = '" + paymentMessage + '\'' + 
			",currentPackageType = '" + currentPackageType + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",dueDetail = '" + dueDetail + '\'' + 
			"}";
		}
}
