/*
 * One sale order as parsed by Gson: order number, date, status and quantity, plus nested Shipping
 * and Post objects and a delivery flag; each field is read-only through its getter.
 */
package com.bribevan.nimbuzz.lifestyle.model.saleApprove;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("orderNumber")
	private String orderNumber;

	@SerializedName("quantity")
	private int quantity;

	@SerializedName("shipping")
	private Shipping shipping;

	@SerializedName("orderDate")
	private String orderDate;

	@SerializedName("post")
	private Post post;

	/**
	 * Primitive boolean, so a missing key reads as false rather than null; quantity likewise
	 * defaults to 0.
	 */
	@SerializedName("delivery")
	private boolean delivery;

	@SerializedName("id")
	private String id;

	@SerializedName("status")
	private String status;

	public String getOrderNumber(){
		return orderNumber;
	}

	public int getQuantity(){
		return quantity;
	}

	public Shipping getShipping(){
		return shipping;
	}

	public String getOrderDate(){
		return orderDate;
	}

	public Post getPost(){
		return post;
	}

	public boolean isDelivery(){
		return delivery;
	}

	public String getId(){
		return id;
	}

	public String getStatus(){
		return status;
	}
}
