/*
 * Gson maps area, coordinates and price from the same-named keys. The boxed types let an absent
 * key read as null, so unboxing a getter's result into double or long would throw.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy;

import com.google.gson.annotations.SerializedName;

/**
 * Where the ordered item is delivered and for what price.
 */
public class Delivery {

    @SerializedName("area")
    private String mArea;

    @SerializedName("latitude")
    private Double mLatitude;

    @SerializedName("longitude")
    private Double mLongitude;

    @SerializedName("price")
    private Long mPrice;

    public String getArea() {
        return mArea;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public Long getPrice() {
        return mPrice;
    }
}
