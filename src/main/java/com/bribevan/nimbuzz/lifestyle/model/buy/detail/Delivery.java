package com.bribevan.nimbuzz.lifestyle.model.buy.detail;

import com.google.gson.annotations.SerializedName;

/**
 * Gives a post's delivery area, coordinates and price as Gson decodes them. Latitude and longitude
 * are Double, so fractional coordinates decode as sent. Price is Long, so Gson rejects a
 * fractional number there. Nothing here checks coordinate ranges.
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

    public void setArea(String area) {
        mArea = area;
    }

    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

}
