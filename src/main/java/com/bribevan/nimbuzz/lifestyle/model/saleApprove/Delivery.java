package com.bribevan.nimbuzz.lifestyle.model.saleApprove;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON keys map one to one to these fields. Since each number is an int, Gson must receive
 * whole numbers for them to parse.
 */
public class Delivery{

	@SerializedName("area")
	private String area;

	@SerializedName("price")
	private int price;

	@SerializedName("latitude")
	private int latitude;

	@SerializedName("longitude")
	private int longitude;

	public String getArea(){
		return area;
	}

	public int getLatitude(){
		return latitude;
	}

	public int getPrice(){
		return price;
	}

	public int getLongitude(){
		return longitude;
	}
}
