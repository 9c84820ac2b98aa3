package com.bribevan.nimbuzz.lifestyle.model.boostlist;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the delivery terms of a post.
 */
public class Delivery {

    @SerializedName("area")
    private String mArea;
    @SerializedName("latitude")
    private Double mLatitude;
    @SerializedName("longitude")
    private Double mLongitude;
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
    public Double getLatitude() {
        return mLatitude;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public Double getLongitude() {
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
    public void setLatitude(Double latitude) {
        this.mLatitude = latitude;
    }

    /**
     * 
     * @param longitude
     *     The longitude
     */
    public void setLongitude(Double longitude) {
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
