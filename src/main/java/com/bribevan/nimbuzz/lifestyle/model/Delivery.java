/*
 * Gson fills the four fields from the JSON keys named in their annotations; there are getters
 * only, no setters.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a product of a post is delivered and for what price.
 */
public class Delivery {

    @SerializedName("area")
    private String mArea;

    /**
     * Boxed Doubles, so a key missing from the JSON stays null rather than 0.
     */
    @SerializedName("latitude")
    private Double mLatitude;

    @SerializedName("longitude")
    private Double mLongitude;

    @SerializedName("price")
    private Double mPrice;

    public String getArea() {
        return mArea;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public Double getPrice() {
        return mPrice;
    }
}
