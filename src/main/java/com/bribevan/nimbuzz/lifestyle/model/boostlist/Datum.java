package com.bribevan.nimbuzz.lifestyle.model.boostlist;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;

/**
 * Gson model for one entry of the boost list, pairing a post with its user plus the day and
 * distance terms and their prices.
 */
public class Datum {

    @SerializedName("createdAt")
    private String mCreatedAt;
    /**
     * Boxed Long fields stay null when a key is missing, so unboxing them into arithmetic needs a
     * null check first.
     */
    @SerializedName("day")
    private Long mDay;
    @SerializedName("dayPrice")
    private Long mDayPrice;
    @SerializedName("distance")
    private Long mDistance;
    @SerializedName("distancePrice")
    private Long mDistancePrice;
    /**
     * Dates arrive as raw strings and are never parsed here, so any format handling belongs to the
     * caller.
     */
    @SerializedName("expiryDate")
    private String mExpiryDate;
    /**
     * Coordinates are kept as strings here, unlike the Double coordinates in Delivery, so the two
     * cannot be compared without converting.
     */
    @SerializedName("latitude")
    private String mLatitude;
    @SerializedName("locationName")
    private String mLocationName;
    @SerializedName("longitude")
    private String mLongitude;
    /**
     * Holds a LifeStyleItem rather than the Post class of this package, so the post's shape
     * follows that model.
     */
    @SerializedName("post")
    private LifeStyleItem mPost;
    @SerializedName("user")
    private User mUser;
    /**
     * Not annotated, so Gson never fills it from JSON and it starts false; it holds local playback
     * state only.
     */
    private boolean isPlaying = false;

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return mCreatedAt;
    }

    /**
     * 
     * @return
     *     The day
     */
    public Long getDay() {
        return mDay;
    }

    /**
     * 
     * @return
     *     The dayPrice
     */
    public Long getDayPrice() {
        return mDayPrice;
    }

    /**
     * 
     * @return
     *     The distance
     */
    public Long getDistance() {
        return mDistance;
    }

    /**
     * 
     * @return
     *     The distancePrice
     */
    public Long getDistancePrice() {
        return mDistancePrice;
    }

    /**
     * 
     * @return
     *     The expiryDate
     */
    public String getExpiryDate() {
        return mExpiryDate;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public String getLatitude() {
        return mLatitude;
    }

    /**
     * 
     * @return
     *     The locationName
     */
    public String getLocationName() {
        return mLocationName;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public String getLongitude() {
        return mLongitude;
    }

    /**
     * 
     * @return
     *     The isPlaying
     */
    public boolean getPlaying() {
        return isPlaying;
    }

    /**
     * 
     * @return
     *     The post
     */
    public LifeStyleItem getPost() {
        return mPost;
    }

    /**
     * 
     * @return
     *     The user
     */
    public User getUser() {
        return mUser;
    }

    /**
     * 
     * @param createdAt
     *     The createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.mCreatedAt = createdAt;
    }

    /**
     * 
     * @param day
     *     The day
     */
    public void setDay(Long day) {
        this.mDay = day;
    }

    /**
     * 
     * @param dayPrice
     *     The dayPrice
     */
    public void setDayPrice(Long dayPrice) {
        this.mDayPrice = dayPrice;
    }

    /**
     * 
     * @param distance
     *     The distance
     */
    public void setDistance(Long distance) {
        this.mDistance = distance;
    }

    /**
     * 
     * @param distancePrice
     *     The distancePrice
     */
    public void setDistancePrice(Long distancePrice) {
        this.mDistancePrice = distancePrice;
    }

    /**
     * 
     * @param expiryDate
     *     The expiryDate
     */
    public void setExpiryDate(String expiryDate) {
        this.mExpiryDate = expiryDate;
    }

    /**
     * 
     * @param latitude
     *     The latitude
     */
    public void setLatitude(String latitude) {
        this.mLatitude = latitude;
    }

    /**
     * 
     * @param locationName
     *     The locationName
     */
    public void setLocationName(String locationName) {
        this.mLocationName = locationName;
    }

    /**
     * 
     * @param longitude
     *     The longitude
     */
    public void setLongitude(String longitude) {
        this.mLongitude = longitude;
    }

    /**
     * 
     * @param playing
     *     The isPlaying
     */
    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }

    /**
     * 
     * @param post
     *     The post
     */
    public void setPost(LifeStyleItem post) {
        this.mPost = post;
    }

    /**
     * 
     * @param user
     *     The user
     */
    public void setUser(User user) {
        this.mUser = user;
    }

}
