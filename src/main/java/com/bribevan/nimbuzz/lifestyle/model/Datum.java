/*
 * Holds one priced entry as Gson maps it from JSON, a day count and distance with their prices, an
 * expiry, a named location and the Post it belongs to. The accessors only read and replace fields,
 * with no checks or conversions, so absent keys stay null.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

/**
 * A POJO class describing a single data entry with its post
 */
public class Datum {

    @SerializedName("dayPrice")
    private Long mDayPrice;
    @SerializedName("day")
    private Long mDay;
    /**
     * Kept as the raw string from the JSON; no date parsing happens in this class.
     */
    @SerializedName("expiryDate")
    private String mExpiryDate;
    @SerializedName("locationName")
    private String mLocationName;
    /**
     * Latitude and longitude are strings, so callers must parse them before using them as numbers,
     * and handle null or malformed values.
     */
    @SerializedName("latitude")
    private String mLatitude;
    @SerializedName("longitude")
    private String mLongitude;
    @SerializedName("distancePrice")
    private Long mDistancePrice;
    @SerializedName("distance")
    private Long mDistance;
    /**
     * Uses the fully qualified Post from this package, so Gson builds that type from the nested
     * "post" object.
     */
    @SerializedName("post")
    private com.bribevan.nimbuzz.lifestyle.model.Post mPost;

    public Long getDay() {
        return mDay;
    }

    public Long getDayPrice() {
        return mDayPrice;
    }

    public Long getDistance() {
        return mDistance;
    }

    public Long getDistancePrice() {
        return mDistancePrice;
    }

    public String getExpiryDate() {
        return mExpiryDate;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public com.bribevan.nimbuzz.lifestyle.model.Post getPost() {
        return mPost;
    }

    public void setDay(Long day) {
        mDay = day;
    }

    public void setDayPrice(Long dayPrice) {
        mDayPrice = dayPrice;
    }

    public void setDistance(Long distance) {
        mDistance = distance;
    }

    public void setDistancePrice(Long distancePrice) {
        mDistancePrice = distancePrice;
    }

    public void setExpiryDate(String expiryDate) {
        mExpiryDate = expiryDate;
    }

    public void setLatitude(String latitude) {
        mLatitude = latitude;
    }

    public void setLocationName(String locationName) {
        mLocationName = locationName;
    }

    public void setLongitude(String longitude) {
        mLongitude = longitude;
    }

    public void setPost(com.bribevan.nimbuzz.lifestyle.model.Post post) {
        mPost = post;
    }

}
