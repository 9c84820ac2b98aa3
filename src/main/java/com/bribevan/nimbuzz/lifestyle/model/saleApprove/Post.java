/*
 * Gson model of the post inside a sale order, carrying price, stock counts, sale and delivery
 * flags and a nested Delivery; no field has a setter.
 */
package com.bribevan.nimbuzz.lifestyle.model.saleApprove;

import com.google.gson.annotations.SerializedName;

public class Post{

	@SerializedName("price")
	private int price;

	@SerializedName("delivery")
	private Delivery delivery;

	@SerializedName("quantity")
	private int quantity;

	@SerializedName("isDelivered")
	private boolean isDelivered;

	@SerializedName("isSale")
	private boolean isSale;

	@SerializedName("title")
	private String title;

	@SerializedName("available")
	private int available;

	/**
	 * Here the JSON key is _id, while the order DataItem in this package reads its id from the
	 * plain id key.
	 */
	@SerializedName("_id")
	private String id;

	public int getPrice(){
		return price;
	}

	public Delivery getDelivery(){
		return delivery;
	}

	public int getQuantity(){
		return quantity;
	}

	public boolean isIsDelivered(){
		return isDelivered;
	}

	public boolean isIsSale(){
		return isSale;
	}

	public String getTitle(){
		return title;
	}

	public int getAvailable(){
		return available;
	}

	public String getId(){
		return id;
	}
}
