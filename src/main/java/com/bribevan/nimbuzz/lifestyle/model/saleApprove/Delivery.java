package com.bribevan.nimbuzz.lifestyle.model.saleApprove;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON keys map one to one to these fields. The price is an int, so Gson must receive a
 * whole number for it to parse.
 */
public class Delivery{

	@SerializedName("area")
	private String area;

	@SerializedName("price")
	private int price;

	@SerializedName("latitude")
	private double latitude;

	@SerializedName("longitude")
	private double longitude;

	public String getArea(){
		return area;
	}

	public double getLatitude(){
		return latitude;
	}

	public int getPrice(){
		return price;
	}

	public double getLongitude(){
		return longitude;
	}
}
