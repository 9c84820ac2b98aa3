/*
 * Holds the body of the bill reply: customer, office and area values, a result Code and Message,
 * and the amounts due. Gson fills each field from the PascalCase JSON key named in its annotation.
 * The class has only getters, so its values are fixed once parsing is done.
 */
package com.bribevan.nimbuzz.walletnew.model.nws.bill;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("Area")
	private String area;

	/**
	 * Typed as Object, so Gson builds whatever shape arrives. A JSON object becomes a map, an
	 * array becomes a list, and numbers come back as Double, so callers must check the type before
	 * casting.
	 */
	@SerializedName("BillDetail")
	private Object billDetail;

	@SerializedName("Code")
	private String code;

	@SerializedName("CustomerId")
	private String customerId;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("Lagat")
	private String lagat;

	@SerializedName("Message")
	private String message;

	@SerializedName("Office")
	private String office;

	@SerializedName("OfficeCode")
	private String officeCode;

	/**
	 * Boxed Double: an absent or null TotalDueAmount stays null, so unboxing it without a check
	 * throws NullPointerException.
	 */
	@SerializedName("TotalDueAmount")
	private Double totalDueAmount;

	/**
	 * Primitive int: a missing value reads as 0, and a fractional JSON number such as 12.5 makes
	 * Gson fail the parse with a syntax exception.
	 */
	@SerializedName("TotalServiceCharge")
	private int totalServiceCharge;

	public String getArea(){
		return area;
	}

	public Object getBillDetail(){
		return billDetail;
	}

	public String getCode(){
		return code;
	}

	public String getCustomerId(){
		return customerId;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getLagat(){
		return lagat;
	}

	public String getMessage(){
		return message;
	}

	public String getOffice(){
		return office;
	}

	public String getOfficeCode(){
		return officeCode;
	}

	public Double getTotalDueAmount(){
		return totalDueAmount;
	}

	public int getTotalServiceCharge(){
		return totalServiceCharge;
	}

	/**
	 * Builds a log string whose fields come in a different order from their declaration, and every
	 * value is quoted, numbers included. billDetail prints through its own toString, so a parsed
	 * map shows as {key=value}.
	 */
	@Override
 	public String toString(){
		return 
			"Response{" + 
			"office = '" + office + '\'' + 
			",area = '" + area + '\'' + 
			",message = '" + message + '\'' + 
			",billDetail = '" + billDetail + '\'' + 
			",lagat = '" + lagat + '\'' + 
			",totalServiceCharge = '" + totalServiceCharge + '\'' +
			",officeCode = '" + officeCode + '\'' + 
			",customerId = '" + customerId + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",totalDueAmount = '" + totalDueAmount + '\'' + 
			",code = '" + code + '\'' + 
			"}";
		}
}
