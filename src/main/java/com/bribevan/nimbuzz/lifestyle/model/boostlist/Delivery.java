package com.bribevan.nimbuzz.lifestyle.model.boostlist;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the delivery terms of a post.
 */
public class Delivery {

    @SerializedName("area")
    private String mArea;
    /**
     * Typed as Long, so Gson fails when the JSON holds a fractional coordinate; only whole-number
     * values fit.
     */
    @SerializedName("latitude")
    private Long mLatitude;
    @SerializedName("longitude")
    private Long mLongitude;
    /**
     * Null when the key is absent, so price sums must check it first.
     */
    @SerializedName("price")
    private Long mPrice;

    /**
     * 
     * @return
     *     The area
     */
    public String getArea() {
        return mArea;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public Long getLatitude() {
        return mLatitude;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public Long getLongitude() {
        return mLongitude;
    }

    /**
     * 
     * @return
     *     The price
     */
    public Long getPrice() {
        return mPrice;
    }

    /**
     * 
     * @param area
     *     The area
     */
    public void setArea(String area) {
        this.mArea = area;
    }

    /**
     * 
     * @param latitude
     *     The latitude
     */
    public void setLatitude(Long latitude) {
        this.mLatitude = latitude;
    }

    /**
     * 
     * @param longitude
     *     The longitude
     */
    public void setLongitude(Long longitude) {
        this.mLongitude = longitude;
    }

    /**
     * 
     * @param price
     *     The price
     */
    public void setPrice(Long price) {
        this.mPrice = price;
    }

}
